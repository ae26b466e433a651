/*
 * JPA entity for one process instance row in PostgreSQL, with variables as jsonb, roles and addons
 * in element-collection tables, node instances and milestones as cascaded child rows, and the
 * error as embedded columns. ProcessInstanceEntityMapper builds it from a ProcessInstance and
 * back, and ProcessInstanceEntityRepository loads and persists it by its string id. Persist, merge
 * and delete cascade to nodes and milestones, and orphan removal deletes child rows dropped from
 * either list. Equality and hashing use only the id.
 */
package org.kie.kogito.index.postgresql.model;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;

import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;

import com.fasterxml.jackson.databind.JsonNode;
import com.vladmihalcea.hibernate.type.json.JsonBinaryType;

/**
 * The TypeDef registers the jsonb type name, backed by JsonBinaryType, that the variables field's
 * Type annotation refers to.
 */
@Entity
@TypeDef(name = "jsonb", typeClass = JsonBinaryType.class)
public class ProcessInstanceEntity extends AbstractEntity {

    @Id
    private String id;
    private String processId;
    private String processName;
    private String version;
    /**
     * Roles live in a separate collection table keyed by this instance's id; the set keeps each
     * name once.
     */
    @ElementCollection
    private Set<String> roles;
    /**
     * The Type annotation binds the JsonNode through JsonBinaryType, and the column definition
     * makes the schema column jsonb.
     */
    @Type(type = "jsonb")
    @Column(columnDefinition = "jsonb")
    private JsonNode variables;
    private String endpoint;
    /**
     * Unidirectional: the join column makes node rows carry processInstanceId, although
     * NodeInstanceEntity has no such field.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "processInstanceId")
    private List<NodeInstanceEntity> nodes;
    /**
     * mappedBy makes MilestoneEntity.processInstance the owner of the link, so each milestone must
     * point back here or its join column and key part are missing.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true, mappedBy = "processInstance")
    private List<MilestoneEntity> milestones;
    /**
     * Integer ordinal of ProcessInstanceState, for example 4 for SUSPENDED.
     */
    private Integer state;
    /**
     * Stored in a column named startTime instead of the field name.
     */
    @Column(name = "startTime")
    private ZonedDateTime start;
    /**
     * Likewise stored in a column named endTime.
     */
    @Column(name = "endTime")
    private ZonedDateTime end;
    private String rootProcessInstanceId;
    private String rootProcessId;
    private String parentProcessInstanceId;
    /**
     * Embedded, so nodeDefinitionId and message are columns of this table; Hibernate reads the
     * error back as null when all its columns are null.
     */
    @Embedded
    private ProcessInstanceErrorEntity error;
    /**
     * Addons use their own collection table keyed by this instance's id, like roles.
     */
    @ElementCollection
    private Set<String> addons;
    private ZonedDateTime lastUpdate;
    private String businessKey;

    /**
     * Fulfils the id contract of AbstractEntity.
     */
    @Override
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

    public List<NodeInstanceEntity> getNodes() {
        return nodes;
    }

    public void setNodes(List<NodeInstanceEntity> nodes) {
        this.nodes = nodes;
    }

    public List<MilestoneEntity> getMilestones() {
        return milestones;
    }

    public void setMilestones(List<MilestoneEntity> milestones) {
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

    public ProcessInstanceErrorEntity getError() {
        return error;
    }

    public void setError(ProcessInstanceErrorEntity error) {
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

    /**
     * Equal when classes match exactly and ids match, which also decides MilestoneEntity equality
     * through its owner.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProcessInstanceEntity that = (ProcessInstanceEntity) o;
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
