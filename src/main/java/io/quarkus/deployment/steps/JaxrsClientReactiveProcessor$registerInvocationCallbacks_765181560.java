/*
 * Gives the reactive JAX-RS client a type mapping. deploy_0 creates a new GenericTypeMapping,
 * aliases it into slots[2] and hands it to setGenericTypeMapping on a new
 * JaxrsClientReactiveRecorder. Nothing is put into the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.jaxrs.client.reactive.runtime.JaxrsClientReactiveRecorder;

import org.jboss.resteasy.reactive.common.core.GenericTypeMapping;

public class JaxrsClientReactiveProcessor$registerInvocationCallbacks_765181560 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("JaxrsClientReactiveProcessor.registerInvocationCallbacks");
        Object[] slots = new Object[3];
        deploy_0(context, slots);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        slots[1] = new GenericTypeMapping();
        slots[2] = slots[1];
        slots[0] = new JaxrsClientReactiveRecorder();
        ((JaxrsClientReactiveRecorder) slots[0]).setGenericTypeMapping((GenericTypeMapping) slots[2]);
    }
}
