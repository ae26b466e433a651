/*
 * Storage of ProcessInstance values backed by ProcessInstanceEntity rows, wiring the process
 * instance repository and mapper into AbstractStorage.
 */
package org.kie.kogito.index.postgresql.storage;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.postgresql.mapper.ProcessInstanceEntityMapper;
import org.kie.kogito.index.postgresql.model.ProcessInstanceEntity;
import org.kie.kogito.index.postgresql.model.ProcessInstanceEntityRepository;

@ApplicationScoped
public class ProcessInstanceEntityStorage extends AbstractStorage<ProcessInstanceEntity, ProcessInstance> {

    /**
     * Constructor for CDI proxies; it leaves the repository and mappers null.
     */
    protected ProcessInstanceEntityStorage() {
    }

    @Inject
    public ProcessInstanceEntityStorage(ProcessInstanceEntityRepository repository, ProcessInstanceEntityMapper mapper) {
        // Mapper method references do the conversion both ways.
        super(repository, ProcessInstanceEntity.class, mapper::mapToEntity, mapper::mapToModel);
    }
}
