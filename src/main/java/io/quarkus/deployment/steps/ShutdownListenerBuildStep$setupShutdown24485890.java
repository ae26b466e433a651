/*
 * Collects the shutdown listeners and hands them, together with the shutdown configuration, to
 * ShutdownRecorder.setListeners. The list holds a new ShutdownReadinessListener first and then the
 * object stored in the context under proxykey148.
 */
package io.quarkus.deployment.steps;

public class ShutdownListenerBuildStep$setupShutdown24485890 implements io.quarkus.runtime.StartupTask {

    public ShutdownListenerBuildStep$setupShutdown24485890() {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        Object[] proxyArray = new Object[6];
        this.deploy_0(context, proxyArray);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] proxyArray) {
        // Initial capacity 2 matches the two add calls below. The list keeps insertion order, so
        // the readiness listener comes first.
        proxyArray[3] = new java.util.ArrayList(2);
        proxyArray[1] = new io.quarkus.smallrye.health.runtime.ShutdownReadinessListener();
        io.quarkus.smallrye.health.runtime.ShutdownReadinessListener proxy1 = (io.quarkus.smallrye.health.runtime.ShutdownReadinessListener) proxyArray[1];
        java.lang.Object proxy2 = (java.lang.Object) proxy1;
        java.util.Collection proxy3 = (java.util.Collection) proxyArray[3];
        ((java.util.Collection) proxy3).add(proxy2);
        // The value is read as a plain Object and added without any type check, so the context has
        // to hold the intended listener under proxykey148.
        java.lang.Object proxy4 = (java.lang.Object) context.getValue("proxykey148");
        ((java.util.Collection) proxy3).add(proxy4);
        // Slot 4 holds the same list as slot 3, so setListeners receives the filled list.
        proxyArray[4] = proxy3;
        // The configuration comes from io.quarkus.runtime.generated.Config.
        proxyArray[5] = io.quarkus.runtime.generated.Config.ShutdownConfig;
        proxyArray[0] = new io.quarkus.runtime.shutdown.ShutdownRecorder();
        java.util.List proxy5 = (java.util.List) proxyArray[4];
        io.quarkus.runtime.shutdown.ShutdownConfig proxy6 = (io.quarkus.runtime.shutdown.ShutdownConfig) proxyArray[5];
        ((io.quarkus.runtime.shutdown.ShutdownRecorder) proxyArray[0]).setListeners(proxy5, proxy6);
    }
}
