/*
 * Startup step that passes the value stored under "proxykey62" in the startup context to
 * ArcRecorder.initExecutor; the cast throws ClassCastException if that value is some type other
 * than an ExecutorService.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class ArcProcessor$setupExecutor_1831044820 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        params[0] = new ArcRecorder();
        Object object = context.getValue("proxykey62");
        ((ArcRecorder) params[0]).initExecutor((ExecutorService) object);
    }
}
