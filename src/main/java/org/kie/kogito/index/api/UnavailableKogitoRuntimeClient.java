package org.kie.kogito.index.api;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.enterprise.context.ApplicationScoped;

import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;

import io.quarkus.arc.DefaultBean;

/**
 * Placeholder until {@code KogitoRuntimeClientImpl} is merged (it replaces this default bean; delete this class then):
 * every operation fails.
 */
@DefaultBean
@ApplicationScoped
public class UnavailableKogitoRuntimeClient implements KogitoRuntimeClient {

    private static CompletableFuture<String> unavailable() {
        return CompletableFuture.failedFuture(new UnsupportedOperationException("No Kogito runtime client in this build"));
    }

    @Override
    public CompletableFuture<String> abortProcessInstance(ProcessInstance processInstance) {
        return unavailable();
    }

    @Override
    public CompletableFuture<String> retryProcessInstance(ProcessInstance processInstance) {
        return unavailable();
    }

    @Override
    public CompletableFuture<String> skipProcessInstance(ProcessInstance processInstance) {
        return unavailable();
    }

    @Override
    public CompletableFuture<String> updateProcessInstanceVariables(ProcessInstance processInstance, String variables) {
        return unavailable();
    }

    @Override
    public CompletableFuture<String> triggerNodeInstance(ProcessInstance processInstance, String nodeId) {
        return unavailable();
    }

    @Override
    public CompletableFuture<String> retriggerNodeInstance(ProcessInstance processInstance, String nodeInstanceId) {
        return unavailable();
    }

    @Override
    public CompletableFuture<String> cancelNodeInstance(ProcessInstance processInstance, String nodeInstanceId) {
        return unavailable();
    }

    @Override
    public CompletableFuture<String> cancelJob(Job job) {
        return unavailable();
    }

    @Override
    public CompletableFuture<String> rescheduleJob(Job job, String newJobData) {
        return unavailable();
    }

    @Override
    public CompletableFuture<String> createUserTaskInstanceComment(UserTaskInstance task, String user, List<String> groups, String comment) {
        return unavailable();
    }

    @Override
    public CompletableFuture<String> updateUserTaskInstanceComment(UserTaskInstance task, String user, List<String> groups, String commentId, String comment) {
        return unavailable();
    }

    @Override
    public CompletableFuture<String> deleteUserTaskInstanceComment(UserTaskInstance task, String user, List<String> groups, String commentId) {
        return unavailable();
    }

    @Override
    public CompletableFuture<String> createUserTaskInstanceAttachment(UserTaskInstance task, String user, List<String> groups, String name, String uri) {
        return unavailable();
    }

    @Override
    public CompletableFuture<String> updateUserTaskInstanceAttachment(UserTaskInstance task, String user, List<String> groups, String attachmentId, String name,
            String uri) {
        return unavailable();
    }

    @Override
    public CompletableFuture<String> deleteUserTaskInstanceAttachment(UserTaskInstance task, String user, List<String> groups, String attachmentId) {
        return unavailable();
    }
}
