/*
 * CDI event carrying a proto file descriptor that ProtobufService registered and validated,
 * observed by ProtoDomainModelProducer.
 */
package org.kie.kogito.persistence.protobuf;

import org.infinispan.protostream.descriptors.FileDescriptor;

public class FileDescriptorRegisteredEvent {

    private final FileDescriptor descriptor;

    public FileDescriptorRegisteredEvent(FileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public FileDescriptor getDescriptor() {
        return descriptor;
    }
}
