/*
 * Checks how the tenant resolver maps request paths. The GraphiQL path, with or without a trailing
 * slash or a sub-path, maps to web-app-tenant; /graphql, health and a path that only shares the
 * prefix get null.
 */
package org.kie.kogito.index.auth;

import java.lang.reflect.Proxy;

import javax.inject.Inject;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.vertx.core.http.HttpServerRequest;
import io.vertx.ext.web.RoutingContext;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

@QuarkusTest
class MultiTenantResolverTest {

    @Inject
    MultiTenantResolver resolver;

    @Test
    void uiPathUsesUiTenantOthersTheDefault() {
        assertEquals("web-app-tenant", resolver.resolve(request("/graphiql")));
        assertEquals("web-app-tenant", resolver.resolve(request("/graphiql/")));
        assertEquals("web-app-tenant", resolver.resolve(request("/graphiql/index.html")));
        assertNull(resolver.resolve(request("/graphql")));
        // Shares the /graphiql prefix but continues the same path segment, so it must not match.
        assertNull(resolver.resolve(request("/graphiqlx")));
        assertNull(resolver.resolve(request("/q/health")));
    }

    /** A routing context whose request has the given path; the resolver reads nothing else. */
    static RoutingContext request(String path) {
        // This dynamic proxy returns the path from every HttpServerRequest method, whichever
        // accessor the resolver calls.
        Object request = Proxy.newProxyInstance(MultiTenantResolverTest.class.getClassLoader(), new Class<?>[] { HttpServerRequest.class },
                (proxy, method, args) -> path);
        // Every RoutingContext method returns the proxied request.
        return (RoutingContext) Proxy.newProxyInstance(MultiTenantResolverTest.class.getClassLoader(), new Class<?>[] { RoutingContext.class },
                (proxy, method, args) -> request);
    }
}
