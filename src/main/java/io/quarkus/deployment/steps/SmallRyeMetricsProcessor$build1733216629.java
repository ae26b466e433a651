/*
 * Startup task that creates a SmallRyeMetricsRecorder and has it create the metric registries. It
 * passes the recorder the BeanContainer stored in the startup context under "proxykey136".
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder;

public class SmallRyeMetricsProcessor$build1733216629 implements StartupTask {
    public SmallRyeMetricsProcessor$build1733216629() { 
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeMetricsProcessor.build");
        // The one-slot array only holds the recorder, which deploy_0 writes to index 0 and never
        // reads back.
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] STEP_PARAM_SmallRyeMetricsProcessor_beanContainer4) {

          Object recorderContext = STEP_PARAM_SmallRyeMetricsProcessor_beanContainer4[0] = new SmallRyeMetricsRecorder();

          ((SmallRyeMetricsRecorder)recorderContext).createRegistries(((BeanContainer)context.getValue("proxykey136")));

    }
}
