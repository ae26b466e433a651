/*
 * Startup task that creates a SmallRyeMetricsRecorder and has it register the base metrics and
 * then the vendor metrics, in that order. Apart from the current step name, it neither reads from
 * nor writes to the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder;

public class SmallRyeMetricsProcessor$registerBaseAndVendorMetrics349750083 implements StartupTask {
    public SmallRyeMetricsProcessor$registerBaseAndVendorMetrics349750083() { 
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeMetricsProcessor.registerBaseAndVendorMetrics");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] STEP_PARAM_SmallRyeMetricsProcessor_registerBaseAndVendorMetrics) {

          // The recorder goes in slot 0 of the one-element parameter array and is used only
          // through the local variable.
          Object recorderContext = STEP_PARAM_SmallRyeMetricsProcessor_registerBaseAndVendorMetrics[0] = new SmallRyeMetricsRecorder();

          ((SmallRyeMetricsRecorder)recorderContext).registerBaseMetrics();
          ((SmallRyeMetricsRecorder)recorderContext).registerVendorMetrics();

    }
}
