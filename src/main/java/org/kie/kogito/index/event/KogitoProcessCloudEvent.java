/*
 * Maps a process instance event to the index's ProcessInstance. Jackson fills the private fields
 * of the nested data classes directly, as their field visibility allows. getProcessInstance then
 * copies those fields onto a new model object on each call, renaming those whose names differ.
 * Node instances and the error are converted only when present, so a missing list or error is
 * simply not set on the model.
 */
package org.kie.kogito.index.event;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.Set;

import org.kie.kogito.index.model.Milestone;
import org.kie.kogito.index.model.NodeInstance;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.ProcessInstanceError;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.databind.JsonNode;

import static java.util.stream.Collectors.toList;

/**
 * A {@code ProcessInstanceEvent}: the instance's endpoint is the event's source, its last update the event's time.
 */
public class KogitoProcessCloudEvent extends KogitoCloudEvent<KogitoProcessCloudEvent.ProcessInstanceData> {

    public ProcessInstance getProcessInstance() {
        // data must be set: with no data, the first field read throws a NullPointerException.
        ProcessInstanceData data = getData();
        ProcessInstance pi = new ProcessInstance();
        pi.setId(data.id);
        pi.setVersion(data.version);
        pi.setParentProcessInstanceId(data.parentInstanceId);
        pi.setRootProcessInstanceId(data.rootInstanceId);
        pi.setProcessId(data.processId);
        pi.setRootProcessId(data.rootProcessId);
        pi.setProcessName(data.processName);
        // startDate and endDate become start and end, and parentInstanceId and rootInstanceId
        // become parentProcessInstanceId and rootProcessInstanceId.
        pi.setStart(data.startDate);
        pi.setEnd(data.endDate);
        pi.setState(data.state);
        pi.setBusinessKey(data.businessKey);
        // variables is passed on as a raw JSON tree, with no schema applied.
        pi.setVariables(data.variables);
        pi.setRoles(data.roles);
        pi.setMilestones(data.milestones);
        pi.setAddons(data.addons);
        if (data.nodeInstances != null) {
            // For each node, triggerTime and leaveTime become enter and exit, and nodeName and
            // nodeType become name and type.
            pi.setNodes(data.nodeInstances.stream().map(NodeInstanceData::toNodeInstance).collect(toList()));
        }
        if (data.error != null) {
            // Only the node definition id and errorMessage are carried over to the model's error.
            ProcessInstanceError error = new ProcessInstanceError();
            error.setNodeDefinitionId(data.error.nodeDefinitionId);
            error.setMessage(data.error.errorMessage);
            pi.setError(error);
        }
        pi.setEndpoint(getSource());
        pi.setLastUpdate(getTime());
        return pi;
    }

    /**
     * Field visibility ANY lets Jackson fill these private fields, which have no setters, by name,
     * so each field name must match the event's JSON key.
     */
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
    public static class ProcessInstanceData {

        private String id;
        private String version;
        private String parentInstanceId;
        private String rootInstanceId;
        private String processId;
        private String rootProcessId;
        private String processName;
        private ZonedDateTime startDate;
        private ZonedDateTime endDate;
        private Integer state;
        private String businessKey;
        private List<NodeInstanceData> nodeInstances;
        private JsonNode variables;
        private ErrorData error;
        private Set<String> roles;
        private List<Milestone> milestones;
        private Set<String> addons;
    }

    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
    public static class NodeInstanceData {

        private String id;
        private String nodeId;
        private String nodeDefinitionId;
        private String nodeName;
        private String nodeType;
        private ZonedDateTime triggerTime;
        private ZonedDateTime leaveTime;

        NodeInstance toNodeInstance() {
            NodeInstance node = new NodeInstance();
            node.setId(id);
            node.setNodeId(nodeId);
            node.setDefinitionId(nodeDefinitionId);
            node.setName(nodeName);
            node.setType(nodeType);
            node.setEnter(triggerTime);
            node.setExit(leaveTime);
            return node;
        }
    }

    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
    public static class ErrorData {

        private String nodeDefinitionId;
        private String errorMessage;
    }
}
