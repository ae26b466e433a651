package org.kie.kogito.persistence.api.proto;

import org.infinispan.protostream.descriptors.Descriptor;

/** A domain model: the process it belongs to and its root message. */
public class DomainModelRegisteredEvent {

    /**
     * The process id, taken from the file's kogito_id option.
     */
    private final String processId;
    /**
     * The root message, found by the name in the file's kogito_model option.
     */
    private final Descriptor domainDescriptor;

    public DomainModelRegisteredEvent(String processId, Descriptor domainDescriptor) {
        this.processId = processId;
        this.domainDescriptor = domainDescriptor;
    }

    public String getProcessId() {
        return processId;
    }

    public Descriptor getDomainDescriptor() {
        return domainDescriptor;
    }
}
