/*
 * Produces the DateTime GraphQL scalar as an application-wide CDI bean that delegates all parsing
 * and serializing to the injected DateTimeCoercing. GraphQLSchemaManager injects this scalar and
 * registers it in its runtime wiring.
 */
package org.kie.kogito.index.graphql;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;
import javax.inject.Inject;

import graphql.schema.GraphQLScalarType;

@ApplicationScoped
public class GraphQLScalarTypeProducer {

    DateTimeCoercing dateTimeCoercing;

    @Inject
    public GraphQLScalarTypeProducer(DateTimeCoercing dateTimeCoercing) {
        this.dateTimeCoercing = dateTimeCoercing;
    }

    @Produces
    public GraphQLScalarType dateTimeScalar() {
        return GraphQLScalarType.newScalar()
                .name("DateTime")
                .description("An ISO-8601 date-time, e.g. 2020-01-01T10:00:00Z")
                .coercing(dateTimeCoercing)
                .build();
    }
}
