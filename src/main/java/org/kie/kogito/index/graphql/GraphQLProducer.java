/*
 * Produces the GraphQL engine with whatever schema the manager holds at creation. The
 * instrumentation then puts in the current schema on each execution, so later schema changes still
 * take effect.
 */
package org.kie.kogito.index.graphql;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;
import javax.inject.Inject;

import graphql.GraphQL;

@ApplicationScoped
public class GraphQLProducer {

    GraphQLInstrumentation instrumentation;
    GraphQLSchemaManager schemaManager;

    @Inject
    public GraphQLProducer(GraphQLInstrumentation instrumentation, GraphQLSchemaManager schemaManager) {
        this.instrumentation = instrumentation;
        this.schemaManager = schemaManager;
    }

    @Produces
    public GraphQL createGraphQL() {
        return GraphQL.newGraphQL(schemaManager.getGraphQLSchema()).instrumentation(instrumentation).build();
    }
}
