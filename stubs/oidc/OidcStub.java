/*
 * STAND-IN for an OpenID Connect provider (a sign-in service such as Keycloak, which this machine lacks).
 * It serves one realm at http://localhost:<port>/auth/realms/kogito for one client and one user given on the
 * command line, and signs RS256 tokens with an RSA key pair made at start:
 *   /.well-known/openid-configuration  discovery document
 *   /protocol/openid-connect/certs     JWKS with the public key
 *   /protocol/openid-connect/token     password and authorization_code grants: access and id tokens
 *   /protocol/openid-connect/auth      no login page: redirects straight back to redirect_uri with a code and the state
 *
 *   java stubs/oidc/OidcStub.java <port> <client-id> <client-secret> <user> <password> [group ...]
 */

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Issues tokens for one fixed client and one fixed user, read from static fields that main sets
 * once. Each token is signed with an RSA key made at start, so a restart invalidates every token
 * already handed out.
 */
public class OidcStub {

    static final String REALM = "/auth/realms/kogito";
    static final Set<String> CODES = new HashSet<>();
    static String issuer;
    static String clientId;
    static String clientSecret;
    static String user;
    static String password;
    static List<String> groups;
    static KeyPair keys;

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        clientId = args[1];
        clientSecret = args[2];
        user = args[3];
        password = args[4];
        groups = Arrays.asList(args).subList(5, args.length);
        issuer = "http://localhost:" + port + REALM;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keys = generator.generateKeyPair();
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext(REALM, OidcStub::handle);
        server.start();
        System.out.println("OIDC provider stand-in: issuer " + issuer + ", client " + clientId + ", user " + user + ", groups " + groups);
    }

    static synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(REALM.length());
        Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
        params.putAll(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String endpoints = issuer + "/protocol/openid-connect";
        int status = 200;
        Object body;
        if (path.equals("/.well-known/openid-configuration")) {
            body = object("issuer", issuer, "authorization_endpoint", endpoints + "/auth", "token_endpoint", endpoints + "/token",
                    "jwks_uri", endpoints + "/certs", "response_types_supported", List.of("code"), "subject_types_supported", List.of("public"),
                    "id_token_signing_alg_values_supported", List.of("RS256"), "grant_types_supported", List.of("authorization_code", "password"));
        } else if (path.equals("/protocol/openid-connect/certs")) {
            RSAPublicKey key = (RSAPublicKey) keys.getPublic();
            body = object("keys", List.of(object("kty", "RSA", "use", "sig", "alg", "RS256", "kid", "k1",
                    "n", base64(unsigned(key.getModulus())), "e", base64(unsigned(key.getPublicExponent())))));
        } else if (path.equals("/protocol/openid-connect/auth") && clientId.equals(params.get("client_id")) && params.containsKey("redirect_uri")) {
            // Codes never expire and are not tied to a client or redirect_uri, and any
            // redirect_uri is accepted. A real OAuth 2.0 provider checks the redirect_uri against
            // the client's registration, lets a code expire and requires the token request to
            // repeat the same redirect_uri.
            String code = UUID.randomUUID().toString();
            CODES.add(code);
            String redirect = params.get("redirect_uri");
            // The nonce parameter is ignored, so ID tokens never carry a nonce claim, though
            // OpenID Connect requires one whenever the authentication request sent it.
            String state = params.containsKey("state") ? "&state=" + URLEncoder.encode(params.get("state"), StandardCharsets.UTF_8) : "";
            exchange.getResponseHeaders().add("Location", redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code + state);
            status = 302;
            body = null;
        } else if (path.equals("/protocol/openid-connect/token")) {
            String basic = exchange.getRequestHeaders().getFirst("Authorization");
            String client = basic != null && basic.startsWith("Basic ")
                    ? new String(Base64.getDecoder().decode(basic.substring(6)), StandardCharsets.UTF_8)
                    : params.get("client_id") + ":" + params.get("client_secret");
            String grant = params.get("grant_type");
            if (!client.equals(clientId + ":" + clientSecret)) {
                status = 401;
                body = object("error", "invalid_client");
            } else if ("password".equals(grant) ? user.equals(params.get("username")) && password.equals(params.get("password"))
                    : "authorization_code".equals(grant) && CODES.remove(params.get("code"))) {
                // No refresh_token is returned, whereas Keycloak includes one by default for both
                // of these grants.
                body = object("access_token", token("Bearer"), "id_token", token("ID"), "token_type", "Bearer", "expires_in", 3600, "scope", "openid");
            } else {
                status = 400;
                body = object("error", "invalid_grant");
            }
        } else {
            status = 404;
            body = object("error", "not_found");
        }
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
        byte[] bytes = body == null ? new byte[0] : json(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    static String token(String type) {
        long now = System.currentTimeMillis() / 1000;
        String header = base64(json(object("alg", "RS256", "typ", "JWT", "kid", "k1")).getBytes(StandardCharsets.UTF_8));
        String claims = base64(json(object("iss", issuer, "sub", user, "aud", clientId, "azp", clientId, "typ", type, "exp", now + 3600,
                "iat", now, "preferred_username", user, "groups", groups)).getBytes(StandardCharsets.UTF_8));
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(keys.getPrivate());
            signature.update((header + "." + claims).getBytes(StandardCharsets.UTF_8));
            return header + "." + claims + "." + base64(signature.sign());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, String> form(String encoded) {
        Map<String, String> params = new LinkedHashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    static Map<String, Object> object(Object... keysAndValues) {
        Map<String, Object> object = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return object;
    }

    static String json(Object value) {
        if (value instanceof Map) {
            return ((Map<?, ?>) value).entrySet().stream().map(e -> json(e.getKey()) + ":" + json(e.getValue())).collect(Collectors.joining(",", "{", "}"));
        }
        if (value instanceof List) {
            return ((List<?>) value).stream().map(OidcStub::json).collect(Collectors.joining(",", "[", "]"));
        }
        if (value instanceof String) {
            return "\"" + ((String) value).replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
        }
        return String.valueOf(value);
    }

    static byte[] unsigned(BigInteger number) {
        byte[] bytes = number.toByteArray();
        return bytes[0] == 0 ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }

    static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
