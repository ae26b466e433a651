/*
 * Turns each registered file event into a DomainModelRegisteredEvent carrying the file's process
 * id and its root message descriptor.
 */
package org.kie.kogito.persistence.protobuf.domain;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.infinispan.protostream.descriptors.Descriptor;
import org.infinispan.protostream.descriptors.FileDescriptor;
import org.kie.kogito.persistence.api.proto.DomainModelRegisteredEvent;
import org.kie.kogito.persistence.protobuf.FileDescriptorRegisteredEvent;

import static org.kie.kogito.persistence.protobuf.ProtobufService.KOGITO_ID;
import static org.kie.kogito.persistence.protobuf.ProtobufService.KOGITO_MODEL;
import static org.kie.kogito.persistence.protobuf.ProtobufService.option;

@ApplicationScoped
public class ProtoDomainModelProducer {

    @Inject
    Event<DomainModelRegisteredEvent> domainEvent;

    void onFileDescriptorRegistered(@Observes FileDescriptorRegisteredEvent event) {
        FileDescriptor file = event.getDescriptor();
        // Full name from the package and the model option, e.g. org.acme plus Travels gives
        // org.acme.Travels.
        String model = file.getPackage() + "." + option(file, KOGITO_MODEL);
        // orElseThrow fails with NoSuchElementException if no message type has that name;
        // ProtobufService fires the event only after finding the name among the file's types.
        Descriptor domain = file.getMessageTypes().stream().filter(type -> type.getFullName().equals(model)).findFirst().orElseThrow();
        domainEvent.fire(new DomainModelRegisteredEvent(option(file, KOGITO_ID), domain));
    }
}
