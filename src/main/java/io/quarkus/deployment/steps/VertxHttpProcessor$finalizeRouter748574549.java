/*
 * Completes the HTTP router. It first creates a graceful-shutdown handler, stores it under
 * proxykey148, and mounts the framework router (proxykey145) on the main router (proxykey70) under
 * "/q/". It then wraps three handlers from the startup context in SimpleFilter objects and
 * collects them in a list. That list goes to finalizeRouter together with the configs, the router
 * values, the Vert.x supplier and the executor. The routers and the Vert.x supplier must already
 * be in the context, so preinitializeRouter and the core build task have to run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.vertx.core.Handler;

public class VertxHttpProcessor$finalizeRouter748574549 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        Object[] stepArray = new Object[13];
        deploy_0(startupContext, stepArray);
    }

    public void deploy_0(StartupContext context, Object[] steps) {
        steps[0] = new VertxHttpRecorder();
        Object shutdownWrapper = ((VertxHttpRecorder) steps[0]).createGracefulShutdownHandler();
        // The handler is stored in the context, then read back further down as shutdownFilter2 and
        // passed to finalizeRouter as its GracefulShutdownFilter.
        context.putValue("proxykey148", shutdownWrapper);
        Object mainRouter = context.getValue("proxykey70");
        Object frameworkRouter = context.getValue("proxykey145");
        ((VertxHttpRecorder) steps[0]).mountFrameworkRouter((io.quarkus.runtime.RuntimeValue) mainRouter, (io.quarkus.runtime.RuntimeValue) frameworkRouter, "/q/");
        // Capacity 3 matches the three filters added below: the CORS handler from proxykey38 at
        // priority 300, proxykey25 at 200 and proxykey46 at 100.
        steps[7] = new java.util.ArrayList<>(3);
        steps[1] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter)steps[1]).setHandler((Handler) context.getValue("proxykey38"));
        ((Filters.SimpleFilter)steps[1]).setPriority(300);
        steps[2] = (Filters.SimpleFilter) steps[1];
        steps[3] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter)steps[3]).setHandler((Handler) context.getValue("proxykey25"));
        ((Filters.SimpleFilter)steps[3]).setPriority(200);
        steps[4] = (Filters.SimpleFilter) steps[3];
        steps[5] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter)steps[5]).setHandler((Handler) context.getValue("proxykey46"));
        ((Filters.SimpleFilter)steps[5]).setPriority(100);
        steps[6] = (Filters.SimpleFilter) steps[5];
        ((java.util.List) steps[7]).add(((Filters.SimpleFilter)steps[2]));
        ((java.util.List) steps[7]).add(((Filters.SimpleFilter)steps[4]));
        ((java.util.List) steps[7]).add(((Filters.SimpleFilter)steps[6]));
        steps[8] = (java.util.List) steps[7];
        steps[9] = Config.LiveReloadConfig_2;
        steps[10] = java.util.Optional.empty();
        steps[11] = Config.HttpConfiguration_2;
        steps[12] = Config.ShutdownConfig;
        Object beanContainer = context.getValue("proxykey136");
        Object notFoundHandler = context.getValue("proxykey138");
        java.util.List filters = (java.util.List) steps[8];
        Object vertxSupplier = context.getValue("proxykey65");
        io.quarkus.runtime.LiveReloadConfig liveReloadConfig = (io.quarkus.runtime.LiveReloadConfig) steps[9];
        java.util.Optional optionalConfig = (java.util.Optional) steps[10];
        // This reads proxykey70 again, so rootRouter is the same value that just had the framework
        // router mounted on it.
        Object rootRouter = context.getValue("proxykey70");
        Object mutinyRouter = context.getValue("proxykey72");
        io.quarkus.runtime.LaunchMode mode2 = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = (io.quarkus.vertx.http.runtime.HttpConfiguration) steps[11];
        Object shutdownFilter2 = context.getValue("proxykey148");
        io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig2 = (io.quarkus.runtime.shutdown.ShutdownConfig) steps[12];
        // This is the same executor under proxykey62 that the core build task passed to
        // configureVertx.
        Object executor = context.getValue("proxykey62");
        ((VertxHttpRecorder) steps[0]).finalizeRouter((io.quarkus.arc.runtime.BeanContainer) beanContainer, (java.util.function.Consumer) notFoundHandler, filters, (java.util.function.Supplier) vertxSupplier, liveReloadConfig, optionalConfig, (io.quarkus.runtime.RuntimeValue) rootRouter, (io.quarkus.runtime.RuntimeValue) mutinyRouter, "/", mode2, false, null, httpConfiguration, (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) shutdownFilter2, shutdownConfig2, (java.util.concurrent.Executor) executor);
    }
}
