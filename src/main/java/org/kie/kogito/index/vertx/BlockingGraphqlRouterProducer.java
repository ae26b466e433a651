package org.kie.kogito.index.vertx;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import io.quarkus.vertx.web.Route;
import io.vertx.ext.web.RoutingContext;
import io.vertx.ext.web.handler.graphql.ApolloWSHandler;
import io.vertx.ext.web.handler.graphql.GraphQLHandler;

import graphql.GraphQL;

/**
 * Serves {@code /graphql}: the {@code graphql-ws} websocket protocol first, then queries and mutations by POST and GET.
 */
@ApplicationScoped
public class BlockingGraphqlRouterProducer {

    private final ApolloWSHandler apolloWSHandler;
    private final GraphQLHandler graphQLHandler;

    @Inject
    public BlockingGraphqlRouterProducer(GraphQL graphQL) {
        this.apolloWSHandler = ApolloWSHandler.create(graphQL);
        this.graphQLHandler = GraphQLHandler.create(graphQL);
    }

    @Route(path = "/graphql", order = 1, type = Route.HandlerType.BLOCKING)
    public void apolloWSHandler(RoutingContext context) {
        apolloWSHandler.handle(context);
    }

    @Route(path = "/graphql", order = 2, type = Route.HandlerType.BLOCKING)
    public void graphQLHandler(RoutingContext context) {
        graphQLHandler.handle(context);
    }
}
