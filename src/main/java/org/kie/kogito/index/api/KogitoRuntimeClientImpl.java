/*
 * Builds each runtime call from the stored endpoint of the instance, job or task. serviceUrl
 * strips the process part of the endpoint, and the management, variable, job or task path is
 * appended to what remains. Every request passes through request, which adds the caller's bearer
 * token when one is available. It then passes through send, which sets the content type, sends the
 * optional body and turns the HTTP outcome into the returned future. One WebClient, created from
 * the injected Vert.x instance, serves all calls.
 */
package org.kie.kogito.index.api;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.ContextNotActiveException;

import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;

import io.quarkus.security.credential.TokenCredential;
import io.quarkus.security.identity.SecurityIdentity;
import io.vertx.core.Vertx;
import io.vertx.core.buffer.Buffer;
import io.vertx.core.http.HttpMethod;
import io.vertx.core.json.JsonObject;
import io.vertx.ext.web.client.HttpRequest;
import io.vertx.ext.web.client.WebClient;

/**
 * Forwards the management operations to the Kogito runtime service over HTTP, passing on the caller's bearer token.
 */
@ApplicationScoped
public class KogitoRuntimeClientImpl implements KogitoRuntimeClient {

    /**
     * JSON is used for variables, job data and attachments, and plain text for comment bodies.
     */
    static final String JSON = "application/json";
    static final String TEXT = "text/plain";

    private final WebClient client;
    private final SecurityIdentity identity;

    public KogitoRuntimeClientImpl(Vertx vertx, SecurityIdentity identity) {
        this.client = WebClient.create(vertx);
        this.identity = identity;
    }

    @Override
    public CompletableFuture<String> abortProcessInstance(ProcessInstance processInstance) {
        return send(request(HttpMethod.DELETE, instancePath(processInstance)), null, null);
    }

    @Override
    public CompletableFuture<String> retryProcessInstance(ProcessInstance processInstance) {
        // A retry is sent as the runtime's retrigger operation on the whole instance.
        return send(request(HttpMethod.POST, instancePath(processInstance) + "/retrigger"), null, null);
    }

    @Override
    public CompletableFuture<String> skipProcessInstance(ProcessInstance processInstance) {
        return send(request(HttpMethod.POST, instancePath(processInstance) + "/skip"), null, null);
    }

    @Override
    public CompletableFuture<String> updateProcessInstanceVariables(ProcessInstance processInstance, String variables) {
        // Variables go to the process's own endpoint, not the management path: process "travels"
        // with instance "1" gives base + "/travels/1".
        String url = serviceUrl(processInstance.getEndpoint(), processInstance.getProcessId()) + "/" + processInstance.getProcessId() + "/" + processInstance.getId();
        return send(request(HttpMethod.PUT, url), variables, JSON);
    }

    @Override
    public CompletableFuture<String> triggerNodeInstance(ProcessInstance processInstance, String nodeId) {
        return send(request(HttpMethod.POST, instancePath(processInstance) + "/nodes/" + nodeId), null, null);
    }

    @Override
    public CompletableFuture<String> retriggerNodeInstance(ProcessInstance processInstance, String nodeInstanceId) {
        return send(request(HttpMethod.POST, instancePath(processInstance) + "/nodeInstances/" + nodeInstanceId), null, null);
    }

    @Override
    public CompletableFuture<String> cancelNodeInstance(ProcessInstance processInstance, String nodeInstanceId) {
        return send(request(HttpMethod.DELETE, instancePath(processInstance) + "/nodeInstances/" + nodeInstanceId), null, null);
    }

    @Override
    public CompletableFuture<String> cancelJob(Job job) {
        return send(request(HttpMethod.DELETE, job.getEndpoint() + "/jobs/" + job.getId()), null, null);
    }

    @Override
    public CompletableFuture<String> rescheduleJob(Job job, String newJobData) {
        return send(request(HttpMethod.PATCH, job.getEndpoint() + "/jobs/" + job.getId()), newJobData, JSON);
    }

    @Override
    public CompletableFuture<String> createUserTaskInstanceComment(UserTaskInstance task, String user, List<String> groups, String comment) {
        // The comment text is sent raw as text/plain, not wrapped in JSON.
        return send(taskRequest(HttpMethod.POST, task, user, groups, "/comments"), comment, TEXT);
    }

    @Override
    public CompletableFuture<String> updateUserTaskInstanceComment(UserTaskInstance task, String user, List<String> groups, String commentId, String comment) {
        return send(taskRequest(HttpMethod.PUT, task, user, groups, "/comments/" + commentId), comment, TEXT);
    }

    @Override
    public CompletableFuture<String> deleteUserTaskInstanceComment(UserTaskInstance task, String user, List<String> groups, String commentId) {
        return send(taskRequest(HttpMethod.DELETE, task, user, groups, "/comments/" + commentId), null, null);
    }

    @Override
    public CompletableFuture<String> createUserTaskInstanceAttachment(UserTaskInstance task, String user, List<String> groups, String name, String uri) {
        // Create and update send the same JSON body, which holds name and uri.
        return send(taskRequest(HttpMethod.POST, task, user, groups, "/attachments"), attachment(name, uri), JSON);
    }

    @Override
    public CompletableFuture<String> updateUserTaskInstanceAttachment(UserTaskInstance task, String user, List<String> groups, String attachmentId, String name, String uri) {
        return send(taskRequest(HttpMethod.PUT, task, user, groups, "/attachments/" + attachmentId), attachment(name, uri), JSON);
    }

    @Override
    public CompletableFuture<String> deleteUserTaskInstanceAttachment(UserTaskInstance task, String user, List<String> groups, String attachmentId) {
        return send(taskRequest(HttpMethod.DELETE, task, user, groups, "/attachments/" + attachmentId), null, null);
    }

    /**
     * The runtime's base URL: the endpoint less its trailing {@code /{processId}} (a task endpoint may carry the
     * task's own path after it, which is dropped too).
     */
    static String serviceUrl(String endpoint, String processId) {
        String segment = "/" + processId;
        if (endpoint.endsWith(segment)) {
            return endpoint.substring(0, endpoint.length() - segment.length());
        }
        // Adding the trailing slash stops a longer id such as "travelsX" from matching the segment
        // "/travels".
        int index = endpoint.indexOf(segment + "/");
        return index < 0 ? endpoint : endpoint.substring(0, index);
    }

    private static String instancePath(ProcessInstance processInstance) {
        // For process "travels" and instance "1" the result is base +
        // "/management/processes/travels/instances/1".
        return serviceUrl(processInstance.getEndpoint(), processInstance.getProcessId()) + "/management/processes/" + processInstance.getProcessId() + "/instances/"
                + processInstance.getId();
    }

    private HttpRequest<Buffer> taskRequest(HttpMethod method, UserTaskInstance task, String user, List<String> groups, String path) {
        // The URL is base/processId/processInstanceId/taskName/taskId followed by the operation
        // path, for example ".../travels/1/Approve/t1/comments".
        String url = serviceUrl(task.getEndpoint(), task.getProcessId()) + "/" + task.getProcessId() + "/" + task.getProcessInstanceId() + "/" + task.getName() + "/"
                + task.getId() + path;
        HttpRequest<Buffer> request = request(method, url);
        // Each group repeats the group parameter, for example ?user=u1&group=g1&group=g2.
        if (user != null) {
            request.addQueryParam("user", user);
        }
        if (groups != null) {
            groups.forEach(group -> request.addQueryParam("group", group));
        }
        return request;
    }

    private static String attachment(String name, String uri) {
        // JsonObject escapes the strings, so names containing quotes still give valid JSON.
        return new JsonObject().put("name", name).put("uri", uri).encode();
    }

    private HttpRequest<Buffer> request(HttpMethod method, String url) {
        // requestAbs takes the full URL, so each call can go to a different runtime host.
        HttpRequest<Buffer> request = client.requestAbs(method, url);
        String token = bearerToken();
        if (token != null) {
            request.bearerTokenAuthentication(token);
        }
        return request;
    }

    private static CompletableFuture<String> send(HttpRequest<Buffer> request, String body, String contentType) {
        CompletableFuture<String> result = new CompletableFuture<>();
        // Only calls with a body pass a content type, so calls without a body send no Content-Type
        // header.
        if (contentType != null) {
            request.putHeader("Content-Type", contentType);
        }
        (body == null ? request.send() : request.sendBuffer(Buffer.buffer(body))).onComplete(ar -> {
            // When no response arrived, for example because the connection was refused, the future
            // fails with that transport error.
            if (ar.failed()) {
                result.completeExceptionally(ar.cause());
            } else if (ar.result().statusCode() >= 200 && ar.result().statusCode() < 300) {
                result.complete(ar.result().bodyAsString());
            } else {
                result.completeExceptionally(new KogitoRuntimeException(ar.result().statusCode(), ar.result().bodyAsString()));
            }
        });
        return result;
    }

    /** The caller's bearer token, when its identity carries one; none outside a request. */
    private String bearerToken() {
        // Access to identity can throw ContextNotActiveException when no request context is
        // active, so the anonymous check sits inside the try block.
        try {
            if (identity.isAnonymous()) {
                return null;
            }
            // An identity can be authenticated without a token credential, which is why the null
            // check is needed.
            TokenCredential credential = identity.getCredential(TokenCredential.class);
            return credential == null ? null : credential.getToken();
        } catch (ContextNotActiveException e) {
            return null;
        }
    }

    /** The runtime answered with an error status. */
    public static class KogitoRuntimeException extends RuntimeException {

        /**
         * Both values also appear in the message, for example "Kogito runtime answered 404: not
         * found".
         */
        private final int status;
        private final String body;

        public KogitoRuntimeException(int status, String body) {
            super("Kogito runtime answered " + status + ": " + body);
            this.status = status;
            this.body = body;
        }

        public int getStatus() {
            return status;
        }

        public String getBody() {
            return body;
        }
    }
}
