/*
 * Builds the OIDC token cache supplier at startup. It reads the OIDC configuration object from
 * io.quarkus.runtime.generated.Config and takes the Supplier that the context must already hold
 * under proxykey65. It passes both to OidcRecorder.setupTokenCache and publishes the returned
 * Supplier under proxykey76, where later tasks can read it.
 */
package io.quarkus.deployment.steps;

public class OidcBuildStep$addDefaultCacheBean1770137752 implements io.quarkus.runtime.StartupTask {

    public OidcBuildStep$addDefaultCacheBean1770137752() {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("OidcBuildStep.addDefaultCacheBean");
        // Slot 0 holds the recorder and slot 1 the configuration, so two slots are enough.
        Object[] proxyArray = new Object[2];
        this.deploy_0(context, proxyArray);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] proxyArray) {
        proxyArray[1] = io.quarkus.runtime.generated.Config.OidcConfig;
        proxyArray[0] = new io.quarkus.oidc.runtime.OidcRecorder();
        io.quarkus.oidc.runtime.OidcConfig proxy1 = (io.quarkus.oidc.runtime.OidcConfig) proxyArray[1];
        java.util.function.Supplier proxy2 = (java.util.function.Supplier) context.getValue("proxykey65");
        java.util.function.Supplier proxy3 = ((io.quarkus.oidc.runtime.OidcRecorder) proxyArray[0]).setupTokenCache(proxy1, proxy2);
        context.putValue("proxykey76", proxy3);
    }
}
