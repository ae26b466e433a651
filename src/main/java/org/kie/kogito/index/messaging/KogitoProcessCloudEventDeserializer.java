package org.kie.kogito.index.messaging;

import org.kie.kogito.index.event.KogitoProcessCloudEvent;

import io.quarkus.kafka.client.serialization.ObjectMapperDeserializer;

/**
 * Reads the Kafka record value with the service's ObjectMapper.
 */
public class KogitoProcessCloudEventDeserializer extends ObjectMapperDeserializer<KogitoProcessCloudEvent> {

    /**
     * Kafka instantiates this class by name, so the no-argument constructor is required.
     */
    public KogitoProcessCloudEventDeserializer() {
        super(KogitoProcessCloudEvent.class);
    }
}
