/*
 * Startup task that has a SmallRyeMetricsRecorder build handlers for the "/q/metrics" path and
 * stores them in the startup context under "proxykey141" and "proxykey143".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder;

public class SmallRyeMetricsProcessor$createRoute_1606649290 implements StartupTask {
    public SmallRyeMetricsProcessor$createRoute_1606649290() { 
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeMetricsProcessor.createRoute");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] STEP_PARAM_SmallRyeMetricsProcessor_createRoute) {

          Object recorderContext = STEP_PARAM_SmallRyeMetricsProcessor_createRoute[0] = new SmallRyeMetricsRecorder();

          // Both calls pass the same path string; only the context key each result is stored under
          // differs.
          context.putValue("proxykey141", ((SmallRyeMetricsRecorder)recorderContext).handler("/q/metrics"));

          context.putValue("proxykey143", ((SmallRyeMetricsRecorder)recorderContext).handler("/q/metrics"));

    }
}
