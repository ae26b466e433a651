package org.kie.kogito.index;

import java.util.Map;

import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;
import org.kie.kogito.persistence.api.Storage;

import com.fasterxml.jackson.databind.node.ObjectNode;

public interface DataIndexStorageService {

    /**
     * Cache names the implementation asks the storage service for; changing one makes the index
     * read and write a differently named cache.
     */
    String PROCESS_INSTANCES_STORAGE = "processinstances";
    String USER_TASK_INSTANCES_STORAGE = "usertaskinstances";
    String JOBS_STORAGE = "jobs";

    Storage<String, ProcessInstance> getProcessInstancesCache();

    Storage<String, UserTaskInstance> getUserTaskInstancesCache();

    Storage<String, Job> getJobsCache();

    /** The JSON data of the process's domain model, keyed by root process instance id. */
    Storage<String, ObjectNode> getDomainModelCache(String processId);

    /** The domain model name of each process that has one, by process id. */
    Map<String, String> getProcessIdModelCache();
}
