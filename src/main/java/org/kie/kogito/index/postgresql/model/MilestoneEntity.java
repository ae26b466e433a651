/*
 * JPA entity for a milestone row keyed by its id together with its owning process instance through
 * MilestoneEntityId, so one id may appear under several instances. This side owns the
 * processInstanceId join column that ProcessInstanceEntity.milestones maps by, so it must be set
 * before persisting, as ProcessInstanceEntityMapper.afterMapping does.
 */
package org.kie.kogito.index.postgresql.model;

import java.util.Objects;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Entity
@IdClass(MilestoneEntityId.class)
public class MilestoneEntity {

    @Id
    private String id;
    /**
     * Part of the key; its MilestoneEntityId counterpart is a String named processInstance,
     * matching this field's name and the owner's id type.
     */
    @Id
    @ManyToOne
    @JoinColumn(name = "processInstanceId")
    private ProcessInstanceEntity processInstance;
    private String name;
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ProcessInstanceEntity getProcessInstance() {
        return processInstance;
    }

    public void setProcessInstance(ProcessInstanceEntity processInstance) {
        this.processInstance = processInstance;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Compares the id and the owning instance, where instances count as equal by id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MilestoneEntity that = (MilestoneEntity) o;
        return Objects.equals(id, that.id) && Objects.equals(processInstance, that.processInstance);
    }

    /**
     * Hashes only the id; equal milestones share an id, so this stays consistent with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
