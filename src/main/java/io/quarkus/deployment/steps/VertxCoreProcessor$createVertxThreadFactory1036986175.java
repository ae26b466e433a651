/*
 * Builds the Vert.x thread factory for the NORMAL launch mode through a new VertxCoreRecorder and
 * publishes it under proxykey54 in the StartupContext. The value is stored as a plain Object, so
 * readers have to cast it themselves.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        Object[] stepArray = new Object[1];
        deploy_0(startupContext, stepArray);
    }

    public void deploy_0(StartupContext context, Object[] steps) {
        steps[0] = new VertxCoreRecorder();
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        Object threadFactory = ((VertxCoreRecorder) steps[0]).createThreadFactory(launchMode);
        context.putValue("proxykey54", threadFactory);
    }
}
