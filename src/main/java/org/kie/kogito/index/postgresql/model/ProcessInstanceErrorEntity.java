/*
 * Embeddable error details whose two fields become columns of the ProcessInstanceEntity table
 * rather than a table of their own.
 */
package org.kie.kogito.index.postgresql.model;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class ProcessInstanceErrorEntity {

    private String nodeDefinitionId;
    /**
     * Text column so long error messages are not cut to a varchar length.
     */
    @Column(columnDefinition = "text")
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
