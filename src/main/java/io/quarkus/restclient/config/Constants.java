/*
 * Holds format strings for the config keys that set a REST client's scope, with %s replaced by the
 * client's key.
 */
package io.quarkus.restclient.config;

public final class Constants {

    public static final String MP_REST_SCOPE_FORMAT = "%s/mp-rest/scope";

    public static final String QUARKUS_REST_SCOPE_FORMAT = "quarkus.rest-client.%s.scope";

    private Constants() {
    }
}
