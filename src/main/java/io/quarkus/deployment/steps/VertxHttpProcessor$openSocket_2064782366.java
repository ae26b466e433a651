/*
 * Starts the HTTP server. A new VertxHttpRecorder gets the Vert.x supplier from proxykey65, the
 * shutdown context, the build-time and runtime HTTP configs, the NORMAL launch mode, the
 * event-loop count supplier from proxykey52, and a one-entry sub-protocol list holding
 * "graphql-ws". Any Throwable, checked ones included, is rethrown unchanged through sneakyThrow,
 * so deploy_0 needs no throws clause.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        Object[] stepArray = new Object[5];
        deploy_0(startupContext, stepArray);
    }

    @SuppressWarnings("all")
    public void deploy_0(StartupContext context, Object[] steps) {
        try {
            steps[1] = Config.HttpBuildTimeConfig;
            steps[2] = Config.HttpConfiguration_2;
            steps[3] = new java.util.ArrayList<>(1);
            ((java.util.ArrayList<String>)steps[3]).add("graphql-ws");
            steps[4] = (java.util.List<String>) steps[3];
            steps[0] = new VertxHttpRecorder();
            Object vertxSupplier = context.getValue("proxykey65");
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            HttpBuildTimeConfig buildTimeConfig = (HttpBuildTimeConfig) steps[1];
            HttpConfiguration httpConfiguration = (HttpConfiguration) steps[2];
            io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
            Object eventLoopCount = context.getValue("proxykey52");
            java.util.List<String> subProtocols = (java.util.List<String>) steps[4];
            ((VertxHttpRecorder) steps[0]).startServer((java.util.function.Supplier)vertxSupplier, (ShutdownContext) shutdownContext, buildTimeConfig, httpConfiguration, launchMode, false, true, (java.util.function.Supplier<Integer>) eventLoopCount, subProtocols, false);
        } catch (Throwable cause) {
            throw sneakyThrow(cause);
        }
    }

    /**
     * The cast to the type parameter T is erased at runtime, so ex is thrown as it is, while
     * Java's checked-exception rules see only the unchecked T. The RuntimeException return type
     * just lets callers write throw sneakyThrow(cause).
     */
    @SuppressWarnings("all")
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        throw (T)ex;
    }
}
