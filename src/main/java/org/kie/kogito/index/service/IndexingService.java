package org.kie.kogito.index.service;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.kie.kogito.index.DataIndexStorageService;
import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.NodeInstance;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;
import org.kie.kogito.persistence.api.Storage;

/**
 * Stores what the events tell, keeping the newest data when events arrive out of order.
 */
@ApplicationScoped
public class IndexingService {

    @Inject
    DataIndexStorageService manager;

    /**
     * Node instances are merged by id with the stored ones; an instance older than the stored one (by last update)
     * does not overwrite its top-level data.
     */
    public void indexProcessInstance(ProcessInstance pi) {
        Storage<String, ProcessInstance> cache = manager.getProcessInstancesCache();
        ProcessInstance stored = cache.get(pi.getId());
        if (stored == null) {
            cache.put(pi.getId(), pi);
        } else if (isOlder(pi.getLastUpdate(), stored.getLastUpdate())) {
            stored.setNodes(mergeNodes(pi.getNodes(), stored.getNodes()));
            cache.put(pi.getId(), stored);
        } else {
            pi.setNodes(mergeNodes(stored.getNodes(), pi.getNodes()));
            cache.put(pi.getId(), pi);
        }
    }

    public void indexUserTaskInstance(UserTaskInstance task) {
        Storage<String, UserTaskInstance> cache = manager.getUserTaskInstancesCache();
        UserTaskInstance stored = cache.get(task.getId());
        if (stored == null || !isOlder(task.getLastUpdate(), stored.getLastUpdate())) {
            cache.put(task.getId(), task);
        }
    }

    public void indexJob(Job job) {
        Storage<String, Job> cache = manager.getJobsCache();
        Job stored = cache.get(job.getId());
        if (stored == null || !isOlder(job.getLastUpdate(), stored.getLastUpdate())) {
            cache.put(job.getId(), job);
        }
    }

    private static boolean isOlder(ZonedDateTime time, ZonedDateTime storedTime) {
        return time != null && storedTime != null && time.isBefore(storedTime);
    }

    /**
     * The nodes of both lists by id; where both have a node, the newer one's wins.
     */
    private static List<NodeInstance> mergeNodes(List<NodeInstance> older, List<NodeInstance> newer) {
        Map<String, NodeInstance> nodes = new LinkedHashMap<>();
        if (older != null) {
            older.forEach(node -> nodes.put(node.getId(), node));
        }
        if (newer != null) {
            newer.forEach(node -> nodes.put(node.getId(), node));
        }
        return new ArrayList<>(nodes.values());
    }
}
