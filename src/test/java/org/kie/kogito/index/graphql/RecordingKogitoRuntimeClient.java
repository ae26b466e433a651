package org.kie.kogito.index.graphql;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Priority;
import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Alternative;

import org.kie.kogito.index.api.KogitoRuntimeClient;
import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;

/**
 * Test stand-in for the runtime client: answers each call with the operation and its arguments, so the tests see what
 * the mutations forwarded.
 */
@Alternative
@Priority(1)
@ApplicationScoped
public class RecordingKogitoRuntimeClient implements KogitoRuntimeClient {

    private static CompletableFuture<String> call(String operation, Object... arguments) {
        StringBuilder call = new StringBuilder(operation);
        for (Object argument : arguments) {
            call.append(' ').append(argument);
        }
        return CompletableFuture.completedFuture(call.toString());
    }

    @Override
    public CompletableFuture<String> abortProcessInstance(ProcessInstance processInstance) {
        return call("abortProcessInstance", processInstance.getId());
    }

    @Override
    public CompletableFuture<String> retryProcessInstance(ProcessInstance processInstance) {
        return call("retryProcessInstance", processInstance.getId());
    }

    @Override
    public CompletableFuture<String> skipProcessInstance(ProcessInstance processInstance) {
        return call("skipProcessInstance", processInstance.getId());
    }

    @Override
    public CompletableFuture<String> updateProcessInstanceVariables(ProcessInstance processInstance, String variables) {
        return call("updateProcessInstanceVariables", processInstance.getId(), variables);
    }

    @Override
    public CompletableFuture<String> triggerNodeInstance(ProcessInstance processInstance, String nodeId) {
        return call("triggerNodeInstance", processInstance.getId(), nodeId);
    }

    @Override
    public CompletableFuture<String> retriggerNodeInstance(ProcessInstance processInstance, String nodeInstanceId) {
        return call("retriggerNodeInstance", processInstance.getId(), nodeInstanceId);
    }

    @Override
    public CompletableFuture<String> cancelNodeInstance(ProcessInstance processInstance, String nodeInstanceId) {
        return call("cancelNodeInstance", processInstance.getId(), nodeInstanceId);
    }

    @Override
    public CompletableFuture<String> cancelJob(Job job) {
        return call("cancelJob", job.getId());
    }

    @Override
    public CompletableFuture<String> rescheduleJob(Job job, String newJobData) {
        return call("rescheduleJob", job.getId(), newJobData);
    }

    @Override
    public CompletableFuture<String> createUserTaskInstanceComment(UserTaskInstance task, String user, List<String> groups, String comment) {
        return call("createUserTaskInstanceComment", task.getId(), user, groups, comment);
    }

    @Override
    public CompletableFuture<String> updateUserTaskInstanceComment(UserTaskInstance task, String user, List<String> groups, String commentId, String comment) {
        return call("updateUserTaskInstanceComment", task.getId(), user, groups, commentId, comment);
    }

    @Override
    public CompletableFuture<String> deleteUserTaskInstanceComment(UserTaskInstance task, String user, List<String> groups, String commentId) {
        return call("deleteUserTaskInstanceComment", task.getId(), user, groups, commentId);
    }

    @Override
    public CompletableFuture<String> createUserTaskInstanceAttachment(UserTaskInstance task, String user, List<String> groups, String name, String uri) {
        return call("createUserTaskInstanceAttachment", task.getId(), user, groups, name, uri);
    }

    @Override
    public CompletableFuture<String> updateUserTaskInstanceAttachment(UserTaskInstance task, String user, List<String> groups, String attachmentId, String name,
            String uri) {
        return call("updateUserTaskInstanceAttachment", task.getId(), user, groups, attachmentId, name, uri);
    }

    @Override
    public CompletableFuture<String> deleteUserTaskInstanceAttachment(UserTaskInstance task, String user, List<String> groups, String attachmentId) {
        return call("deleteUserTaskInstanceAttachment", task.getId(), user, groups, attachmentId);
    }
}
