package io.quarkus.restclient.config;

import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;

import java.util.Map;
import java.util.Optional;

/**
 * REST Client config
 */
@ConfigRoot(phase = ConfigPhase.RUN_TIME, name = "rest-client")
public class RestClientsConfig {

    /**
     * Customize the REST client configuration based on their configKey.
     */
    @ConfigItem(name = ConfigItem.PARENT)
    public Map<String, RestClientConfig> configs;

    /**
     * When 'true' the JAX-RS producers should not add a 'Accept' header based on the included JAX-RS providers.
     * By default, this property is set to {@code false}.
     */
    @ConfigItem(defaultValue = "false")
    public Optional<Boolean> disableSmartProduces;

    /**
     * The HTTP Post encoder mode to use.
     */
    @ConfigItem
    public Optional<String> multipartPostEncoderMode;
}
