/*
 * Configures the Mutiny infrastructure at runtime. deploy_0 passes a new MutinyInfrastructure the
 * ExecutorService stored under proxykey62 and the ShutdownContext stored under its class name.
 * Both values must be in the context before this task runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.ShutdownContext;

import java.util.concurrent.ExecutorService;

public class MutinyProcessor$runtimeInit1313183820 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        Object[] slots = new Object[1];
        deploy_0(context, slots);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        slots[0] = new MutinyInfrastructure();
        ((MutinyInfrastructure) slots[0]).configureMutinyInfrastructure((ExecutorService) context.getValue("proxykey62"),
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
    }
}
