/*
 * Startup task that sets up the run-time executor. It passes ExecutorRecorder.setupRunTime the
 * shutdown context, the thread pool configuration, launch mode NORMAL, a thread factory and a
 * context handler, and stores the result in the startup context under "proxykey62".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor_1937095500 implements StartupTask {
    public ThreadPoolSetup$createExecutor_1937095500() { 
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] STEP_PARAM_ThreadPoolSetup_createExecutor) {

          // The thread pool configuration is read from a static field of the Config class into
          // slot 1 before the recorder is created.
          STEP_PARAM_ThreadPoolSetup_createExecutor[1] = io.quarkus.runtime.generated.Config.ThreadPoolConfig;

          Object recorderContext = STEP_PARAM_ThreadPoolSetup_createExecutor[0] = new ExecutorRecorder();

          // The thread factory and context handler are read from keys "proxykey54" and
          // "proxykey47", so those keys must be filled before this task runs.
          context.putValue("proxykey62", ((ExecutorRecorder)recorderContext).setupRunTime((ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"), (ThreadPoolConfig)STEP_PARAM_ThreadPoolSetup_createExecutor[1], (LaunchMode)LaunchMode.NORMAL, (ThreadFactory)context.getValue("proxykey54"), (ContextHandler)context.getValue("proxykey47")));

    }
}
