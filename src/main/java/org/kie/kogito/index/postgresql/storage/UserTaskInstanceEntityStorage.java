/*
 * Storage of UserTaskInstance values backed by UserTaskInstanceEntity rows, wiring the user task
 * repository and mapper into AbstractStorage.
 */
package org.kie.kogito.index.postgresql.storage;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.kie.kogito.index.model.UserTaskInstance;
import org.kie.kogito.index.postgresql.mapper.UserTaskInstanceEntityMapper;
import org.kie.kogito.index.postgresql.model.UserTaskInstanceEntity;
import org.kie.kogito.index.postgresql.model.UserTaskInstanceEntityRepository;

@ApplicationScoped
public class UserTaskInstanceEntityStorage extends AbstractStorage<UserTaskInstanceEntity, UserTaskInstance> {

    /**
     * Constructor for CDI proxies; it leaves the repository and mappers null.
     */
    protected UserTaskInstanceEntityStorage() {
    }

    @Inject
    public UserTaskInstanceEntityStorage(UserTaskInstanceEntityRepository repository, UserTaskInstanceEntityMapper mapper) {
        // Mapper method references do the conversion both ways.
        super(repository, UserTaskInstanceEntity.class, mapper::mapToEntity, mapper::mapToModel);
    }
}
