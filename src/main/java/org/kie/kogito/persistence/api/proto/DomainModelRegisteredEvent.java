package org.kie.kogito.persistence.protobuf.domain;

import java.util.List;

import org.infinispan.protostream.descriptors.Descriptor;

/** A domain model: the process it belongs to, its root message and the other messages of its file. */
public class DomainModelRegisteredEvent {

    private final String processId;
    private final Descriptor domainDescriptor;
    private final List<Descriptor> additionalTypes;

    public DomainModelRegisteredEvent(String processId, Descriptor domainDescriptor, List<Descriptor> additionalTypes) {
        this.processId = processId;
        this.domainDescriptor = domainDescriptor;
        this.additionalTypes = additionalTypes;
    }

    public String getProcessId() {
        return processId;
    }

    public Descriptor getDomainDescriptor() {
        return domainDescriptor;
    }

    public List<Descriptor> getAdditionalTypes() {
        return additionalTypes;
    }
}
