/*
 * Chooses a Storage by cache name and value type. The process instance, user task instance and job
 * caches go to their JPA entity storages, and any other request is passed on to the JSON-based
 * PostgresStorageService.
 */
package org.kie.kogito.index.postgresql.storage;

import javax.annotation.Priority;
import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Alternative;
import javax.inject.Inject;

import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;
import org.kie.kogito.persistence.api.Storage;
import org.kie.kogito.persistence.api.StorageService;
import org.kie.kogito.persistence.postgresql.PostgresStorageService;

import static org.kie.kogito.index.DataIndexStorageService.JOBS_STORAGE;
import static org.kie.kogito.index.DataIndexStorageService.PROCESS_INSTANCES_STORAGE;
import static org.kie.kogito.index.DataIndexStorageService.USER_TASK_INSTANCES_STORAGE;

/**
 * As an enabled alternative with a priority, it is chosen over non-alternative StorageService
 * beans.
 */
@ApplicationScoped
@Alternative
@Priority(1)
public class PostgreSqlStorageService implements StorageService {

    @Inject
    JobEntityStorage jobStorage;

    @Inject
    ProcessInstanceEntityStorage processStorage;

    @Inject
    UserTaskInstanceEntityStorage taskStorage;

    @Inject
    PostgresStorageService jsonStorageService;

    @Override
    @SuppressWarnings("unchecked")
    public <T> Storage<String, T> getCache(String name, Class<T> type) {
        // Both the name and the exact class must match; asking for this cache name with any other
        // type falls through to the JSON storage. The cast holds because the type equals the
        // entity storage's value type.
        if (PROCESS_INSTANCES_STORAGE.equals(name) && type == ProcessInstance.class) {
            return (Storage<String, T>) processStorage;
        }
        if (USER_TASK_INSTANCES_STORAGE.equals(name) && type == UserTaskInstance.class) {
            return (Storage<String, T>) taskStorage;
        }
        if (JOBS_STORAGE.equals(name) && type == Job.class) {
            return (Storage<String, T>) jobStorage;
        }
        return jsonStorageService.getCache(name, type);
    }
}
