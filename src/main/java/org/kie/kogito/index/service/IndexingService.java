package org.kie.kogito.index.service;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.kie.kogito.index.DataIndexStorageService;
import org.kie.kogito.index.json.ObjectMapperProducer;
import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.NodeInstance;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;
import org.kie.kogito.persistence.api.Storage;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Stores what the events tell, keeping the newest data when events arrive out of order.
 */
@ApplicationScoped
public class IndexingService {

    /**
     * lastUpdate below parses this mapper's output with ZonedDateTime.parse, so dates must be
     * written as ISO text.
     */
    private static final ObjectMapper MAPPER = new ObjectMapperProducer().objectMapper();
    /** The fields of the metadata messages of kogito-types.proto. */
    private static final List<String> PROCESS_INSTANCE_META = List.of("id", "processId", "processName", "state", "businessKey", "endpoint", "roles",
            "start", "end", "rootProcessInstanceId", "rootProcessId", "parentProcessInstanceId", "lastUpdate");
    private static final List<String> USER_TASK_META = List.of("id", "description", "name", "priority", "processInstanceId", "state", "actualOwner",
            "adminGroups", "adminUsers", "completed", "started", "excludedUsers", "potentialGroups", "potentialUsers", "referenceName", "lastUpdate");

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
            // The event is older, so the stored data stays. Nodes are still merged, with the
            // stored node winning for a shared id.
            stored.setNodes(mergeNodes(pi.getNodes(), stored.getNodes()));
            cache.put(pi.getId(), stored);
        } else {
            // Newer, equal, or missing a time on either side: the event wins and keeps any stored
            // nodes it lacks.
            pi.setNodes(mergeNodes(stored.getNodes(), pi.getNodes()));
            cache.put(pi.getId(), pi);
        }
    }

    public void indexUserTaskInstance(UserTaskInstance task) {
        Storage<String, UserTaskInstance> cache = manager.getUserTaskInstancesCache();
        UserTaskInstance stored = cache.get(task.getId());
        // Unlike process instances, an older task or job event is dropped whole; a missing time on
        // either side counts as not older.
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

    /**
     * When the instance's root process has a domain model: merges its variables and its metadata into the domain data of its
     * root process instance.
     */
    public void indexProcessInstanceModel(ProcessInstance pi) {
        // A top-level instance is its own root.
        String key = pi.getRootProcessInstanceId() == null ? pi.getId() : pi.getRootProcessInstanceId();
        String processId = pi.getRootProcessId() == null ? pi.getProcessId() : pi.getRootProcessId();
        indexModel(processId, key, pi.getVariables(), "processInstances", MAPPER.<ObjectNode> valueToTree(pi).retain(PROCESS_INSTANCE_META));
    }

    /** When the task's root process has a domain model: merges the task's metadata into the domain data of its root process instance. */
    public void indexUserTaskInstanceModel(UserTaskInstance task) {
        String key = task.getRootProcessInstanceId() == null ? task.getProcessInstanceId() : task.getRootProcessInstanceId();
        String processId = task.getRootProcessId() == null ? task.getProcessId() : task.getRootProcessId();
        indexModel(processId, key, null, "userTasks", MAPPER.<ObjectNode> valueToTree(task).retain(USER_TASK_META));
    }

    /**
     * Sets the variables and {@code id}, replaces the entry of the metadata's list that has the same id and keeps the newest
     * {@code lastUpdate}; an entry older than the stored one changes nothing.
     */
    private void indexModel(String processId, String key, JsonNode variables, String list, ObjectNode metadata) {
        // Only processes with a registered domain model get domain data.
        if (!manager.getProcessIdModelCache().containsKey(processId)) {
            return;
        }
        Storage<String, ObjectNode> cache = manager.getDomainModelCache(processId);
        ObjectNode model = cache.get(key);
        if (model == null) {
            model = MAPPER.createObjectNode();
        }
        // with and withArray create the metadata object and its list when they are absent.
        ObjectNode meta = model.with("metadata");
        ArrayNode entries = meta.withArray(list);
        // Walks backwards so remove(i) does not shift entries still to be checked. If a matching
        // entry is newer, the method returns before the model is stored.
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (entries.get(i).path("id").equals(metadata.get("id"))) {
                if (isOlder(lastUpdate(metadata), lastUpdate(entries.get(i)))) {
                    return;
                }
                entries.remove(i);
            }
        }
        entries.add(metadata);
        // Keeps the newest time: with stored 10:00 and incoming 09:00, 10:00 stays. A null on
        // either side lets the incoming one through.
        if (!isOlder(lastUpdate(metadata), lastUpdate(meta))) {
            meta.set("lastUpdate", metadata.get("lastUpdate"));
        }
        // Merged at the top level, so only keys present replace stored ones; tasks pass no
        // variables.
        if (variables instanceof ObjectNode) {
            model.setAll((ObjectNode) variables);
        }
        // Set after the variables, so a variable named id cannot replace the key.
        model.put("id", key);
        cache.put(key, model);
    }

    private static ZonedDateTime lastUpdate(JsonNode node) {
        // A missing or null lastUpdate gives null; a value that is not ISO text throws
        // DateTimeParseException.
        return node.hasNonNull("lastUpdate") ? ZonedDateTime.parse(node.get("lastUpdate").asText()) : null;
    }

    private static boolean isOlder(ZonedDateTime time, ZonedDateTime storedTime) {
        // False when either time is null, so an unknown time never blocks an update; equal times
        // are not older.
        return time != null && storedTime != null && time.isBefore(storedTime);
    }

    /**
     * The nodes of both lists by id; where both have a node, the newer one's wins.
     */
    private static List<NodeInstance> mergeNodes(List<NodeInstance> older, List<NodeInstance> newer) {
        // Keeps insertion order: a shared id keeps its first position but takes the newer node.
        // Example: older [a1, b1] and newer [b2, c2] give [a1, b2, c2].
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
