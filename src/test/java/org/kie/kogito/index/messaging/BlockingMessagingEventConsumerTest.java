/*
 * Feeds one sample cloud event per channel into the in-memory connector and checks that the
 * consumer indexes it into the matching storage with its fields mapped. Each event comes from a
 * JSON file under stubs/kafka named after its channel. send removes the id first, so an entry left
 * from earlier cannot satisfy the wait. It then polls up to 10 seconds for the entry to appear and
 * returns it. Events are read with the injected ObjectMapper, so they are built with the
 * application's mapper configuration.
 */
package org.kie.kogito.index.messaging;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.ZonedDateTime;

import javax.enterprise.inject.Any;
import javax.inject.Inject;

import org.junit.jupiter.api.Test;
import org.kie.kogito.index.DataIndexStorageService;
import org.kie.kogito.index.event.KogitoJobCloudEvent;
import org.kie.kogito.index.event.KogitoProcessCloudEvent;
import org.kie.kogito.index.event.KogitoUserTaskCloudEvent;
import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.NodeInstance;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;
import org.kie.kogito.persistence.api.Storage;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.test.junit.QuarkusTest;
import io.smallrye.reactive.messaging.connectors.InMemoryConnector;

import static org.awaitility.Awaitility.await;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.kie.kogito.index.messaging.BlockingMessagingEventConsumer.KOGITO_JOBS_EVENTS;
import static org.kie.kogito.index.messaging.BlockingMessagingEventConsumer.KOGITO_PROCESSINSTANCES_EVENTS;
import static org.kie.kogito.index.messaging.BlockingMessagingEventConsumer.KOGITO_USERTASKINSTANCES_EVENTS;

/**
 * Sends the examples of stubs/kafka, read with the service's ObjectMapper, into the in-memory channels.
 */
@QuarkusTest
class BlockingMessagingEventConsumerTest {

    @Inject
    @Any
    InMemoryConnector connector;

    @Inject
    ObjectMapper mapper;

    @Inject
    DataIndexStorageService service;

    <T> T send(String channel, Class<?> type, Storage<String, T> storage, String id) throws Exception {
        storage.remove(id);
        // The file name is the channel name plus .json, so each channel constant must match a
        // sample file. The event is deserialized as the given class, whatever T is.
        connector.source(channel).send(mapper.readValue(Files.readString(Path.of("stubs/kafka", channel + ".json")), type));
        // Awaitility polls until the consumer has stored the id and fails the test with a timeout
        // after 10 seconds.
        await().atMost(Duration.ofSeconds(10)).until(() -> storage.containsKey(id));
        return storage.get(id);
    }

    @Test
    void indexesProcessInstanceEvent() throws Exception {
        // Must equal the instance id in the sample process event.
        String id = "c2fa5c5e-3002-44c7-aef7-bce82297e3fe";
        ProcessInstance pi = send(KOGITO_PROCESSINSTANCES_EVENTS, KogitoProcessCloudEvent.class, service.getProcessInstancesCache(), id);
        assertEquals("travels", pi.getProcessId());
        assertEquals(1, pi.getState());
        assertEquals("http://localhost:8090/travels", pi.getEndpoint());
        // isEqual compares instants, so a time with a different zone or offset still passes,
        // whereas equals would not.
        assertTrue(ZonedDateTime.parse("2021-11-20T10:00:05Z").isEqual(pi.getLastUpdate()));
        assertTrue(ZonedDateTime.parse("2021-11-20T10:00:00Z").isEqual(pi.getStart()));
        assertEquals("Maria", pi.getVariables().get("traveller").get("firstName").asText());
        // Looks up the start node by its definition id; if it is absent, orElseThrow fails the
        // test.
        NodeInstance node = pi.getNodes().stream().filter(n -> n.getDefinitionId().equals("StartEvent_1")).findFirst().orElseThrow();
        assertEquals("Start", node.getName());
        assertEquals("StartNode", node.getType());
        assertTrue(ZonedDateTime.parse("2021-11-20T10:00:01Z").isEqual(node.getExit()));
    }

    @Test
    void indexesUserTaskInstanceEvent() throws Exception {
        String id = "45fae435-b098-4f27-97cf-a0c107072e8b";
        UserTaskInstance task = send(KOGITO_USERTASKINSTANCES_EVENTS, KogitoUserTaskCloudEvent.class, service.getUserTaskInstancesCache(), id);
        assertEquals("ConfirmTravel", task.getName());
        assertEquals("Confirm the travel of Maria Silva", task.getDescription());
        // Priority is indexed as a string, not a number.
        assertEquals("1", task.getPriority());
        assertEquals("Ready", task.getState());
        assertTrue(task.getEndpoint().startsWith("http://localhost:8090/travels/"));
        assertEquals("Visa still needed", task.getComments().get(0).getContent());
        // An attachment's content holds its URI.
        assertEquals("http://files.example.com/passport.pdf", task.getAttachments().get(0).getContent());
    }

    @Test
    void indexesJobEvent() throws Exception {
        String id = "8350b8b6-c5d9-432d-a339-a9fc85f642d4";
        Job job = send(KOGITO_JOBS_EVENTS, KogitoJobCloudEvent.class, service.getJobsCache(), id);
        assertEquals("SCHEDULED", job.getStatus());
        assertEquals("http://localhost:8090", job.getEndpoint());
        // The expiration time is compared as an instant.
        assertTrue(ZonedDateTime.parse("2021-11-20T11:00:00Z").isEqual(job.getExpirationTime()));
    }
}
