/*
 * Tests that KogitoRuntimeClientImpl turns process, node, job, comment and attachment operations
 * into the expected HTTP requests. A local Vert.x server records each request in CALLS as one line
 * and answers either a JSON body naming the method or a 404. Each test calls the client, waits on
 * each future, then compares the answers and the recorded lines in order. The server starts once
 * and serves all tests, CALLS is cleared before each test, and the server closes after the last
 * one.
 */
package org.kie.kogito.index.api;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ManagedContext;
import io.quarkus.security.credential.TokenCredential;
import io.quarkus.security.identity.CurrentIdentityAssociation;
import io.quarkus.security.runtime.QuarkusPrincipal;
import io.quarkus.security.runtime.QuarkusSecurityIdentity;
import io.quarkus.test.junit.QuarkusTest;
import io.vertx.core.Vertx;
import io.vertx.core.http.HttpServer;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

@QuarkusTest
class KogitoRuntimeClientImplTest {

    /**
     * A copy-on-write list because the server records on its own event-loop thread while the test
     * thread reads.
     */
    static final List<String> CALLS = new CopyOnWriteArrayList<>();
    /**
     * Static so one server outlives the per-test instances that JUnit creates.
     */
    static HttpServer server;

    @Inject
    Vertx vertx;

    @Inject
    KogitoRuntimeClientImpl client;

    @Inject
    CurrentIdentityAssociation identityAssociation;

    /**
     * Base URL of the running server, set again before each test because fields belong to the test
     * instance.
     */
    String url;

    /** Stands in for the runtime: records "METHOD uri [body] [Authorization]", answers 404 for ids "missing". */
    @BeforeEach
    void startRuntime() throws Exception {
        // Started here rather than in a static @BeforeAll because it needs the injected Vertx;
        // null only before the first test.
        if (server == null) {
            // req.body waits for the whole request body, so the recorded line includes it.
            server = vertx.createHttpServer().requestHandler(req -> req.body(body -> {
                String auth = req.getHeader("Authorization");
                // E.g. a reschedule is recorded as PATCH, the URI, then the JSON body; the body
                // part is left out when empty and the bracketed header part when absent.
                CALLS.add(req.method() + " " + req.uri() + (body.result().length() > 0 ? " " + body.result() : "") + (auth == null ? "" : " [" + auth + "]"));
                boolean missing = req.path().endsWith("/missing");
                // The 200 body, e.g. {"answer":"PUT"}, lets tests check that the client returns
                // the response body it received.
                req.response().setStatusCode(missing ? 404 : 200).end(missing ? "not found" : "{\"answer\":\"" + req.method() + "\"}");
            })).listen(0).toCompletionStage().toCompletableFuture().get(5, SECONDS);
        }
        url = "http://localhost:" + server.actualPort();
        CALLS.clear();
    }

    @AfterAll
    static void stopRuntime() {
        server.close();
    }

    @Test
    void forwardsProcessInstanceOperations() throws Exception {
        ProcessInstance pi = processInstance();
        assertEquals("{\"answer\":\"DELETE\"}", call(client.abortProcessInstance(pi)));
        assertEquals("{\"answer\":\"POST\"}", call(client.retryProcessInstance(pi)));
        call(client.skipProcessInstance(pi));
        assertEquals("{\"answer\":\"PUT\"}", call(client.updateProcessInstanceVariables(pi, "{\"traveller\":\"Maria\"}")));
        // Management operations go under /management/processes/{processId}/instances/{id}, while
        // the variable update goes to the process endpoint plus the instance id.
        assertEquals(List.of("DELETE /management/processes/travels/instances/pi1",
                "POST /management/processes/travels/instances/pi1/retrigger",
                "POST /management/processes/travels/instances/pi1/skip",
                "PUT /travels/pi1 {\"traveller\":\"Maria\"}"), CALLS);
    }

    @Test
    void forwardsNodeInstanceOperations() throws Exception {
        ProcessInstance pi = processInstance();
        assertEquals("{\"answer\":\"POST\"}", call(client.triggerNodeInstance(pi, "_n1")));
        call(client.retriggerNodeInstance(pi, "ni1"));
        assertEquals("{\"answer\":\"DELETE\"}", call(client.cancelNodeInstance(pi, "ni1")));
        // Triggering uses the node definition id under nodes; retrigger and cancel use the node
        // instance id under nodeInstances.
        assertEquals(List.of("POST /management/processes/travels/instances/pi1/nodes/_n1",
                "POST /management/processes/travels/instances/pi1/nodeInstances/ni1",
                "DELETE /management/processes/travels/instances/pi1/nodeInstances/ni1"), CALLS);
    }

    @Test
    void forwardsJobOperations() throws Exception {
        assertEquals("{\"answer\":\"DELETE\"}", call(client.cancelJob(job("j1"))));
        assertEquals("{\"answer\":\"PATCH\"}", call(client.rescheduleJob(job("j1"), "{\"repeatLimit\":3}")));
        // Job paths are /jobs/{id} under the job's endpoint.
        assertEquals(List.of("DELETE /jobs/j1", "PATCH /jobs/j1 {\"repeatLimit\":3}"), CALLS);
    }

    @Test
    void forwardsCommentOperations() throws Exception {
        UserTaskInstance task = task();
        List<String> groups = List.of("managers", "staff");
        assertEquals("{\"answer\":\"POST\"}", call(client.createUserTaskInstanceComment(task, "maria", groups, "looks fine")));
        call(client.updateUserTaskInstanceComment(task, "maria", groups, "c1", "approved"));
        task.setEndpoint(url + "/travels/pi1/approve/t1"); // a task endpoint may carry the task's path
        call(client.deleteUserTaskInstanceComment(task, "maria", List.of(), "c1"));
        // Task paths join the process endpoint, instance id, task name and task id, and the user
        // and each group become query parameters with group repeated. The delete line shows that
        // an endpoint already ending in the task path is not extended again, and that an empty
        // group list leaves only the user.
        assertEquals(List.of("POST /travels/pi1/approve/t1/comments?user=maria&group=managers&group=staff looks fine",
                "PUT /travels/pi1/approve/t1/comments/c1?user=maria&group=managers&group=staff approved",
                "DELETE /travels/pi1/approve/t1/comments/c1?user=maria"), CALLS);
    }

    @Test
    void forwardsAttachmentOperations() throws Exception {
        UserTaskInstance task = task();
        List<String> groups = List.of("managers");
        assertEquals("{\"answer\":\"POST\"}", call(client.createUserTaskInstanceAttachment(task, "maria", groups, "passport", "http://files/p.pdf")));
        call(client.updateUserTaskInstanceAttachment(task, "maria", groups, "a1", "visa", "http://files/v.pdf"));
        call(client.deleteUserTaskInstanceAttachment(task, "maria", groups, "a1"));
        // Attachment bodies are JSON holding the name and the URI.
        assertEquals(List.of("POST /travels/pi1/approve/t1/attachments?user=maria&group=managers {\"name\":\"passport\",\"uri\":\"http://files/p.pdf\"}",
                "PUT /travels/pi1/approve/t1/attachments/a1?user=maria&group=managers {\"name\":\"visa\",\"uri\":\"http://files/v.pdf\"}",
                "DELETE /travels/pi1/approve/t1/attachments/a1?user=maria&group=managers"), CALLS);
    }

    @Test
    void errorAnswerFailsWithStatusAndBody() {
        // The 404 fails the future, so get throws an ExecutionException whose cause carries the
        // status and the body.
        ExecutionException e = assertThrows(ExecutionException.class, () -> call(client.cancelJob(job("missing"))));
        KogitoRuntimeClientImpl.KogitoRuntimeException cause = (KogitoRuntimeClientImpl.KogitoRuntimeException) e.getCause();
        assertEquals(404, cause.getStatus());
        assertEquals("not found", cause.getBody());
    }

    @Test
    void forwardsBearerTokenOfTheCurrentIdentity() throws Exception {
        // The identity association needs an active request context; terminating it in finally
        // keeps the identity out of other tests.
        ManagedContext requestContext = Arc.container().requestContext();
        requestContext.activate();
        try {
            // Before any identity is set, no Authorization header is sent.
            call(client.cancelJob(job("anonymous")));
            // An identity with a bearer token credential must make the next call send that token
            // as a Bearer header.
            identityAssociation.setIdentity(QuarkusSecurityIdentity.builder().setPrincipal(new QuarkusPrincipal("maria"))
                    .addCredential(new TokenCredential("abc.def", "bearer")).build());
            call(client.cancelJob(job("j1")));
        } finally {
            requestContext.terminate();
        }
        assertEquals(List.of("DELETE /jobs/anonymous", "DELETE /jobs/j1 [Bearer abc.def]"), CALLS);
    }

    /**
     * A bounded wait, so a client that never answers fails the test instead of hanging it.
     */
    static String call(CompletableFuture<String> answer) throws Exception {
        return answer.get(5, SECONDS);
    }

    ProcessInstance processInstance() {
        ProcessInstance pi = new ProcessInstance();
        pi.setId("pi1");
        pi.setProcessId("travels");
        // Endpoints point at the local server, so every client call is recorded.
        pi.setEndpoint(url + "/travels");
        return pi;
    }

    Job job(String id) {
        Job job = new Job();
        job.setId(id);
        job.setEndpoint(url);
        return job;
    }

    UserTaskInstance task() {
        UserTaskInstance task = new UserTaskInstance();
        task.setId("t1");
        task.setName("approve");
        task.setProcessId("travels");
        task.setProcessInstanceId("pi1");
        task.setEndpoint(url + "/travels");
        return task;
    }
}
