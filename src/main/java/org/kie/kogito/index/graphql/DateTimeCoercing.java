package org.kie.kogito.index.graphql;

import graphql.schema.Coercing;

/**
 * Turns the storage's date values into the {@code DateTime} scalar's strings and back.
 */
public interface DateTimeCoercing extends Coercing<Object, String> {

}
