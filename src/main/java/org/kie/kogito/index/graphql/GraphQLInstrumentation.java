package org.kie.kogito.index.graphql;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import graphql.execution.instrumentation.SimpleInstrumentation;
import graphql.execution.instrumentation.parameters.InstrumentationExecutionParameters;
import graphql.schema.GraphQLSchema;

/**
 * Runs each execution against the schema manager's current schema, so that schema changes apply without a new
 * {@code GraphQL} instance.
 */
@ApplicationScoped
public class GraphQLInstrumentation extends SimpleInstrumentation {

    GraphQLSchemaManager schemaManager;

    @Inject
    public GraphQLInstrumentation(GraphQLSchemaManager schemaManager) {
        this.schemaManager = schemaManager;
    }

    @Override
    public GraphQLSchema instrumentSchema(GraphQLSchema schema, InstrumentationExecutionParameters parameters) {
        // The schema passed in is ignored: each execution takes the manager's schema at that
        // moment, so a model registered after the GraphQL was built can be queried.
        return schemaManager.getGraphQLSchema();
    }
}
