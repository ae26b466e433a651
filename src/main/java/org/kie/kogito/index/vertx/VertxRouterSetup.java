package org.kie.kogito.index.vertx;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;

import io.quarkus.oidc.AccessTokenCredential;
import io.quarkus.vertx.http.runtime.security.QuarkusHttpUser;
import io.vertx.core.MultiMap;
import io.vertx.core.Vertx;
import io.vertx.core.http.HttpHeaders;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.RoutingContext;
import io.vertx.ext.web.handler.graphql.GraphiQLHandler;
import io.vertx.ext.web.handler.graphql.GraphiQLHandlerOptions;

/**
 * Mounts the GraphiQL UI at {@code kogito.data-index.vertx-graphql.ui.path}, sending its queries to {@code /graphql};
 * the path without a trailing slash redirects to the one with it, so that the page's relative links resolve.
 * With OIDC on ({@code quarkus.oidc.enabled}, the {@code keycloak} profile) the UI sits behind the UI tenant's login
 * (see {@code MultiTenantResolver}) and its page sends the logged-in user's access token to {@code /graphql}.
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
        // Unboxed here; the config default keeps it non-null.
        if (authEnabled) {
            graphiQLHandler.graphiQLRequestHeaders(VertxRouterSetup::bearerToken);
        }
        // Only a path ending in / goes on to the UI route. Example: /graphiql redirects to
        // /graphiql/.
        router.route(graphUIPath).handler(context -> {
            if (context.normalizedPath().endsWith("/")) {
                context.next();
            } else {
                context.redirect(graphUIPath + "/");
            }
        });
        // Serves the UI's page and its assets under the slash.
        router.route(graphUIPath + "/*").handler(graphiQLHandler);
    }

    /** The access token of the user's code-flow session, as the {@code Authorization} header of GraphiQL's requests. */
    static MultiMap bearerToken(RoutingContext context) {
        // An empty map leaves GraphiQL's requests without Authorization when there is no user or
        // no token.
        MultiMap headers = MultiMap.caseInsensitiveMultiMap();
        // Only a QuarkusHttpUser carries the security identity; any other user gets no header.
        if (context.user() instanceof QuarkusHttpUser) {
            AccessTokenCredential token = ((QuarkusHttpUser) context.user()).getSecurityIdentity().getCredential(AccessTokenCredential.class);
            if (token != null) {
                headers.add(HttpHeaders.AUTHORIZATION, "Bearer " + token.getToken());
            }
        }
        return headers;
    }
}
