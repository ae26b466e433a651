package org.kie.kogito.index.vertx;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;

import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.handler.graphql.GraphiQLHandler;
import io.vertx.ext.web.handler.graphql.GraphiQLHandlerOptions;

/**
 * Mounts the GraphiQL UI at {@code kogito.data-index.vertx-graphql.ui.path}, sending its queries to {@code /graphql};
 * the path without a trailing slash redirects to the one with it, so that the page's relative links resolve.
 * {@code authEnabled} and {@code vertx} are for the secured-access job (GraphiQL behind OIDC).
 */
@ApplicationScoped
public class VertxRouterSetup {

    @Inject
    @ConfigProperty(name = "quarkus.oidc.enabled", defaultValue = "false")
    Boolean authEnabled;

    @Inject
    @ConfigProperty(name = "kogito.data-index.vertx-graphql.ui.path", defaultValue = "/graphiql")
    String graphUIPath;

    @Inject
    Vertx vertx;

    void setupRouter(@Observes Router router) {
        GraphiQLHandler graphiQLHandler = GraphiQLHandler.create(new GraphiQLHandlerOptions().setEnabled(true).setGraphQLUri("/graphql"));
        router.route(graphUIPath).handler(context -> {
            if (context.normalizedPath().endsWith("/")) {
                context.next();
            } else {
                context.redirect(graphUIPath + "/");
            }
        });
        router.route(graphUIPath + "/*").handler(graphiQLHandler);
    }
}
