/*
 * Registers two route functions for the path /graphql through one VertxWebRecorder. For each route
 * it creates a handler from a class name and stores it under its own key (proxykey125, then
 * proxykey128). It also builds a RouteMatcher for /graphql with three empty string arrays and an
 * order value of 1 for the first route and 2 for the second. That matcher is combined with the
 * Handler held under proxykey58 into a route function, stored under proxykey127 or proxykey129.
 * Both route functions take their handler from proxykey58, not from the handlers created in this
 * task.
 */
package io.quarkus.deployment.steps;

public class ReactiveRoutesProcessor$addAdditionalRoutes1263278936 implements io.quarkus.runtime.StartupTask {

    public ReactiveRoutesProcessor$addAdditionalRoutes1263278936() {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ReactiveRoutesProcessor.addAdditionalRoutes");
        // Slot 0 holds the recorder. Slots 1 to 3 and 6 to 8 hold the empty arrays, and slots 4
        // and 9 hold the two matchers.
        Object[] proxyArray = new Object[11];
        this.deploy_0(context, proxyArray);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] proxyArray) {
        proxyArray[0] = new io.quarkus.vertx.web.runtime.VertxWebRecorder();
        io.quarkus.vertx.web.runtime.VertxWebRecorder proxy1 = (io.quarkus.vertx.web.runtime.VertxWebRecorder) proxyArray[0];
        io.vertx.core.Handler proxy2 = proxy1.createHandler("org.kie.kogito.index.vertx.BlockingGraphqlRouterProducer_RouteHandler_apolloWSHandler_08a09272f869f08e6baa194b6ae486ffb063912a");
        context.putValue("proxykey125", proxy2);
        // The arrays are passed to the constructor in the slot order 2, 3, 1, so the array in slot
        // 1 becomes the fifth argument.
        proxyArray[1] = new java.lang.String[0];
        proxyArray[2] = new java.lang.String[0];
        proxyArray[3] = new java.lang.String[0];
        java.lang.String[] proxy3 = (java.lang.String[]) proxyArray[2];
        java.lang.String[] proxy4 = (java.lang.String[]) proxyArray[3];
        java.lang.String[] proxy5 = (java.lang.String[]) proxyArray[1];
        // This matcher and the second one differ only in the last argument, 1 here and 2 below.
        proxyArray[4] = new io.quarkus.vertx.web.runtime.RouteMatcher("/graphql", null, proxy3, proxy4, proxy5, 1);
        io.quarkus.vertx.web.runtime.RouteMatcher proxy6 = (io.quarkus.vertx.web.runtime.RouteMatcher) proxyArray[4];
        // The context must already hold a Handler under proxykey58 before this task runs; the same
        // key is read again for the second route.
        io.vertx.core.Handler proxy7 = (io.vertx.core.Handler) context.getValue("proxykey58");
        java.lang.Object proxy8 = proxy1.createRouteFunction(proxy6, proxy7);
        context.putValue("proxykey127", proxy8);
        // The second handler is built exactly as the first but from a different class name, and it
        // is published under proxykey128.
        io.vertx.core.Handler proxy9 = proxy1.createHandler("org.kie.kogito.index.vertx.BlockingGraphqlRouterProducer_RouteHandler_graphQLHandler_58e64ac2df61758efa0ee3f8bb1d4ca2a5e87953");
        context.putValue("proxykey128", proxy9);
        proxyArray[6] = new java.lang.String[0];
        proxyArray[7] = new java.lang.String[0];
        proxyArray[8] = new java.lang.String[0];
        java.lang.String[] proxy10 = (java.lang.String[]) proxyArray[7];
        java.lang.String[] proxy11 = (java.lang.String[]) proxyArray[8];
        java.lang.String[] proxy12 = (java.lang.String[]) proxyArray[6];
        // The same path with the value 2; the arrays passed come from slots 7, 8 and 6.
        proxyArray[9] = new io.quarkus.vertx.web.runtime.RouteMatcher("/graphql", null, proxy10, proxy11, proxy12, 2);
        io.quarkus.vertx.web.runtime.RouteMatcher proxy13 = (io.quarkus.vertx.web.runtime.RouteMatcher) proxyArray[9];
        io.vertx.core.Handler proxy14 = (io.vertx.core.Handler) context.getValue("proxykey58");
        java.lang.Object proxy15 = proxy1.createRouteFunction(proxy13, proxy14);
        context.putValue("proxykey129", proxy15);
    }
}
