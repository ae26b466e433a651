package org.kie.kogito.index.messaging;

import org.kie.kogito.index.event.KogitoJobCloudEvent;

import io.quarkus.kafka.client.serialization.ObjectMapperDeserializer;

/**
 * Reads the Kafka record value with the service's ObjectMapper.
 */
public class KogitoJobCloudEventDeserializer extends ObjectMapperDeserializer<KogitoJobCloudEvent> {

    /**
     * Kafka creates deserializers from their class name, so this no-argument constructor must
     * stay.
     */
    public KogitoJobCloudEventDeserializer() {
        super(KogitoJobCloudEvent.class);
    }
}
