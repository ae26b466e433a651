package io.smallrye.stork;

import java.util.List;

/**
 * Select a particular {@link ServiceInstance} based on implemented load balancing strategy.
 */
public interface LoadBalancer {

    /**
     * Picks one instance from the given list of service instances.
     */
    ServiceInstance selectServiceInstance(List<ServiceInstance> serviceInstances);
}
