/*
 * Works out the event-loop thread count from the runtime VertxConfiguration through
 * VertxCoreRecorder.calculateEventLoopThreads and stores the returned value under proxykey52. The
 * openSocket task reads that key and casts it to Supplier<Integer> when it starts the server.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        Object[] stepArray = new Object[2];
        deploy_0(startupContext, stepArray);
    }

    public void deploy_0(StartupContext context, Object[] steps) {
        steps[1] = Config.VertxConfiguration;
        steps[0] = new VertxCoreRecorder();
        VertxConfiguration config = (VertxConfiguration) steps[1];
        context.putValue("proxykey52", ((VertxCoreRecorder) steps[0]).calculateEventLoopThreads(config));
    }
}
