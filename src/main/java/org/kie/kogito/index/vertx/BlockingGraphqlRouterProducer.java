package org.kie.kogito.index.vertx;

import java.lang.reflect.Field;
import java.util.List;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import io.quarkus.vertx.web.Route;
import io.vertx.core.http.HttpServerOptions;
import io.vertx.core.http.HttpServerRequest;
import io.vertx.ext.web.RoutingContext;
import io.vertx.ext.web.handler.graphql.ApolloWSHandler;
import io.vertx.ext.web.handler.graphql.GraphQLHandler;

import graphql.GraphQL;

/**
 * Serves {@code /graphql}: the {@code graphql-ws} websocket protocol first, then queries and mutations by POST and GET.
 */
@ApplicationScoped
public class BlockingGraphqlRouterProducer {

    private static final String GRAPHQL_WS = "graphql-ws";

    /**
     * Both handlers are built once over the same GraphQL instance.
     */
    private final ApolloWSHandler apolloWSHandler;
    private final GraphQLHandler graphQLHandler;

    @Inject
    public BlockingGraphqlRouterProducer(GraphQL graphQL) {
        this.apolloWSHandler = ApolloWSHandler.create(graphQL);
        this.graphQLHandler = GraphQLHandler.create(graphQL);
    }

    /**
     * Runs on the event loop: Quarkus resumes the request before a blocking handler would get it, and a websocket
     * handshake needs the request unread.
     */
    @Route(path = "/graphql", order = 1)
    public void apolloWSHandler(RoutingContext context) {
        // Runs before the handler so that the handshake it starts sees the sub-protocol.
        acceptGraphqlWs(context.request());
        apolloWSHandler.handle(context);
    }

    /**
     * Quarkus 2.4 names the websocket sub-protocols its HTTP server accepts only from extension build steps, and the
     * extension that names {@code graphql-ws} (quarkus-vertx-graphql) is not served: the server's options, which Vert.x
     * reads at each handshake, are told of it here.
     */
    private static void acceptGraphqlWs(HttpServerRequest request) {
        try {
            // Reads a private field of the connection's class. If the field is absent, every
            // /graphql request fails here with IllegalStateException.
            Field field = request.connection().getClass().getDeclaredField("options");
            field.setAccessible(true);
            HttpServerOptions options = (HttpServerOptions) field.get(request.connection());
            // Only an empty list is replaced, so sub-protocols set elsewhere are kept; once set,
            // later calls on the same options change nothing.
            if (options.getWebSocketSubProtocols() == null || options.getWebSocketSubProtocols().isEmpty()) {
                options.setWebSocketSubProtocols(List.of(GRAPHQL_WS));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot accept the websocket sub-protocol " + GRAPHQL_WS, e);
        }
    }

    /**
     * Gets the requests the websocket handler passes on, and runs them on a worker thread because
     * queries may block on storage.
     */
    @Route(path = "/graphql", order = 2, type = Route.HandlerType.BLOCKING)
    public void graphQLHandler(RoutingContext context) {
        graphQLHandler.handle(context);
    }
}
