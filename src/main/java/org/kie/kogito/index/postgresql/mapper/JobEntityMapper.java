/*
 * MapStruct generates a CDI bean that copies a Job to a JobEntity by matching property names, and
 * back through the inverted configuration.
 */
package org.kie.kogito.index.postgresql.mapper;

import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.postgresql.model.JobEntity;
import org.mapstruct.InheritInverseConfiguration;
import org.mapstruct.Mapper;

@Mapper(componentModel = "cdi")
public interface JobEntityMapper {

    JobEntity mapToEntity(Job job);

    @InheritInverseConfiguration
    Job mapToModel(JobEntity job);
}
