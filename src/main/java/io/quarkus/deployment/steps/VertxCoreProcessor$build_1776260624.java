/*
 * Runs the core Vert.x setup. A new VertxCoreRecorder receives the Vert.x configuration, the
 * NORMAL launch mode, the shutdown context, a new empty thread-pool list and the executor stored
 * under proxykey62, and the result of configureVertx is published under proxykey65. The recorder's
 * main and boss suppliers are then stored under proxykey66 and proxykey67. Other startup tasks
 * read proxykey65, so this task has to run before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$build_1776260624 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        // Four slots: 0 holds the recorder, 1 the configuration, and 2 and 3 both point at the
        // single list that is passed as threadPools.
        Object[] stepArray = new Object[4];
        deploy_0(startupContext, stepArray);
    }

    public void deploy_0(StartupContext context, Object[] steps) {
        steps[1] = Config.VertxConfiguration;
        steps[2] = new java.util.ArrayList();
        steps[3] = (java.util.List) steps[2];
        steps[0] = new VertxCoreRecorder();
        VertxConfiguration config = (VertxConfiguration) steps[1];
        LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        java.util.List threadPools = (java.util.List) steps[3];
        Object executorService = context.getValue("proxykey62");
        Object result = ((VertxCoreRecorder) steps[0]).configureVertx(config, launchMode, (ShutdownContext) shutdownContext, threadPools, (java.util.concurrent.ExecutorService) executorService);
        context.putValue("proxykey65", result);
        context.putValue("proxykey66", ((VertxCoreRecorder) steps[0]).mainSupplier());
        context.putValue("proxykey67", ((VertxCoreRecorder) steps[0]).bossSupplier());
    }
}
