/*
 * Prepares basic authentication from the HTTP build-time configuration. deploy_0 reads
 * HttpBuildTimeConfig from io.quarkus.runtime.generated.Config and calls setupBasicAuth on a new
 * HttpSecurityRecorder. It stores the returned value in the context under proxykey44 for later
 * readers of that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$initBasicAuth_1881575400 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        Object[] slots = new Object[2];
        deploy_0(context, slots);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        slots[1] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        slots[0] = new HttpSecurityRecorder();
        context.putValue("proxykey44", ((HttpSecurityRecorder) slots[0]).setupBasicAuth((HttpBuildTimeConfig) slots[1]));
    }
}
