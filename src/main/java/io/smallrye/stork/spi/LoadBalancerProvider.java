/*
 * Creates a LoadBalancer from its config and a ServiceDiscovery, and names its kind through
 * type(), redeclared from ElementWithType.
 */
package io.smallrye.stork.spi;

import io.smallrye.stork.LoadBalancer;
import io.smallrye.stork.ServiceDiscovery;
import io.smallrye.stork.config.LoadBalancerConfig;

public interface LoadBalancerProvider extends ElementWithType {

    LoadBalancer createLoadBalancer(LoadBalancerConfig loadBalancerConfig, ServiceDiscovery serviceDiscovery);

    @Override
    String type();
}
