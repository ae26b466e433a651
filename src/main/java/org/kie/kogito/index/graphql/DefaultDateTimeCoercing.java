/*
 * Converts between the DateTime scalar's ISO-8601 strings and ZonedDateTime in the three
 * directions graphql-java asks for: results going out, variables coming in and literals written in
 * queries. Parse errors are rethrown as graphql-java coercing exceptions, so a bad date becomes a
 * query error. parse is protected and is the point to override for another format.
 */
package org.kie.kogito.index.graphql;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import javax.enterprise.context.ApplicationScoped;

import io.quarkus.arc.DefaultBean;

import graphql.language.StringValue;
import graphql.schema.CoercingParseLiteralException;
import graphql.schema.CoercingParseValueException;
import graphql.schema.CoercingSerializeException;

/**
 * ISO-8601 date-times in and out (e.g. {@code 2020-01-01T10:00:00Z}); values are {@link ZonedDateTime}s.
 */
@DefaultBean
@ApplicationScoped
public class DefaultDateTimeCoercing implements DateTimeCoercing {

    @Override
    public String serialize(Object value) {
        if (value instanceof ZonedDateTime) {
            return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format((ZonedDateTime) value);
        }
        // Strings are returned as given, with no check of their format.
        if (value instanceof String) {
            return (String) value;
        }
        throw new CoercingSerializeException("Expected a ZonedDateTime but was: " + value);
    }

    @Override
    public Object parseValue(Object input) {
        try {
            // toString lets variables of any type be tried as text.
            return parse(input.toString());
        } catch (DateTimeParseException e) {
            throw new CoercingParseValueException("Expected an ISO-8601 date-time but was: " + input, e);
        }
    }

    @Override
    public Object parseLiteral(Object input) {
        if (!(input instanceof StringValue)) {
            throw new CoercingParseLiteralException("Expected an ISO-8601 date-time string but was: " + input);
        }
        String value = ((StringValue) input).getValue();
        try {
            return parse(value);
        } catch (DateTimeParseException e) {
            throw new CoercingParseLiteralException("Expected an ISO-8601 date-time but was: " + value, e);
        }
    }

    protected Object parse(String value) {
        // ZonedDateTime.parse needs an offset or zone, so "2020-01-01T10:00:00" with neither is
        // rejected.
        return ZonedDateTime.parse(value);
    }
}
