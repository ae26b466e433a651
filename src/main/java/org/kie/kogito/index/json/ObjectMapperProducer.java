package org.kie.kogito.index.json;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;
import javax.inject.Singleton;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

/**
 * The service's one Jackson {@link ObjectMapper}; it takes the place of Quarkus' default one (a {@code @DefaultBean}).
 */
@ApplicationScoped
public class ObjectMapperProducer {

    /**
     * A single mapper for the whole application. JavaTimeModule handles ZonedDateTime, dates are
     * written as ISO text rather than numbers, and unknown properties in incoming events are
     * ignored.
     */
    @Produces
    @Singleton
    public ObjectMapper objectMapper() {
        return new ObjectMapper()
                .registerModule(new JavaTimeModule())
                .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
                .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
    }
}
