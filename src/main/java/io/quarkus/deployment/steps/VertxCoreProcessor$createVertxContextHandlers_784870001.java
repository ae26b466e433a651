/*
 * Creates a VertxCoreRecorder and stores the handler returned by its executionContextHandler under
 * proxykey47, so later startup tasks can fetch it from the shared StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxContextHandlers_784870001 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        Object[] stepArray = new Object[1];
        deploy_0(startupContext, stepArray);
    }

    public void deploy_0(StartupContext context, Object[] steps) {
        steps[0] = new VertxCoreRecorder();
        context.putValue("proxykey47", ((VertxCoreRecorder) steps[0]).executionContextHandler());
    }
}
