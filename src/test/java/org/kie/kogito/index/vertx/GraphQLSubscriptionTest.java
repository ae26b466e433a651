/*
 * Opens a websocket to the GraphQL endpoint, performs the graphql-ws handshake and starts two
 * subscriptions. It then publishes two events for one new process instance through the in-memory
 * connector. Incoming text frames are parsed and queued, and keep-alive frames are skipped, so the
 * test can poll for each expected message in order with a timeout. The first event is expected to
 * reach only the added subscription and the second only the updated one, and no further message
 * may arrive within a second.
 */
package org.kie.kogito.index.vertx;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.enterprise.inject.Any;
import javax.inject.Inject;

import org.junit.jupiter.api.Test;
import org.kie.kogito.index.event.KogitoProcessCloudEvent;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.quarkus.test.common.http.TestHTTPResource;
import io.quarkus.test.junit.QuarkusTest;
import io.smallrye.reactive.messaging.connectors.InMemoryConnector;
import io.vertx.core.Vertx;
import io.vertx.core.http.WebSocket;
import io.vertx.core.http.WebSocketConnectOptions;
import io.vertx.core.json.JsonObject;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.kie.kogito.index.messaging.BlockingMessagingEventConsumer.KOGITO_PROCESSINSTANCES_EVENTS;

/**
 * Subscribes over the graphql-ws websocket protocol and indexes process instance events through the in-memory channel.
 */
@QuarkusTest
class GraphQLSubscriptionTest {

    /**
     * Resolved to the running test server's URL, which supplies the host, port and path for the
     * socket.
     */
    @TestHTTPResource("/graphql")
    URI uri;

    @Inject
    Vertx vertx;

    @Inject
    @Any
    InMemoryConnector connector;

    @Inject
    ObjectMapper mapper;

    @Test
    void deliversAddedInstanceAndThenUpdatedOne() throws Exception {
        BlockingQueue<JsonObject> messages = new LinkedBlockingQueue<>();
        // Vert.x returns a Future; converting it lets the test block for up to ten seconds on the
        // connection.
        WebSocket socket = vertx.createHttpClient().webSocket(new WebSocketConnectOptions().setHost(uri.getHost()).setPort(uri.getPort())
                .setURI(uri.getPath()).addSubProtocol("graphql-ws")).toCompletionStage().toCompletableFuture().get(10, TimeUnit.SECONDS);
        assertEquals("graphql-ws", socket.subProtocol());
        // The handler runs on a Vert.x thread, and the queue hands parsed messages over to the
        // test thread.
        socket.textMessageHandler(text -> {
            JsonObject message = new JsonObject(text);
            // ka frames are keep-alives; queuing them would put them between the expected
            // messages.
            if (!"ka".equals(message.getString("type"))) {
                messages.add(message);
            }
        });
        // The protocol requires connection_init before any start message.
        socket.writeTextMessage(new JsonObject().put("type", "connection_init").put("payload", new JsonObject()).encode());
        assertEquals("connection_ack", messages.poll(10, TimeUnit.SECONDS).getString("type"));
        subscribe(socket, "added", "ProcessInstanceAdded");
        subscribe(socket, "updated", "ProcessInstanceUpdated");

        String id = UUID.randomUUID().toString();
        // Publishes the new instance with state 1 at 10:00:05.
        sendEvent(id, "2021-11-20T10:00:05Z", 1);
        JsonObject added = messages.poll(10, TimeUnit.SECONDS);
        assertEquals("added", added.getString("id"));
        assertEquals(id, added.getJsonObject("payload").getJsonObject("data").getJsonObject("ProcessInstanceAdded").getString("id"));

        // Same id four seconds later with state 2, which the next assertion expects to be reported
        // as COMPLETED.
        sendEvent(id, "2021-11-20T10:00:09Z", 2);
        JsonObject updated = messages.poll(10, TimeUnit.SECONDS);
        assertEquals("updated", updated.getString("id"));
        assertEquals("COMPLETED", updated.getJsonObject("payload").getJsonObject("data").getJsonObject("ProcessInstanceUpdated").getString("state"));
        // Nothing else may arrive within one second, so each event reached exactly one
        // subscription.
        assertNull(messages.poll(1, TimeUnit.SECONDS));
        socket.close();
    }

    /**
     * The server echoes the id from start on each data message, which is how the test tells the
     * two subscriptions apart.
     */
    private static void subscribe(WebSocket socket, String id, String field) {
        socket.writeTextMessage(new JsonObject().put("id", id).put("type", "start")
                .put("payload", new JsonObject().put("query", "subscription { " + field + " { id state } }")).encode());
    }

    private void sendEvent(String id, String time, int state) throws Exception {
        ObjectNode event = (ObjectNode) mapper.readTree(Files.readString(Path.of("stubs/kafka", KOGITO_PROCESSINSTANCES_EVENTS + ".json")));
        // The envelope time is overwritten so that the two events differ in time as well as in
        // state.
        event.put("time", time);
        ((ObjectNode) event.get("data")).put("id", id).put("state", state).remove("nodeInstances");
        connector.source(KOGITO_PROCESSINSTANCES_EVENTS).send(mapper.treeToValue(event, KogitoProcessCloudEvent.class));
    }
}
