/*
 * Configures context propagation at runtime. It reads the ExecutorService stored under proxykey62
 * and passes it, with the ShutdownContext, to configureRuntime. It then passes the same executor
 * to initializeManagedExecutor and stores the result under proxykey74.
 */
package io.quarkus.deployment.steps;

public class SmallRyeContextPropagationProcessor$build1300494616 implements io.quarkus.runtime.StartupTask {

    public SmallRyeContextPropagationProcessor$build1300494616() {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        Object[] proxyArray = new Object[1];
        this.deploy_0(context, proxyArray);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] proxyArray) {
        proxyArray[0] = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        // The context must already hold an ExecutorService under proxykey62; otherwise the cast
        // fails on a value of another type.
        java.util.concurrent.ExecutorService proxy1 = (java.util.concurrent.ExecutorService) context.getValue("proxykey62");
        io.quarkus.runtime.ShutdownContext proxy2 = (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder) proxyArray[0]).configureRuntime(proxy1, proxy2);
        // proxykey62 is read again; nothing writes it in between, so this is the same executor
        // passed to configureRuntime.
        java.util.concurrent.ExecutorService proxy3 = (java.util.concurrent.ExecutorService) context.getValue("proxykey62");
        java.lang.Object proxy4 = ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder) proxyArray[0]).initializeManagedExecutor(proxy3);
        context.putValue("proxykey74", proxy4);
    }
}
