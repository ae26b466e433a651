/*
 * Carries one user task's indexed data: descriptive strings, links to its process instance and
 * root instance, state and owner, sets of users and groups, timestamps, JSON inputs and outputs,
 * comments and attachments. UserTaskInstanceEntityMapper copies it by matching property names into
 * UserTaskInstanceEntity and back. Getters return the stored references, so a caller editing a
 * returned set or JSON tree edits this object. No setter validates its argument, and any property
 * may be null.
 */
package org.kie.kogito.index.model;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.Set;

import com.fasterxml.jackson.databind.JsonNode;

public class UserTaskInstance {

    private String id;
    private String description;
    private String name;
    /**
     * Priority is kept as a string, unlike the integer priority of JobEntity, so this type implies
     * no numeric order.
     */
    private String priority;
    /**
     * Id of the owning process instance as plain text; the entity stores it as a column, not as a
     * JPA relation.
     */
    private String processInstanceId;
    private String processId;
    /**
     * Root instance and root process ids are set independently of the direct ones; nothing here
     * derives or checks them.
     */
    private String rootProcessInstanceId;
    private String rootProcessId;
    /**
     * State is a free string, unlike ProcessInstance whose state is an integer ordinal of
     * ProcessInstanceState.
     */
    private String state;
    private String actualOwner;
    /**
     * Each of the five user and group collections is a Set, so repeated names are held once, and
     * each becomes its own element-collection table in the entity.
     */
    private Set<String> adminGroups;
    private Set<String> adminUsers;
    /**
     * Completion and start times are independent fields; nothing checks their order.
     */
    private ZonedDateTime completed;
    private ZonedDateTime started;
    private Set<String> excludedUsers;
    private Set<String> potentialGroups;
    private Set<String> potentialUsers;
    private String referenceName;
    /**
     * Last update time as set by the caller; nothing here refreshes it.
     */
    private ZonedDateTime lastUpdate;
    /**
     * Inputs and outputs are whole JSON trees, each written by the entity into its own PostgreSQL
     * jsonb column.
     */
    private JsonNode inputs;
    private JsonNode outputs;
    private String endpoint;
    /**
     * Comments and attachments map to CommentEntity and AttachmentEntity lists cascaded from the
     * task entity, whose orphan removal deletes rows for items no longer listed.
     */
    private List<Comment> comments;
    private List<Attachment> attachments;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getRootProcessInstanceId() {
        return rootProcessInstanceId;
    }

    public void setRootProcessInstanceId(String rootProcessInstanceId) {
        this.rootProcessInstanceId = rootProcessInstanceId;
    }

    public String getRootProcessId() {
        return rootProcessId;
    }

    public void setRootProcessId(String rootProcessId) {
        this.rootProcessId = rootProcessId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getActualOwner() {
        return actualOwner;
    }

    public void setActualOwner(String actualOwner) {
        this.actualOwner = actualOwner;
    }

    public Set<String> getAdminGroups() {
        return adminGroups;
    }

    public void setAdminGroups(Set<String> adminGroups) {
        this.adminGroups = adminGroups;
    }

    public Set<String> getAdminUsers() {
        return adminUsers;
    }

    public void setAdminUsers(Set<String> adminUsers) {
        this.adminUsers = adminUsers;
    }

    public ZonedDateTime getCompleted() {
        return completed;
    }

    public void setCompleted(ZonedDateTime completed) {
        this.completed = completed;
    }

    public ZonedDateTime getStarted() {
        return started;
    }

    public void setStarted(ZonedDateTime started) {
        this.started = started;
    }

    public Set<String> getExcludedUsers() {
        return excludedUsers;
    }

    public void setExcludedUsers(Set<String> excludedUsers) {
        this.excludedUsers = excludedUsers;
    }

    public Set<String> getPotentialGroups() {
        return potentialGroups;
    }

    public void setPotentialGroups(Set<String> potentialGroups) {
        this.potentialGroups = potentialGroups;
    }

    public Set<String> getPotentialUsers() {
        return potentialUsers;
    }

    public void setPotentialUsers(Set<String> potentialUsers) {
        this.potentialUsers = potentialUsers;
    }

    public String getReferenceName() {
        return referenceName;
    }

    public void setReferenceName(String referenceName) {
        this.referenceName = referenceName;
    }

    public ZonedDateTime getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(ZonedDateTime lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public JsonNode getInputs() {
        return inputs;
    }

    public void setInputs(JsonNode inputs) {
        this.inputs = inputs;
    }

    public JsonNode getOutputs() {
        return outputs;
    }

    public void setOutputs(JsonNode outputs) {
        this.outputs = outputs;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }
}
