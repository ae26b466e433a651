/*
 * Creates an empty HashMap and passes it to SmallRyeGraphQLClientRecorder.clientSupport. The
 * object that call returns is stored under proxykey92, where later tasks can read it.
 */
package io.quarkus.deployment.steps;

public class SmallRyeGraphQLClientProcessor$shortNamesToQualifiedNames_126722486 implements io.quarkus.runtime.StartupTask {

    public SmallRyeGraphQLClientProcessor$shortNamesToQualifiedNames_126722486() {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeGraphQLClientProcessor.shortNamesToQualifiedNames");
        Object[] proxyArray = new Object[3];
        this.deploy_0(context, proxyArray);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] proxyArray) {
        proxyArray[1] = new java.util.HashMap();
        // Slot 2 holds the same map as slot 1, so clientSupport receives that empty map object.
        proxyArray[2] = (java.util.HashMap) proxyArray[1];
        proxyArray[0] = new io.quarkus.smallrye.graphql.client.runtime.SmallRyeGraphQLClientRecorder();
        java.util.HashMap proxy1 = (java.util.HashMap) proxyArray[2];
        java.lang.Object proxy2 = ((io.quarkus.smallrye.graphql.client.runtime.SmallRyeGraphQLClientRecorder) proxyArray[0]).clientSupport((java.util.Map) proxy1);
        // The result is published as a plain Object, so any reader has to cast it to the type it
        // expects.
        context.putValue("proxykey92", proxy2);
    }
}
