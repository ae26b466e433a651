/*
 * Produces a protobuf FileDescriptorSource bean loaded from the kogito-types.proto resource,
 * turning the checked IOException from loading into an unchecked one.
 */
package org.kie.kogito.index.protobuf;

import java.io.IOException;
import java.io.UncheckedIOException;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;

import org.infinispan.protostream.FileDescriptorSource;

@ApplicationScoped
public class ProtostreamProducer {

    public static final String KOGITO_TYPES_PROTO = "kogito-types.proto";

    @Produces
    FileDescriptorSource kogitoTypesDescriptor() {
        try {
            return FileDescriptorSource.fromResources(KOGITO_TYPES_PROTO);
        } catch (IOException e) {
            // A resource that cannot be read makes bean creation fail with UncheckedIOException.
            throw new UncheckedIOException(e);
        }
    }
}
