package org.kie.kogito.index.messaging;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

import javax.enterprise.inject.Any;
import javax.inject.Inject;
import javax.transaction.Transactional;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.kie.kogito.index.DataIndexStorageService;
import org.kie.kogito.index.event.KogitoProcessCloudEvent;
import org.kie.kogito.index.event.KogitoUserTaskCloudEvent;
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

    @Inject
    @Any
    InMemoryConnector connector;

    @Inject
    ObjectMapper mapper;

    @Inject
    DataIndexStorageService service;

    @Inject
    ProtobufService protobufService;

    @Inject
    DomainEventConsumer consumer;

    @BeforeEach
    void registerTravels() throws Exception {
        protobufService.registerProtoBufferType("travels.proto", Files.readString(Path.of("examples/protobuf/travels.proto")));
    }

    void send(String channel, Class<?> type, Storage<String, ?> storage, String id, Consumer<ObjectNode> change) throws Exception {
        ObjectNode event = (ObjectNode) mapper.readTree(Path.of("stubs/kafka", channel + ".json").toFile());
        ObjectNode data = ((ObjectNode) event.get("data")).put("id", id);
        data.remove(List.of("nodeInstances", "comments", "attachments"));
        change.accept(data);
        connector.source(channel).send(mapper.treeToValue(event, type));
        await().atMost(Duration.ofSeconds(10)).until(() -> storage.containsKey(id));
    }

    @Test
    void queriesIndexedDomainData() throws Exception {
        String id = UUID.randomUUID().toString();
        String taskId = UUID.randomUUID().toString();
        send(KOGITO_PROCESSINSTANCES_EVENTS, KogitoProcessCloudEvent.class, service.getProcessInstancesCache(), id,
                data -> data.with("variables").with("traveller").put("firstName", id));
        send(KOGITO_USERTASKINSTANCES_EVENTS, KogitoUserTaskCloudEvent.class, service.getUserTaskInstancesCache(), taskId,
                data -> data.put("processInstanceId", id));

        JsonPath result = given().contentType("application/json").body(Map.of("query", "{ Travels(where: {traveller: {firstName: {equal: \""
                + id + "\"}}}, orderBy: {traveller: {lastName: ASC}}) { id traveller { firstName lastName } metadata { processInstances { id state }"
                + " userTasks { id name } } } }")).post("/graphql").then().statusCode(200).extract().jsonPath();
        assertEquals(id, result.getString("data.Travels[0].id"));
        assertEquals("Silva", result.getString("data.Travels[0].traveller.lastName"));
        assertEquals(id, result.getString("data.Travels[0].metadata.processInstances[0].id"));
        assertEquals(1, result.getInt("data.Travels[0].metadata.processInstances[0].state"));
        assertEquals(taskId, result.getString("data.Travels[0].metadata.userTasks[0].id"));
        assertEquals("ConfirmTravel", result.getString("data.Travels[0].metadata.userTasks[0].name"));
        assertEquals(1, result.getList("data.Travels").size());
    }

    @Test
    @Transactional
    void storesNoDomainDataWithoutDomainModelOrWhenDisabled() throws Exception {
        String id = UUID.randomUUID().toString();
        send(KOGITO_PROCESSINSTANCES_EVENTS, KogitoProcessCloudEvent.class, service.getProcessInstancesCache(), id, data -> data.put("processId", "orders"));
        assertNull(service.getDomainModelCache("orders").get(id));

        DomainEventConsumer bean = (DomainEventConsumer) ((ClientProxy) consumer).arc_contextualInstance();
        bean.indexDomain = false;
        try {
            String other = UUID.randomUUID().toString();
            send(KOGITO_PROCESSINSTANCES_EVENTS, KogitoProcessCloudEvent.class, service.getProcessInstancesCache(), other, data -> {
            });
            assertNull(service.getDomainModelCache("travels").get(other));
        } finally {
            bean.indexDomain = true;
        }
    }
}
