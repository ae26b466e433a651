/*
 * MapStruct generates a CDI bean converting ProcessInstance to ProcessInstanceEntity by matching
 * property names, nested lists and error included, and back by the inverted configuration.
 */
package org.kie.kogito.index.postgresql.mapper;

import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.postgresql.model.ProcessInstanceEntity;
import org.mapstruct.AfterMapping;
import org.mapstruct.InheritInverseConfiguration;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;

@Mapper(componentModel = "cdi")
public interface ProcessInstanceEntityMapper {

    ProcessInstanceEntity mapToEntity(ProcessInstance instance);

    @InheritInverseConfiguration
    ProcessInstance mapToModel(ProcessInstanceEntity instance);

    /**
     * Runs after mapToEntity only, since its target is ProcessInstanceEntity; Milestone has no
     * processInstance, so this sets each MilestoneEntity's back-link, which owns the join column
     * and forms half of its key.
     */
    @AfterMapping
    default void afterMapping(@MappingTarget ProcessInstanceEntity entity) {
        // A null milestones list is left null and nothing is linked.
        if (entity.getMilestones() != null) {
            entity.getMilestones().forEach(milestone -> milestone.setProcessInstance(entity));
        }
    }
}
