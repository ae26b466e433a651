/*
 * At startup it registers the injected Kogito descriptors into one serialization context, then
 * starts ProtobufMonitorService, which calls back registerProtoBufferType for each domain file.
 * Each accepted file fires a FileDescriptorRegisteredEvent; a rejected one is removed from the
 * context again and reported as ProtobufValidationException.
 */
package org.kie.kogito.persistence.protobuf;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.infinispan.protostream.DescriptorParserException;
import org.infinispan.protostream.FileDescriptorSource;
import org.infinispan.protostream.ProtobufUtil;
import org.infinispan.protostream.SerializationContext;
import org.infinispan.protostream.descriptors.FileDescriptor;
import org.infinispan.protostream.descriptors.Option;

import io.quarkus.runtime.StartupEvent;

/**
 * Registers the Kogito metadata types and the domain model .proto files, and tells of each registered domain file.
 * A domain file names its process ({@code option kogito_id}) and its root message ({@code option kogito_model}).
 */
@ApplicationScoped
public class ProtobufService {

    public static final String KOGITO_ID = "kogito_id";
    public static final String KOGITO_MODEL = "kogito_model";

    @Inject
    FileDescriptorSource kogitoDescriptors;

    @Inject
    ProtobufMonitorService protobufMonitorService;

    @Inject
    Event<FileDescriptorRegisteredEvent> domainModelEvent;

    /**
     * One context for the whole application, holding the metadata types and every accepted domain
     * file.
     */
    private final SerializationContext context = ProtobufUtil.newSerializationContext();

    void onStart(@Observes StartupEvent ev) {
        // Metadata types go in before any domain file is parsed.
        context.registerProtoFiles(kogitoDescriptors);
        protobufMonitorService.startMonitoring();
    }

    /**
     * Synchronized because both the startup thread and the watch thread call it, and both touch
     * the shared context.
     */
    public synchronized void registerProtoBufferType(String name, String content) throws ProtobufValidationException {
        try {
            context.registerProtoFiles(FileDescriptorSource.fromString(name, content));
        } catch (DescriptorParserException e) {
            throw new ProtobufValidationException("Invalid proto file " + name + ": " + e.getMessage(), e);
        }
        FileDescriptor descriptor = context.getFileDescriptors().get(name);
        String model = option(descriptor, KOGITO_MODEL);
        // A file passes only if both options exist and the model names a type in its package, e.g.
        // package org.acme with kogito_model Travels needs org.acme.Travels.
        if (option(descriptor, KOGITO_ID) == null || model == null || !descriptor.getTypes().containsKey(descriptor.getPackage() + "." + model)) {
            // Unregistering keeps a rejected file out of the context.
            context.unregisterProtoFile(name);
            throw new ProtobufValidationException("Proto file " + name + " must name its process in option " + KOGITO_ID
                    + " and its root message in option " + KOGITO_MODEL);
        }
        domainModelEvent.fire(new FileDescriptorRegisteredEvent(descriptor));
    }

    public static String option(FileDescriptor descriptor, String name) {
        Option option = descriptor.getOption(name);
        // The option's value as a string, or null when the file lacks the option.
        return option == null ? null : option.getValue().toString();
    }
}
