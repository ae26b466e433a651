/*
 * Sets up OIDC at startup. It takes the OIDC and TLS configuration objects from
 * io.quarkus.runtime.generated.Config and the Supplier stored in the context under proxykey65, and
 * passes all three to OidcRecorder.setup. The Supplier it returns is published under proxykey78.
 */
package io.quarkus.deployment.steps;

public class OidcBuildStep$setup_635434700 implements io.quarkus.runtime.StartupTask {

    public OidcBuildStep$setup_635434700() {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("OidcBuildStep.setup");
        // Slot 0 holds the recorder, slot 1 the OIDC configuration and slot 2 the TLS
        // configuration.
        Object[] proxyArray = new Object[3];
        this.deploy_0(context, proxyArray);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] proxyArray) {
        proxyArray[1] = io.quarkus.runtime.generated.Config.OidcConfig;
        proxyArray[2] = io.quarkus.runtime.generated.Config.TlsConfig;
        proxyArray[0] = new io.quarkus.oidc.runtime.OidcRecorder();
        io.quarkus.oidc.runtime.OidcConfig proxy1 = (io.quarkus.oidc.runtime.OidcConfig) proxyArray[1];
        java.util.function.Supplier proxy2 = (java.util.function.Supplier) context.getValue("proxykey65");
        io.quarkus.runtime.TlsConfig proxy3 = (io.quarkus.runtime.TlsConfig) proxyArray[2];
        // The arguments go in the order OIDC config, Supplier, TLS config; that order has to match
        // what setup expects.
        java.util.function.Supplier proxy4 = ((io.quarkus.oidc.runtime.OidcRecorder) proxyArray[0]).setup(proxy1, proxy2, proxy3);
        context.putValue("proxykey78", proxy4);
    }
}
