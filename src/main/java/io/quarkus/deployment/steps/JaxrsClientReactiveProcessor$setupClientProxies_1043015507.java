/*
 * Registers JSON message body writers and readers for the reactive REST client, then sets up
 * client proxies, all through one JaxrsClientReactiveRecorder. deploy_0 first stores the
 * serialisers object under proxykey146. For each of six serialiser classes it stores a bean
 * factory built from the BeanContainer under proxykey136, then reads it straight back to configure
 * a ResourceWriter or ResourceReader. Each writer or reader is registered against the serialisers
 * for one Java type. Order matters, because every getValue reads a key put earlier in this method.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.jaxrs.client.reactive.runtime.JaxrsClientReactiveRecorder;

import java.util.Collections;
import java.util.Map;

import org.jboss.resteasy.reactive.common.core.Serialisers;
import org.jboss.resteasy.reactive.common.model.ResourceReader;
import org.jboss.resteasy.reactive.common.model.ResourceWriter;
import org.jboss.resteasy.reactive.spi.BeanFactory;

public class JaxrsClientReactiveProcessor$setupClientProxies_1043015507 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("JaxrsClientReactiveProcessor.setupClientProxies");
        // Has 15 entries for indices 0 to 14.
        Object[] slots = new Object[15];
        deploy_0(context, slots);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        slots[0] = new JaxrsClientReactiveRecorder();
        // Must run before any registerWriter or registerReader call, since every one of them reads
        // this serialisers object back from proxykey146.
        context.putValue("proxykey146", ((JaxrsClientReactiveRecorder) slots[0]).createSerializers());
        // The factory is put under proxykey151 and read back a few lines below through setFactory;
        // proxykey136 must already hold the BeanContainer.
        context.putValue("proxykey151", ((JaxrsClientReactiveRecorder) slots[0]).factory(
                "io.quarkus.rest.client.reactive.jackson.runtime.serialisers.ClientJacksonMessageBodyWriter",
                (BeanContainer) context.getValue("proxykey136")));
        // The writer accepts only application/json, is marked not built in, has priority 5000 and
        // is registered for java.lang.Object.
        slots[1] = new ResourceWriter();
        ((ResourceWriter) slots[1]).setMediaTypeStrings(Collections.singletonList("application/json"));
        ((ResourceWriter) slots[1])
                .setFactory((BeanFactory) context.getValue("proxykey151"));
        ((ResourceWriter) slots[1]).setBuiltin(false);
        ((ResourceWriter) slots[1]).setPriority(5000);
        slots[2] = slots[1];
        ((JaxrsClientReactiveRecorder) slots[0]).registerWriter(
                (Serialisers) context.getValue("proxykey146"),
                "java.lang.Object", (ResourceWriter) slots[2]);
        // Repeats the writer steps for the JsonArray writer, whose factory is kept under
        // proxykey152 and which is registered for io.vertx.core.json.JsonArray.
        context.putValue("proxykey152", ((JaxrsClientReactiveRecorder) slots[0]).factory(
                "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayBasicMessageBodyWriter",
                (BeanContainer) context.getValue("proxykey136")));
        slots[3] = new ResourceWriter();
        ((ResourceWriter) slots[3]).setMediaTypeStrings(Collections.singletonList("application/json"));
        ((ResourceWriter) slots[3])
                .setFactory((BeanFactory) context.getValue("proxykey152"));
        ((ResourceWriter) slots[3]).setBuiltin(false);
        ((ResourceWriter) slots[3]).setPriority(5000);
        slots[4] = slots[3];
        ((JaxrsClientReactiveRecorder) slots[0]).registerWriter(
                (Serialisers) context.getValue("proxykey146"),
                "io.vertx.core.json.JsonArray", (ResourceWriter) slots[4]);
        // Repeats the writer steps for the JsonObject writer, whose factory is kept under
        // proxykey153 and which is registered for io.vertx.core.json.JsonObject.
        context.putValue("proxykey153", ((JaxrsClientReactiveRecorder) slots[0]).factory(
                "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectBasicMessageBodyWriter",
                (BeanContainer) context.getValue("proxykey136")));
        slots[5] = new ResourceWriter();
        ((ResourceWriter) slots[5]).setMediaTypeStrings(Collections.singletonList("application/json"));
        ((ResourceWriter) slots[5])
                .setFactory((BeanFactory) context.getValue("proxykey153"));
        ((ResourceWriter) slots[5]).setBuiltin(false);
        ((ResourceWriter) slots[5]).setPriority(5000);
        slots[6] = slots[5];
        ((JaxrsClientReactiveRecorder) slots[0]).registerWriter(
                (Serialisers) context.getValue("proxykey146"),
                "io.vertx.core.json.JsonObject", (ResourceWriter) slots[6]);
        // Readers follow the same steps as the writers but call setBuiltin(true); this one uses
        // proxykey154 and is registered for java.lang.Object.
        context.putValue("proxykey154", ((JaxrsClientReactiveRecorder) slots[0]).factory(
                "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.JacksonBasicMessageBodyReader",
                (BeanContainer) context.getValue("proxykey136")));
        slots[7] = new ResourceReader();
        ((ResourceReader) slots[7]).setMediaTypeStrings(Collections.singletonList("application/json"));
        ((ResourceReader) slots[7])
                .setFactory((BeanFactory) context.getValue("proxykey154"));
        ((ResourceReader) slots[7]).setBuiltin(true);
        ((ResourceReader) slots[7]).setPriority(5000);
        slots[8] = slots[7];
        ((JaxrsClientReactiveRecorder) slots[0]).registerReader(
                (Serialisers) context.getValue("proxykey146"),
                "java.lang.Object", (ResourceReader) slots[8]);
        // The JsonArray reader takes its factory from proxykey155.
        context.putValue("proxykey155", ((JaxrsClientReactiveRecorder) slots[0]).factory(
                "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayBasicMessageBodyReader",
                (BeanContainer) context.getValue("proxykey136")));
        slots[9] = new ResourceReader();
        ((ResourceReader) slots[9]).setMediaTypeStrings(Collections.singletonList("application/json"));
        ((ResourceReader) slots[9])
                .setFactory((BeanFactory) context.getValue("proxykey155"));
        ((ResourceReader) slots[9]).setBuiltin(true);
        ((ResourceReader) slots[9]).setPriority(5000);
        slots[10] = slots[9];
        ((JaxrsClientReactiveRecorder) slots[0]).registerReader(
                (Serialisers) context.getValue("proxykey146"),
                "io.vertx.core.json.JsonArray", (ResourceReader) slots[10]);
        // The JsonObject reader takes its factory from proxykey156; all six registrations share
        // priority 5000 and the single media type application/json.
        context.putValue("proxykey156", ((JaxrsClientReactiveRecorder) slots[0]).factory(
                "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectBasicMessageBodyReader",
                (BeanContainer) context.getValue("proxykey136")));
        slots[11] = new ResourceReader();
        ((ResourceReader) slots[11]).setMediaTypeStrings(Collections.singletonList("application/json"));
        ((ResourceReader) slots[11])
                .setFactory((BeanFactory) context.getValue("proxykey156"));
        ((ResourceReader) slots[11]).setBuiltin(true);
        ((ResourceReader) slots[11]).setPriority(5000);
        slots[12] = slots[11];
        ((JaxrsClientReactiveRecorder) slots[0]).registerReader(
                (Serialisers) context.getValue("proxykey146"),
                "io.vertx.core.json.JsonObject", (ResourceReader) slots[12]);
        // The first map passed to setupClientProxies is a new HashMap with no entries. The second
        // is Collections.emptyMap(), which is immutable: any put on it throws
        // UnsupportedOperationException.
        slots[13] = new java.util.HashMap();
        slots[14] = slots[13];
        ((JaxrsClientReactiveRecorder) slots[0]).setupClientProxies((Map) slots[14], (Map) Collections.emptyMap());
    }
}
