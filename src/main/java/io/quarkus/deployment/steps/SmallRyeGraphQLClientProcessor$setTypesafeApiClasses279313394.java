/*
 * Passes an empty ArrayList to SmallRyeGraphQLClientRecorder.setTypesafeApiClasses, so no typesafe
 * API classes are supplied to it.
 */
package io.quarkus.deployment.steps;

public class SmallRyeGraphQLClientProcessor$setTypesafeApiClasses279313394 implements io.quarkus.runtime.StartupTask {

    public SmallRyeGraphQLClientProcessor$setTypesafeApiClasses279313394() {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeGraphQLClientProcessor.setTypesafeApiClasses");
        Object[] proxyArray = new Object[3];
        this.deploy_0(context, proxyArray);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] proxyArray) {
        proxyArray[1] = new java.util.ArrayList();
        // Slot 2 holds the same list as slot 1, so the recorder receives that one empty list
        // object.
        proxyArray[2] = (java.util.List) proxyArray[1];
        proxyArray[0] = new io.quarkus.smallrye.graphql.client.runtime.SmallRyeGraphQLClientRecorder();
        java.util.List proxy1 = (java.util.List) proxyArray[2];
        ((io.quarkus.smallrye.graphql.client.runtime.SmallRyeGraphQLClientRecorder) proxyArray[0]).setTypesafeApiClasses(proxy1);
    }
}
