/*
 * Each test builds travels events from the JSON stubs, delivers them and then checks the resulting
 * domain document. The event helper loads a stub, gives its data a new id, lets the test edit the
 * data and has Jackson convert the whole envelope to the event class. The send helper publishes
 * that event through the in-memory connector and polls for up to ten seconds until the target
 * storage holds the id. The tests then read the domain data through the GraphQL endpoint or the
 * domain model cache, or drive the consumer or the indexing service directly. Every test uses
 * fresh UUIDs, so data stored by earlier tests does not match the assertions.
 */
package org.kie.kogito.index.messaging;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.Consumer;

import javax.enterprise.inject.Any;
import javax.inject.Inject;
import javax.transaction.Transactional;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.kie.kogito.index.DataIndexStorageService;
import org.kie.kogito.index.event.KogitoProcessCloudEvent;
import org.kie.kogito.index.event.KogitoUserTaskCloudEvent;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.service.IndexingService;
import org.kie.kogito.persistence.api.Storage;
import org.kie.kogito.persistence.protobuf.ProtobufService;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.quarkus.arc.ClientProxy;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.path.json.JsonPath;
import io.smallrye.reactive.messaging.connectors.InMemoryConnector;

import static io.restassured.RestAssured.given;
import static org.awaitility.Awaitility.await;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.kie.kogito.index.messaging.BlockingMessagingEventConsumer.KOGITO_PROCESSINSTANCES_EVENTS;
import static org.kie.kogito.index.messaging.BlockingMessagingEventConsumer.KOGITO_USERTASKINSTANCES_EVENTS;

/**
 * Registers examples/protobuf/travels.proto, sends the examples of stubs/kafka with new ids (without the node instances,
 * comments and attachments, whose ids are keys too) and reads the domain data.
 */
@QuarkusTest
class DomainEventConsumerTest {

    /**
     * Stands in for the message broker; the source for a channel name feeds messages to whatever
     * listens on that channel.
     */
    @Inject
    @Any
    InMemoryConnector connector;

    @Inject
    ObjectMapper mapper;

    @Inject
    DataIndexStorageService service;

    @Inject
    ProtobufService protobufService;

    /**
     * Injected as a client proxy; the disabled-indexing test unwraps it to reach the bean's own
     * indexDomain field.
     */
    @Inject
    DomainEventConsumer consumer;

    @Inject
    IndexingService indexingService;

    /**
     * Called directly by the concurrency test, bypassing the connector and its delivery order.
     */
    @Inject
    BlockingMessagingEventConsumer messagingConsumer;

    @BeforeEach
    void registerTravels() throws Exception {
        // Runs before every test, so the travels model is registered whatever order the tests run
        // in; the same content is registered each time.
        protobufService.registerProtoBufferType("travels.proto", Files.readString(Path.of("examples/protobuf/travels.proto")));
    }

    <T> T event(String channel, Class<T> type, String id, Consumer<ObjectNode> change) throws Exception {
        // Reads the stub file named after the channel, for example stubs/kafka/<channel>.json, as
        // a mutable tree.
        ObjectNode event = (ObjectNode) mapper.readTree(Path.of("stubs/kafka", channel + ".json").toFile());
        // put returns the same nested node, so data refers to the object inside event, and later
        // edits reach the event before conversion.
        ObjectNode data = ((ObjectNode) event.get("data")).put("id", id);
        // ObjectNode.remove with a collection drops each named field in one call; a missing field
        // is simply skipped.
        data.remove(List.of("nodeInstances", "comments", "attachments"));
        // The caller's edit runs last, so it can override any stub field, including the id set
        // above.
        change.accept(data);
        // The whole envelope is converted, not just data, so header fields come from the stub.
        return mapper.treeToValue(event, type);
    }

    void send(String channel, Class<?> type, Storage<String, ?> storage, String id, Consumer<ObjectNode> change) throws Exception {
        // Publishing returns before indexing finishes, hence the poll below.
        connector.source(channel).send(event(channel, type, id, change));
        // Fails with Awaitility's ConditionTimeoutException if the id is not stored within ten
        // seconds.
        await().atMost(Duration.ofSeconds(10)).until(() -> storage.containsKey(id));
    }

    @Test
    void queriesIndexedDomainData() throws Exception {
        String id = UUID.randomUUID().toString();
        String taskId = UUID.randomUUID().toString();
        // Uses the id as the traveller's first name, which gives this test a unique value to
        // filter on.
        send(KOGITO_PROCESSINSTANCES_EVENTS, KogitoProcessCloudEvent.class, service.getProcessInstancesCache(), id,
                data -> data.with("variables").with("traveller").put("firstName", id));
        // Points the task at the process instance sent just before, so the travel's metadata can
        // list both.
        send(KOGITO_USERTASKINSTANCES_EVENTS, KogitoUserTaskCloudEvent.class, service.getUserTaskInstancesCache(), taskId,
                data -> data.put("processInstanceId", id));

        // The where clause matches only the first name set above; since exactly one result is
        // expected, the orderBy only exercises query parsing.
        JsonPath result = given().contentType("application/json").body(Map.of("query", "{ Travels(where: {traveller: {firstName: {equal: \""
                + id + "\"}}}, orderBy: {traveller: {lastName: ASC}}) { id traveller { firstName lastName } metadata { processInstances { id state }"
                + " userTasks { id name } } } }")).post("/graphql").then().statusCode(200).extract().jsonPath();
        assertEquals(id, result.getString("data.Travels[0].id"));
        // The test never sets the last name, so it is expected to come unchanged from the stub.
        assertEquals("Silva", result.getString("data.Travels[0].traveller.lastName"));
        assertEquals(id, result.getString("data.Travels[0].metadata.processInstances[0].id"));
        assertEquals(1, result.getInt("data.Travels[0].metadata.processInstances[0].state"));
        assertEquals(taskId, result.getString("data.Travels[0].metadata.userTasks[0].id"));
        assertEquals("ConfirmTravel", result.getString("data.Travels[0].metadata.userTasks[0].name"));
        // Exactly one travel, which shows that the first-name filter excludes documents left by
        // other tests.
        assertEquals(1, result.getList("data.Travels").size());
    }

    @Test
    @Transactional
    void indexesEventsOfOneNewInstanceAtOnce() throws Exception {
        String id = UUID.randomUUID().toString();
        String taskId = UUID.randomUUID().toString();
        // An empty edit: the stub is used as it is, apart from its new id.
        KogitoProcessCloudEvent pi = event(KOGITO_PROCESSINSTANCES_EVENTS, KogitoProcessCloudEvent.class, id, data -> {
        });
        KogitoUserTaskCloudEvent task = event(KOGITO_USERTASKINSTANCES_EVENTS, KogitoUserTaskCloudEvent.class, taskId, data -> data.put("processInstanceId", id));
        // The barrier releases both callers only after each has reached await, so the two events
        // are indexed at nearly the same time.
        CyclicBarrier start = new CyclicBarrier(2);
        ExecutorService threads = Executors.newFixedThreadPool(2);
        // invokeAll blocks until both tasks finish or throw.
        List<Future<Object>> calls = threads.invokeAll(List.of(() -> {
            start.await();
            messagingConsumer.onProcessInstanceEvent(pi);
            return null;
        }, () -> {
            start.await();
            messagingConsumer.onUserTaskInstanceEvent(task);
            return null;
        }));
        threads.shutdown();
        // get rethrows a task's failure wrapped in ExecutionException, so an error in either
        // consumer call fails the test.
        for (Future<Object> call : calls) {
            call.get();
        }
        // Both the instance and the task must appear in one document; if either is missing, one
        // concurrent write replaced the other.
        ObjectNode data = service.getDomainModelCache("travels").get(id);
        assertEquals(id, data.at("/metadata/processInstances/0/id").asText());
        assertEquals(taskId, data.at("/metadata/userTasks/0/id").asText());
    }

    /**
     * Builds a bare travels instance whose variables hold only the traveller's first name; the
     * test below relies on lastUpdate to order two events.
     */
    ProcessInstance processInstance(String id, int state, String lastUpdate, String firstName) {
        ProcessInstance pi = new ProcessInstance();
        pi.setId(id);
        pi.setProcessId("travels");
        pi.setState(state);
        pi.setLastUpdate(ZonedDateTime.parse(lastUpdate));
        pi.setVariables(mapper.createObjectNode().set("traveller", mapper.createObjectNode().put("firstName", firstName)));
        return pi;
    }

    @Test
    @Transactional
    void keepsNewerDomainDataOfAnInstance() {
        String id = UUID.randomUUID().toString();
        // Newer event first: state 1 at 12:00 with first name Ana.
        indexingService.indexProcessInstanceModel(processInstance(id, 1, "2022-04-02T12:00:00Z", "Ana"));
        // An older event, 30 minutes earlier, with state 3 and another name; the assertions expect
        // all three values from the first call to remain.
        indexingService.indexProcessInstanceModel(processInstance(id, 3, "2022-04-02T11:30:00Z", "Old"));
        ObjectNode data = service.getDomainModelCache("travels").get(id);
        assertEquals("Ana", data.at("/traveller/firstName").asText());
        assertEquals(1, data.at("/metadata/processInstances/0/state").asInt());
        assertEquals("2022-04-02T12:00:00Z", data.at("/metadata/lastUpdate").asText());
    }

    @Test
    @Transactional
    void storesNoDomainDataWithoutDomainModelOrWhenDisabled() throws Exception {
        String id = UUID.randomUUID().toString();
        // No domain model is registered for processId orders, so only the process instance storage
        // receives the id.
        send(KOGITO_PROCESSINSTANCES_EVENTS, KogitoProcessCloudEvent.class, service.getProcessInstancesCache(), id, data -> data.put("processId", "orders"));
        assertNull(service.getDomainModelCache("orders").get(id));

        // Assigning the field on the proxy object would set the proxy's own field, so the
        // contextual instance is unwrapped first.
        DomainEventConsumer bean = (DomainEventConsumer) ((ClientProxy) consumer).arc_contextualInstance();
        // Disables domain indexing on the underlying bean before the next event is sent.
        bean.indexDomain = false;
        try {
            String other = UUID.randomUUID().toString();
            // An ordinary travels event, which would otherwise produce a domain document.
            send(KOGITO_PROCESSINSTANCES_EVENTS, KogitoProcessCloudEvent.class, service.getProcessInstancesCache(), other, data -> {
            });
            assertNull(service.getDomainModelCache("travels").get(other));
        } finally {
            // Restored in finally because later tests expect domain indexing to be on.
            bean.indexDomain = true;
        }
    }
}
