/*
 * Sets up context propagation during static init. It builds a list of two context providers,
 * ArcContextProvider followed by JtaContextProvider, and a separate list holding one
 * MutinyContextManagerExtension. Both lists are passed to configureStaticInit.
 */
package io.quarkus.deployment.steps;

public class SmallRyeContextPropagationProcessor$buildStatic_850855720 implements io.quarkus.runtime.StartupTask {

    public SmallRyeContextPropagationProcessor$buildStatic_850855720() {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        // Slot 0 holds the recorder, and slots 1 and 3 the two providers. Slots 5 and 6 hold the
        // provider list, slot 7 the extension, and slots 9 and 10 the extension list.
        Object[] proxyArray = new Object[11];
        this.deploy_0(context, proxyArray);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] proxyArray) {
        // Capacity 2 matches the two providers added below.
        proxyArray[5] = new java.util.ArrayList(2);
        proxyArray[1] = new io.quarkus.arc.runtime.context.ArcContextProvider();
        io.quarkus.arc.runtime.context.ArcContextProvider proxy1 = (io.quarkus.arc.runtime.context.ArcContextProvider) proxyArray[1];
        proxyArray[3] = new io.smallrye.context.jta.context.propagation.JtaContextProvider();
        io.smallrye.context.jta.context.propagation.JtaContextProvider proxy2 = (io.smallrye.context.jta.context.propagation.JtaContextProvider) proxyArray[3];
        // Both providers are created before the list is filled. Insertion order puts the Arc
        // provider ahead of the JTA one.
        java.util.List proxy3 = (java.util.List) proxyArray[5];
        java.lang.Object proxy4 = (java.lang.Object) proxy1;
        ((java.util.Collection) proxy3).add(proxy4);
        java.lang.Object proxy5 = (java.lang.Object) proxy2;
        ((java.util.Collection) proxy3).add(proxy5);
        proxyArray[6] = proxy3;
        // Capacity 1 for the single context manager extension.
        proxyArray[9] = new java.util.ArrayList(1);
        proxyArray[7] = new io.smallrye.mutiny.context.MutinyContextManagerExtension();
        io.smallrye.mutiny.context.MutinyContextManagerExtension proxy6 = (io.smallrye.mutiny.context.MutinyContextManagerExtension) proxyArray[7];
        java.util.List proxy7 = (java.util.List) proxyArray[9];
        java.lang.Object proxy8 = (java.lang.Object) proxy6;
        ((java.util.Collection) proxy7).add(proxy8);
        proxyArray[10] = proxy7;
        proxyArray[0] = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        // Both lists are plain List values, so swapping them would still compile. The providers
        // must stay first and the extensions second.
        java.util.List proxy9 = (java.util.List) proxyArray[6];
        java.util.List proxy10 = (java.util.List) proxyArray[10];
        ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder) proxyArray[0]).configureStaticInit(proxy9, proxy10);
    }
}
