/*
 * Tests the GraphQL mutations end to end against a runtime program run as a separate JVM on a free
 * port. Entities are written straight into the index storage with their endpoint pointing at that
 * runtime, and each mutation then answers with the runtime's response as a string. The process
 * starts in BeforeAll, which waits until its port accepts connections, and ends in AfterAll. Ids
 * derive from one random ID per run, so these entities do not collide with other data in the
 * shared storage. Requests go through GraphQLQueryTest.post, which expects HTTP 200 even when
 * GraphQL reports errors.
 */
package org.kie.kogito.index.graphql;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.kie.kogito.index.DataIndexStorageService;
import org.kie.kogito.index.model.Comment;
import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.path.json.JsonPath;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.kie.kogito.index.graphql.GraphQLQueryTest.post;

/**
 * Mutations through HTTP, forwarded to the runtime stand-in {@code stubs/kogito-runtime/} started here.
 */
@QuarkusTest
class GraphQLMutationTest {

    /**
     * Random once per test run; the job and task ids add the suffixes j and t.
     */
    static final String ID = UUID.randomUUID().toString();
    static Process runtime;
    static String endpoint;

    @Inject
    DataIndexStorageService storage;

    @BeforeAll
    static void startRuntime() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Uses java from the PATH and passes the runtime the job id that jobMutations stores.
        runtime = new ProcessBuilder("java", "stubs/kogito-runtime/KogitoRuntimeStub.java", String.valueOf(port), ID + "j").inheritIO().start();
        endpoint = "http://localhost:" + port;
        // Tries up to 300 times, 100 ms apart, about 30 seconds in all. If the port never opens
        // the loop just ends, and the tests then fail on their requests.
        for (int i = 0; i < 300; i++) {
            // A successful connect is the readiness signal, and the socket is closed at once.
            try (Socket socket = new Socket("localhost", port)) {
                return;
            } catch (IOException e) {
                Thread.sleep(100);
            }
        }
    }

    @AfterAll
    static void stopRuntime() {
        runtime.destroy();
    }

    @Test
    void processInstanceAndNodeInstanceMutations() {
        ProcessInstance pi = new ProcessInstance();
        pi.setId(ID);
        pi.setProcessId("travels");
        // The instance endpoint includes the /travels path, while the job in jobMutations uses the
        // bare runtime address.
        pi.setEndpoint(endpoint + "/travels");
        // Stored directly in the cache so that the mutations can find the instance without any
        // messaging.
        storage.getProcessInstancesCache().put(ID, pi);

        // Three mutations run in one request. The variables argument is a GraphQL string holding
        // escaped JSON. Each field returns the runtime's body as a string, so the checks look for
        // substrings.
        JsonPath result = post("mutation { ProcessInstanceAbort(id: \"" + ID + "\") "
                + "NodeInstanceTrigger(id: \"" + ID + "\", nodeId: \"_node1\") "
                + "ProcessInstanceUpdateVariables(id: \"" + ID + "\", variables: \"{\\\"traveller\\\":\\\"Maria\\\"}\") }");
        // The pretty-printed response is the failure message, so GraphQL errors show up in the
        // test report.
        assertTrue(result.getString("data.ProcessInstanceAbort").contains("\"state\":\"ABORTED\""), result.prettify());
        assertTrue(result.getString("data.NodeInstanceTrigger").contains("_node1"), result.prettify());
        assertTrue(result.getString("data.ProcessInstanceUpdateVariables").contains("\"traveller\":\"Maria\""), result.prettify());
    }

    @Test
    void jobMutations() {
        Job job = new Job();
        job.setId(ID + "j");
        job.setEndpoint(endpoint);
        storage.getJobsCache().put(job.getId(), job);

        // The reschedule data is sent as a JSON string, and the runtime's answer must reflect its
        // repeatLimit.
        JsonPath result = post("mutation { JobReschedule(id: \"" + ID + "j\", data: \"{\\\"repeatLimit\\\":3}\") }");
        assertTrue(result.getString("data.JobReschedule").contains("\"repeatLimit\":3"), result.prettify());
        // Cancel runs after reschedule on the same job, which is still in the cache.
        result = post("mutation { JobCancel(id: \"" + ID + "j\") }");
        assertTrue(result.getString("data.JobCancel").contains("CANCELED"), result.prettify());
    }

    @Test
    void commentAndAttachmentMutationsFindTheTask() {
        UserTaskInstance task = new UserTaskInstance();
        task.setId(ID + "t");
        task.setName("approve");
        task.setProcessId("travels");
        task.setProcessInstanceId(ID);
        task.setEndpoint(endpoint + "/travels");
        storage.getUserTaskInstancesCache().put(task.getId(), task);

        // Creates a comment and an attachment in one request; each field is a JSON string, which
        // is parsed again to read the new comment id.
        JsonPath created = post("mutation { UserTaskInstanceCommentCreate(taskId: \"" + ID + "t\", user: \"jdoe\", groups: [\"managers\"], comment: \"ok\") "
                + "UserTaskInstanceAttachmentCreate(taskId: \"" + ID + "t\", user: \"jdoe\", name: \"passport\", uri: \"http://files/p.pdf\") }");
        String commentId = new JsonPath(created.getString("data.UserTaskInstanceCommentCreate")).getString("id");
        assertTrue(created.getString("data.UserTaskInstanceAttachmentCreate").contains("http://files/p.pdf"), created.prettify());

        // The update finds its task by a comment id within the task's comments. The stored task
        // therefore has to be replaced by one that holds the id the runtime returned.
        Comment comment = new Comment();
        comment.setId(commentId);
        task.setComments(List.of(comment));
        storage.getUserTaskInstancesCache().put(task.getId(), task);
        JsonPath result = post("mutation { UserTaskInstanceCommentUpdate(commentId: \"" + commentId + "\", user: \"jdoe\", groups: [], comment: \"fine\") }");
        // The update answer is a JSON string whose content field must hold the new text.
        assertEquals("fine", new JsonPath(result.getString("data.UserTaskInstanceCommentUpdate")).getString("content"), result.prettify());
    }

    @Test
    void unknownIdsAnswerErrors() {
        // No instance has this id, so the field is null and the error message names the missing
        // id.
        JsonPath result = post("mutation { ProcessInstanceRetry(id: \"nope\") }");
        assertNull(result.get("data.ProcessInstanceRetry"));
        assertTrue(result.getString("errors[0].message").contains("Process instance 'nope' not found"), result.getString("errors[0].message"));
        result = post("mutation { JobCancel(id: \"nope\") }");
        assertTrue(result.getString("errors[0].message").contains("Job 'nope' not found"), result.getString("errors[0].message"));
        // Comment mutations look up the task through comments.id, and the error names that path.
        result = post("mutation { UserTaskInstanceCommentDelete(commentId: \"nope\", user: \"jdoe\") }");
        assertTrue(result.getString("errors[0].message").contains("User task instance holding comments.id 'nope' not found"),
                result.getString("errors[0].message"));
    }
}
