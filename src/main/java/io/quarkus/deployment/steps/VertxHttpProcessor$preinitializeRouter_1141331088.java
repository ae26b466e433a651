/*
 * Creates the main router from the Vert.x supplier under proxykey65 and stores the resulting
 * RuntimeValue under proxykey70. It then reads that key back to build a Mutiny router, which it
 * stores under proxykey72. finalizeRouter later reads both keys, so this task must run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$preinitializeRouter_1141331088 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        Object[] stepArray = new Object[1];
        deploy_0(startupContext, stepArray);
    }

    public void deploy_0(StartupContext context, Object[] steps) {
        steps[0] = new VertxHttpRecorder();
        Object vertxSupplier = context.getValue("proxykey65");
        io.quarkus.runtime.RuntimeValue result = ((VertxHttpRecorder) steps[0]).initializeRouter((java.util.function.Supplier) vertxSupplier);
        context.putValue("proxykey70", result);
        Object routerValue = context.getValue("proxykey70");
        io.quarkus.runtime.RuntimeValue mutinyResult = ((VertxHttpRecorder) steps[0]).createMutinyRouter((io.quarkus.runtime.RuntimeValue) routerValue);
        context.putValue("proxykey72", mutinyResult);
    }
}
