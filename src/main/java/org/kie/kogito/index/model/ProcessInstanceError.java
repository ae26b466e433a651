/*
 * Error details for a process instance, a node definition id and a message. The mapper copies both
 * into the embeddable ProcessInstanceErrorEntity, where the message column is text.
 */
package org.kie.kogito.index.model;

public class ProcessInstanceError {

    private String nodeDefinitionId;
    private String message;

    public String getNodeDefinitionId() {
        return nodeDefinitionId;
    }

    public void setNodeDefinitionId(String nodeDefinitionId) {
        this.nodeDefinitionId = nodeDefinitionId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
