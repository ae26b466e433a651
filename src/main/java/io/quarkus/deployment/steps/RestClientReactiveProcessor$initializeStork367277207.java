/*
 * Initializes Stork through SmallRyeStorkRecorder.initialize. It passes the ShutdownContext that
 * the startup context holds under its fully qualified class name.
 */
package io.quarkus.deployment.steps;

public class RestClientReactiveProcessor$initializeStork367277207 implements io.quarkus.runtime.StartupTask {

    public RestClientReactiveProcessor$initializeStork367277207() {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("RestClientReactiveProcessor.initializeStork");
        Object[] proxyArray = new Object[1];
        this.deploy_0(context, proxyArray);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] proxyArray) {
        proxyArray[0] = new io.quarkus.rest.client.reactive.runtime.SmallRyeStorkRecorder();
        // This key is a class name rather than a numbered proxy key, so the value must be
        // registered under exactly that string.
        io.quarkus.runtime.ShutdownContext proxy1 = (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        ((io.quarkus.rest.client.reactive.runtime.SmallRyeStorkRecorder) proxyArray[0]).initialize(proxy1);
    }
}
