package org.kie.kogito.index.messaging;

import org.kie.kogito.index.event.KogitoUserTaskCloudEvent;

import io.quarkus.kafka.client.serialization.ObjectMapperDeserializer;

/**
 * Reads the Kafka record value with the service's ObjectMapper.
 */
public class KogitoUserTaskCloudEventDeserializer extends ObjectMapperDeserializer<KogitoUserTaskCloudEvent> {

    /**
     * Kafka creates the deserializer by reflection, so this no-argument constructor must remain.
     */
    public KogitoUserTaskCloudEventDeserializer() {
        super(KogitoUserTaskCloudEvent.class);
    }
}
