/*
 * Creates a ServiceDiscovery for a named service from its config, and reports a type string
 * declared in ElementWithType.
 */
package io.smallrye.stork.spi;

import io.smallrye.stork.ServiceDiscovery;
import io.smallrye.stork.config.ServiceDiscoveryConfig;

public interface ServiceDiscoveryProvider extends ElementWithType {
    ServiceDiscovery createServiceDiscovery(ServiceDiscoveryConfig config, String serviceName);

    @Override
    String type();
}
