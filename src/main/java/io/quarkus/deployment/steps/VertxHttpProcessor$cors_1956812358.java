/*
 * Builds the CORS handler from the runtime HttpConfiguration with a new CORSRecorder and publishes
 * it under proxykey38. The finalizeRouter task wraps the handler under that key in a filter with
 * priority 300, the highest of the three filters it installs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors_1956812358 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        Object[] stepArray = new Object[2];
        deploy_0(startupContext, stepArray);
    }

    public void deploy_0(StartupContext context, Object[] steps) {
        steps[1] = Config.HttpConfiguration_2;
        steps[0] = new CORSRecorder();
        HttpConfiguration config = (HttpConfiguration) steps[1];
        context.putValue("proxykey38", ((CORSRecorder) steps[0]).corsHandler(config));
    }
}
