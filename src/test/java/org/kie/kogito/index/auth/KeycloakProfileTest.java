/*
 * Runs the service under a test profile that adds the keycloak config profile and starts a local
 * OpenID Connect provider as a separate JVM before the application boots. OidcStubResource picks a
 * free port, launches the provider, polls its discovery document until it answers, and then hands
 * the realm URL to the service as kogito.auth-server-url, which the tests inject back. One test
 * checks that /graphql rejects a missing or malformed bearer token and accepts one obtained with
 * the password grant. The other follows the GraphiQL browser login through its redirects by hand.
 */
package org.kie.kogito.index.auth;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URL;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.junit.jupiter.api.Test;

import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import io.restassured.RestAssured;
import io.restassured.response.Response;

import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.startsWith;

@QuarkusTest
@TestProfile(KeycloakProfileTest.Keycloak.class)
class KeycloakProfileTest {

    /**
     * A GraphQL request as a raw JSON string, sent with a JSON content type.
     */
    static final String QUERY = "{\"query\":\"{ ProcessInstances { id } }\"}";

    @Inject
    @ConfigProperty(name = "kogito.auth-server-url")
    String authServerUrl;

    @Test
    void graphqlNeedsBearerToken() {
        // Both requests must get 401: first with no Authorization header, then with a bearer value
        // that is not a token.
        RestAssured.given().contentType("application/json").body(QUERY).post("/graphql").then().statusCode(401);
        RestAssured.given().contentType("application/json").body(QUERY).auth().oauth2("not-a-token").post("/graphql").then().statusCode(401);
        // Password grant at the provider's token endpoint, using the client id and secret that
        // start() passed to the provider process.
        String token = RestAssured.given().formParams("grant_type", "password", "client_id", OidcStubResource.CLIENT,
                "client_secret", OidcStubResource.SECRET, "username", "jdoe", "password", "jdoe")
                .post(authServerUrl + "/protocol/openid-connect/token").then().statusCode(200).extract().path("access_token");
        // Only a token issued by the configured provider gets through.
        RestAssured.given().contentType("application/json").body(QUERY).auth().oauth2(token).post("/graphql").then().statusCode(200);
    }

    @Test
    void uiLogsInAtProviderAndSendsAccessToken() {
        // Redirects are off so that the 302 to the provider's authorization endpoint can be
        // checked, and so that the cookies this response sets can be sent back at the callback.
        Response login = RestAssured.given().redirects().follow(false).get("/graphiql/");
        login.then().statusCode(302).header("Location", startsWith(authServerUrl + "/protocol/openid-connect/auth?"));
        // URL encoding is disabled because the Location already carries an encoded query; encoding
        // it again would change its parameters. The provider answers with a further 302 back to
        // the service, and that target is kept.
        String callback = RestAssured.given().urlEncodingEnabled(false).redirects().follow(false).get(login.header("Location")).then().statusCode(302).extract().header("Location");
        // Sends back the cookies from the first response so the service can match this callback to
        // the login it started; its 302 carries the session cookies.
        Response session = RestAssured.given().redirects().follow(false).cookies(login.cookies()).get(callback);
        session.then().statusCode(302);
        // With the session cookies the UI page is served, and it must embed the access token as a
        // bearer authorization header.
        RestAssured.given().cookies(session.cookies()).get("/graphiql/").then().statusCode(200).body(containsString("\"authorization\":\"Bearer ey"));
    }

    /**
     * Test profile that also registers the provider resource, so the application instance for this
     * class is started separately from other tests.
     */
    public static class Keycloak implements QuarkusTestProfile {

        @Override
        public String getConfigProfile() {
            // Activates the keycloak config profile on top of test.
            return "test,keycloak";
        }

        @Override
        public List<TestResourceEntry> testResources() {
            // The resource's start() runs before the application starts, and the map it returns
            // overrides configuration.
            return List.of(new TestResourceEntry(OidcStubResource.class));
        }
    }

    /** Starts the OIDC provider stand-in (stubs/oidc) on a free port and points the service at it. */
    public static class OidcStubResource implements QuarkusTestResourceLifecycleManager {

        /**
         * Passed to the provider process as its client credentials and reused by the test's token
         * request.
         */
        static final String CLIENT = "kogito-data-index-service";
        static final String SECRET = "secret";
        /**
         * Kept so that stop() can end the provider process.
         */
        Process process;

        @Override
        public Map<String, String> start() {
            // Port 0 makes the operating system choose a free port.
            try (ServerSocket socket = new ServerSocket(0)) {
                int port = socket.getLocalPort();
                // Closed explicitly so that the port is free before the provider tries to bind it;
                // the second close by try-with-resources has no effect.
                socket.close();
                // Runs the single source file directly with the JVM found at java.home, resolving
                // the path from the working directory. It passes the port, the client credentials,
                // a user name and password, and one more value.
                process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/oidc/OidcStub.java", String.valueOf(port),
                        CLIENT, SECRET, "jdoe", "jdoe", "admin").inheritIO().start();
                String authServerUrl = "http://localhost:" + port + "/auth/realms/kogito";
                // Polls the discovery document every 200 ms. Attempts 0 to 149 sleep after
                // failing, and attempt 150 rethrows, so the wait is about 30 seconds.
                for (int i = 0;; i++) {
                    try {
                        new URL(authServerUrl + "/.well-known/openid-configuration").openStream().close();
                        // The first successful read ends the wait and hands the realm URL to the
                        // service configuration.
                        return Map.of("kogito.auth-server-url", authServerUrl);
                    } catch (IOException e) {
                        if (i == 150) {
                            throw e;
                        }
                        Thread.sleep(200);
                    }
                }
            } catch (IOException | InterruptedException e) {
                // A startup timeout and an interrupt both surface as this exception, with the
                // cause attached.
                throw new IllegalStateException("The OIDC provider stand-in did not start", e);
            }
        }

        @Override
        public void stop() {
            // Ends the provider process once the tests in this profile are done.
            process.destroy();
        }
    }
}
