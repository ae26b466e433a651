/*
 * MapStruct generates a CDI bean copying UserTaskInstance to UserTaskInstanceEntity by matching
 * property names, including comment and attachment lists, and back through the inverted
 * configuration.
 */
package org.kie.kogito.index.postgresql.mapper;

import org.kie.kogito.index.model.UserTaskInstance;
import org.kie.kogito.index.postgresql.model.UserTaskInstanceEntity;
import org.mapstruct.InheritInverseConfiguration;
import org.mapstruct.Mapper;

@Mapper(componentModel = "cdi")
public interface UserTaskInstanceEntityMapper {

    UserTaskInstanceEntity mapToEntity(UserTaskInstance instance);

    @InheritInverseConfiguration
    UserTaskInstance mapToModel(UserTaskInstanceEntity instance);
}
