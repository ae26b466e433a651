/*
 * Hands out the Data Index's stores. Each typed store is looked up by name from the injected
 * storage service on every call, with no local caching. Domain model data lives in one store per
 * process, named from the process id. The map of process ids to model names is held in this bean's
 * memory in a concurrent map, which the GraphQL schema mapper fills as models are registered.
 */
package org.kie.kogito.index;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;
import org.kie.kogito.persistence.api.Storage;
import org.kie.kogito.persistence.api.StorageService;

import com.fasterxml.jackson.databind.node.ObjectNode;

@ApplicationScoped
public class DataIndexStorageServiceImpl implements DataIndexStorageService {

    StorageService storageService;

    /**
     * Starts empty and is never persisted, so it only knows the models registered since this bean
     * was created.
     */
    private final Map<String, String> processIdModels = new ConcurrentHashMap<>();

    @Inject
    public DataIndexStorageServiceImpl(StorageService storageService) {
        this.storageService = storageService;
    }

    @Override
    public Storage<String, ProcessInstance> getProcessInstancesCache() {
        return storageService.getCache(PROCESS_INSTANCES_STORAGE, ProcessInstance.class);
    }

    @Override
    public Storage<String, UserTaskInstance> getUserTaskInstancesCache() {
        return storageService.getCache(USER_TASK_INSTANCES_STORAGE, UserTaskInstance.class);
    }

    @Override
    public Storage<String, Job> getJobsCache() {
        return storageService.getCache(JOBS_STORAGE, Job.class);
    }

    @Override
    public Storage<String, ObjectNode> getDomainModelCache(String processId) {
        // A process id of "travels" gives the store "travels_domain", so each process gets its own
        // store of JSON documents.
        return storageService.getCache(processId + "_domain", ObjectNode.class);
    }

    @Override
    public Map<String, String> getProcessIdModelCache() {
        return processIdModels;
    }
}
