/*
 * Carries one process instance's indexed data: ids, names, version, variables as a JSON tree, node
 * instances, milestones, state, timestamps, links to root and parent instances, an error and addon
 * names. ProcessInstanceEntityMapper.mapToEntity copies it by matching property names into a
 * ProcessInstanceEntity, and mapToModel turns an entity back into this type. Getters return the
 * stored collections and JSON tree themselves, so changes made through them change this object. No
 * setter checks its argument, and any property may be null.
 */
package org.kie.kogito.index.model;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.Set;

import com.fasterxml.jackson.databind.JsonNode;

public class ProcessInstance {

    private String id;
    private String processId;
    private String processName;
    private String version;
    /**
     * Kept as a set, so a repeated role name is held once; the entity stores it in a separate
     * element-collection table.
     */
    private Set<String> roles;
    /**
     * The whole variable tree as a Jackson JsonNode; the entity writes it into one PostgreSQL
     * jsonb column.
     */
    private JsonNode variables;
    private String endpoint;
    /**
     * Each element becomes a NodeInstanceEntity in the entity's nodes list, where orphan removal
     * deletes rows for nodes no longer listed.
     */
    private List<NodeInstance> nodes;
    /**
     * Each element becomes a MilestoneEntity whose key also includes the owning instance; the
     * mapper's afterMapping sets that back-link because Milestone has no field for it.
     */
    private List<Milestone> milestones;
    /**
     * Integer ordinal of ProcessInstanceState, for example 1 gives ACTIVE through fromStatus,
     * while a value outside 0 to 5 makes fromStatus throw.
     */
    private Integer state;
    /**
     * Start time; the entity keeps it in a startTime column.
     */
    private ZonedDateTime start;
    /**
     * End time, kept by the entity as endTime.
     */
    private ZonedDateTime end;
    /**
     * Root and parent ids are plain strings set independently; nothing here derives one from
     * another or checks that they exist.
     */
    private String rootProcessInstanceId;
    private String rootProcessId;
    private String parentProcessInstanceId;
    /**
     * May be null; maps to ProcessInstanceErrorEntity, whose fields become columns of the
     * instance's own table.
     */
    private ProcessInstanceError error;
    /**
     * Addon names as a set, stored by the entity in its own collection table like roles.
     */
    private Set<String> addons;
    /**
     * Last update time as set by the caller; nothing here refreshes it.
     */
    private ZonedDateTime lastUpdate;
    private String businessKey;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Set<String> getRoles() {
        return roles;
    }

    public void setRoles(Set<String> roles) {
        this.roles = roles;
    }

    public JsonNode getVariables() {
        return variables;
    }

    public void setVariables(JsonNode variables) {
        this.variables = variables;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public List<NodeInstance> getNodes() {
        return nodes;
    }

    public void setNodes(List<NodeInstance> nodes) {
        this.nodes = nodes;
    }

    public List<Milestone> getMilestones() {
        return milestones;
    }

    public void setMilestones(List<Milestone> milestones) {
        this.milestones = milestones;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public ZonedDateTime getStart() {
        return start;
    }

    public void setStart(ZonedDateTime start) {
        this.start = start;
    }

    public ZonedDateTime getEnd() {
        return end;
    }

    public void setEnd(ZonedDateTime end) {
        this.end = end;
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

    public String getParentProcessInstanceId() {
        return parentProcessInstanceId;
    }

    public void setParentProcessInstanceId(String parentProcessInstanceId) {
        this.parentProcessInstanceId = parentProcessInstanceId;
    }

    public ProcessInstanceError getError() {
        return error;
    }

    public void setError(ProcessInstanceError error) {
        this.error = error;
    }

    public Set<String> getAddons() {
        return addons;
    }

    public void setAddons(Set<String> addons) {
        this.addons = addons;
    }

    public ZonedDateTime getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(ZonedDateTime lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }
}
