/*
 * Configures Vert.x for the NORMAL launch mode through a new VertxRecorder, passing the supplier
 * stored under proxykey65, two new empty HashMaps for shared and internal worker pools, and the
 * shutdown context. It then calls forceStart with the supplier under the same key and stores the
 * result under proxykey106.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.build");
        Object[] stepArray = new Object[5];
        deploy_0(startupContext, stepArray);
    }

    public void deploy_0(StartupContext context, Object[] steps) {
        // Slots 1 and 2 hold one map and slots 3 and 4 hold another. The shared and internal
        // worker pools are therefore passed as two separate map objects.
        steps[1] = new HashMap<>();
        steps[2] = (HashMap) steps[1];
        steps[3] = new HashMap<>();
        steps[4] = (HashMap) steps[3];
        steps[0] = new VertxRecorder();
        Object vertxSupplier = context.getValue("proxykey65");
        HashMap sharedWorkerPools = (HashMap) steps[2];
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        HashMap internalWorkerPools = (HashMap) steps[4];
        ((VertxRecorder) steps[0]).configureVertx((Supplier) vertxSupplier, sharedWorkerPools, launchMode, (ShutdownContext) shutdownContext, internalWorkerPools);
        Object vertxContext = ((VertxRecorder) steps[0]).forceStart((Supplier) context.getValue("proxykey65"));
        context.putValue("proxykey106", vertxContext);
    }
}
