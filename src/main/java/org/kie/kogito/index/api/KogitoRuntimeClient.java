/*
 * Declares the asynchronous calls that the Data Index makes to a Kogito runtime. Each call returns
 * a future completed with the runtime's answer, so callers chain on it rather than block. Process
 * instance operations take the stored instance, job operations take the job, and task operations
 * take the task. The implementation derives the runtime's URL from the endpoint each of these
 * objects carries, and task operations also pass on the user and groups.
 */
package org.kie.kogito.index.api;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;

/**
 * The management operations that the Data Index forwards to the Kogito runtime service that runs the instance,
 * job or task; each answers the runtime's response body.
 */
public interface KogitoRuntimeClient {

    CompletableFuture<String> abortProcessInstance(ProcessInstance processInstance);

    CompletableFuture<String> retryProcessInstance(ProcessInstance processInstance);

    CompletableFuture<String> skipProcessInstance(ProcessInstance processInstance);

    /**
     * The variables arrive as a JSON string and are sent unchanged as the request body.
     */
    CompletableFuture<String> updateProcessInstanceVariables(ProcessInstance processInstance, String variables);

    CompletableFuture<String> triggerNodeInstance(ProcessInstance processInstance, String nodeId);

    CompletableFuture<String> retriggerNodeInstance(ProcessInstance processInstance, String nodeInstanceId);

    CompletableFuture<String> cancelNodeInstance(ProcessInstance processInstance, String nodeInstanceId);

    CompletableFuture<String> cancelJob(Job job);

    /**
     * newJobData is sent unchanged as the JSON body of the request.
     */
    CompletableFuture<String> rescheduleJob(Job job, String newJobData);

    /**
     * For every task operation, user and groups may be null, and a null one is left out of the
     * request.
     */
    CompletableFuture<String> createUserTaskInstanceComment(UserTaskInstance task, String user, List<String> groups, String comment);

    CompletableFuture<String> updateUserTaskInstanceComment(UserTaskInstance task, String user, List<String> groups, String commentId, String comment);

    CompletableFuture<String> deleteUserTaskInstanceComment(UserTaskInstance task, String user, List<String> groups, String commentId);

    CompletableFuture<String> createUserTaskInstanceAttachment(UserTaskInstance task, String user, List<String> groups, String name, String uri);

    CompletableFuture<String> updateUserTaskInstanceAttachment(UserTaskInstance task, String user, List<String> groups, String attachmentId, String name, String uri);

    CompletableFuture<String> deleteUserTaskInstanceAttachment(UserTaskInstance task, String user, List<String> groups, String attachmentId);
}
