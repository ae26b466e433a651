/*
 * Registers the HTTP authentication and permission handlers and the named security policies, using
 * one HttpSecurityRecorder for every call. deploy_0 stores the authentication mechanism handler
 * under proxykey25 and the permission check handler under proxykey46. It then builds a map from
 * policy name to a SupplierImpl holding a new policy object. That map goes with
 * HttpBuildTimeConfig to initPermissions, whose result is stored under proxykey49.
 */
package io.quarkus.deployment.steps;

import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.DenySecurityPolicy;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.SupplierImpl;

import java.util.Map;

public class HttpSecurityProcessor$setupAuthenticationMechanisms_1840628556 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        // Has 16 entries for indices 0 to 15.
        Object[] slots = new Object[16];
        deploy_0(context, slots);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        slots[0] = new HttpSecurityRecorder();
        context.putValue("proxykey25", ((HttpSecurityRecorder) slots[0]).authenticationMechanismHandler(true));
        context.putValue("proxykey46", ((HttpSecurityRecorder) slots[0]).permissionCheckHandler());
        slots[1] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        // The policy map is created early but filled only after all three suppliers hold their
        // policies.
        slots[14] = new java.util.HashMap();
        // Each supplier is created, given its policy through setValue, then aliased into the next
        // slot; the three blocks differ only in the policy class.
        slots[4] = new io.quarkus.vertx.http.runtime.security.SupplierImpl();
        slots[2] = new AuthenticatedHttpSecurityPolicy();
        slots[3] = (AuthenticatedHttpSecurityPolicy) slots[2];
        ((SupplierImpl) slots[4]).setValue((AuthenticatedHttpSecurityPolicy) slots[3]);
        slots[5] = slots[4];
        slots[8] = new io.quarkus.vertx.http.runtime.security.SupplierImpl();
        slots[6] = new DenySecurityPolicy();
        slots[7] = (DenySecurityPolicy) slots[6];
        ((SupplierImpl) slots[8]).setValue((DenySecurityPolicy) slots[7]);
        slots[9] = slots[8];
        slots[12] = new io.quarkus.vertx.http.runtime.security.SupplierImpl();
        slots[10] = new PermitSecurityPolicy();
        slots[11] = (PermitSecurityPolicy) slots[10];
        ((SupplierImpl) slots[12]).setValue((PermitSecurityPolicy) slots[11]);
        slots[13] = slots[12];
        ((java.util.Map) slots[14]).put("authenticated", slots[5]);
        ((java.util.Map) slots[14]).put("deny", slots[9]);
        ((java.util.Map) slots[14]).put("permit", slots[13]);
        // This is the same map as slots[14], now mapping "authenticated", "deny" and "permit" to
        // the suppliers of AuthenticatedHttpSecurityPolicy, DenySecurityPolicy and
        // PermitSecurityPolicy; in this HashMap a repeated key would replace the earlier supplier.
        slots[15] = slots[14];
        context.putValue("proxykey49", ((HttpSecurityRecorder) slots[0]).initPermissions((HttpBuildTimeConfig) slots[1], (Map) slots[15]));
    }
}
