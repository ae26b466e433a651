/*
 * Storage of Job values backed by JobEntity rows, wiring the job repository and mapper into
 * AbstractStorage.
 */
package org.kie.kogito.index.postgresql.storage;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.postgresql.mapper.JobEntityMapper;
import org.kie.kogito.index.postgresql.model.JobEntity;
import org.kie.kogito.index.postgresql.model.JobEntityRepository;

@ApplicationScoped
public class JobEntityStorage extends AbstractStorage<JobEntity, Job> {

    /**
     * Constructor for CDI proxies; it leaves every collaborator null.
     */
    protected JobEntityStorage() {
    }

    @Inject
    public JobEntityStorage(JobEntityRepository repository, JobEntityMapper mapper) {
        // Mapper method references convert in both directions.
        super(repository, JobEntity.class, mapper::mapToEntity, mapper::mapToModel);
    }
}
