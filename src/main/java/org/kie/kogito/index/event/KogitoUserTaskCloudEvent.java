/*
 * Maps a user task instance event to the index's UserTaskInstance. Jackson fills the private
 * fields of UserTaskInstanceData by name. getUserTaskInstance copies them onto a new model object
 * and takes the endpoint and last update from the envelope. Comments and attachments are passed
 * through as the model's own types, so their JSON must already match those classes.
 */
package org.kie.kogito.index.event;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.Set;

import org.kie.kogito.index.model.Attachment;
import org.kie.kogito.index.model.Comment;
import org.kie.kogito.index.model.UserTaskInstance;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * A {@code UserTaskInstanceEvent}: the task's endpoint is the event's source, its last update the event's time.
 * An attachment's {@code content} is its URI.
 */
public class KogitoUserTaskCloudEvent extends KogitoCloudEvent<KogitoUserTaskCloudEvent.UserTaskInstanceData> {

    public UserTaskInstance getUserTaskInstance() {
        // With no data, the first field read throws a NullPointerException.
        UserTaskInstanceData data = getData();
        UserTaskInstance task = new UserTaskInstance();
        task.setId(data.id);
        // taskName, taskDescription and taskPriority become name, description and priority, and
        // startDate and completeDate become started and completed.
        task.setName(data.taskName);
        task.setDescription(data.taskDescription);
        task.setPriority(data.taskPriority);
        task.setReferenceName(data.referenceName);
        task.setStarted(data.startDate);
        task.setCompleted(data.completeDate);
        task.setState(data.state);
        task.setActualOwner(data.actualOwner);
        // The potential, excluded and admin user and group sets are passed on as received, and a
        // missing set is passed as null.
        task.setPotentialUsers(data.potentialUsers);
        task.setPotentialGroups(data.potentialGroups);
        task.setExcludedUsers(data.excludedUsers);
        task.setAdminUsers(data.adminUsers);
        task.setAdminGroups(data.adminGroups);
        // inputs and outputs are passed on as raw JSON trees.
        task.setInputs(data.inputs);
        task.setOutputs(data.outputs);
        task.setProcessInstanceId(data.processInstanceId);
        task.setRootProcessInstanceId(data.rootProcessInstanceId);
        task.setProcessId(data.processId);
        task.setRootProcessId(data.rootProcessId);
        task.setComments(data.comments);
        task.setAttachments(data.attachments);
        task.setEndpoint(getSource());
        task.setLastUpdate(getTime());
        return task;
    }

    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
    public static class UserTaskInstanceData {

        private String id;
        private String taskName;
        private String taskDescription;
        /**
         * Priority stays a string, as it arrives in the event.
         */
        private String taskPriority;
        private String referenceName;
        private ZonedDateTime startDate;
        private ZonedDateTime completeDate;
        /**
         * The task state is a string, unlike the integer state of a process instance.
         */
        private String state;
        private String actualOwner;
        private Set<String> potentialUsers;
        private Set<String> potentialGroups;
        private Set<String> excludedUsers;
        private Set<String> adminUsers;
        private Set<String> adminGroups;
        private JsonNode inputs;
        private JsonNode outputs;
        private String processInstanceId;
        private String rootProcessInstanceId;
        private String processId;
        private String rootProcessId;
        private List<Comment> comments;
        private List<Attachment> attachments;
    }
}
