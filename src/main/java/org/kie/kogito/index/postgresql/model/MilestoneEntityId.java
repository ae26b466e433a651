package org.kie.kogito.index.postgresql.model;

import java.io.Serializable;
import java.util.Objects;

/** Key of a milestone: its id is the node's id, unique only within its process instance. */
public class MilestoneEntityId implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String processInstance;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MilestoneEntityId that = (MilestoneEntityId) o;
        return Objects.equals(id, that.id) && Objects.equals(processInstance, that.processInstance);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, processInstance);
    }
}
