package org.kie.kogito.index.auth;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;

import io.quarkus.oidc.TenantResolver;
import io.vertx.ext.web.RoutingContext;

/**
 * Sends requests for the GraphiQL UI to the UI's OIDC tenant (code flow, a login page) and all others, such as
 * {@code /graphql}, to the default tenant (bearer tokens).
 */
@ApplicationScoped
public class MultiTenantResolver implements TenantResolver {

    @Inject
    @ConfigProperty(name = "kogito.data-index.vertx-graphql.ui.path", defaultValue = "/graphiql")
    String graphUIPath;

    @Inject
    @ConfigProperty(name = "kogito.data-index.vertx-graphql.ui.tenant", defaultValue = "web-app-tenant")
    String graphUITenant;

    @Override
    public String resolve(RoutingContext context) {
        String path = context.request().path();
        // Matches the UI path and anything under it, e.g. /graphiql and /graphiql/index.html but
        // not /graphiqlx; null selects the default tenant.
        return path.equals(graphUIPath) || path.startsWith(graphUIPath + "/") ? graphUITenant : null;
    }
}
