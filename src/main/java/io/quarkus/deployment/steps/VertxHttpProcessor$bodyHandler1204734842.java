/*
 * Creates the request-body handler from the runtime HttpConfiguration (Config.HttpConfiguration_2)
 * with a new VertxHttpRecorder and stores it under proxykey58. Slot 1 of the step array holds the
 * configuration and slot 0 holds the recorder, the same layout the CORS task uses.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler1204734842 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        Object[] stepArray = new Object[2];
        deploy_0(startupContext, stepArray);
    }

    public void deploy_0(StartupContext context, Object[] steps) {
        steps[1] = Config.HttpConfiguration_2;
        steps[0] = new VertxHttpRecorder();
        HttpConfiguration config = (HttpConfiguration) steps[1];
        context.putValue("proxykey58", ((VertxHttpRecorder) steps[0]).createBodyHandler(config));
    }
}
