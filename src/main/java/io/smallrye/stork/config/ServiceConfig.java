/*
 * Configuration for one named service: its load balancer and service discovery settings.
 */
package io.smallrye.stork.config;

public interface ServiceConfig {

    String serviceName();

    LoadBalancerConfig loadBalancer();

    ServiceDiscoveryConfig serviceDiscovery();
}
