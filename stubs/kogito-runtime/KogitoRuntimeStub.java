/*
 * STAND-IN for the Kogito runtime service (the application that runs the processes, a host this machine lacks).
 * It serves only the management paths the Data Index forwards its mutations to, keeps in memory what it is told,
 * answers from that state as JSON and logs every call. It runs no process.
 *
 *   java stubs/kogito-runtime/KogitoRuntimeStub.java <port> [jobId ...]
 *
 * The job ids given on the command line are the jobs it has scheduled; any other job id answers 404, as do
 * comment and attachment ids it has not assigned.
 */

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Answers the runtime's instance, job, variable and task comment or attachment calls from three
 * in-memory maps. Every request goes through one synchronized handler, which routes on the method,
 * the number of path segments and fixed segment names. Nothing here executes a node, fires a timer
 * or changes any state beyond the fields these calls write.
 */
public class KogitoRuntimeStub {

    static final Map<String, Map<String, Object>> INSTANCES = new LinkedHashMap<>();
    static final Map<String, Map<String, Object>> JOBS = new LinkedHashMap<>();
    static final Map<String, Map<String, Map<String, Object>>> TASK_ITEMS = new LinkedHashMap<>();

    static class Answer {
        final int status;
        final Object body;

        Answer(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        for (int i = 1; i < args.length; i++) {
            JOBS.put(args[i], object("id", args[i], "status", "SCHEDULED"));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", KogitoRuntimeStub::handle);
        server.start();
        System.out.println("Kogito runtime stand-in listening on port " + port + ", scheduled jobs " + JOBS.keySet());
    }

    static synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Answer answer;
        try {
            answer = route(method, exchange.getRequestURI().getPath().substring(1).split("/"), query(exchange.getRequestURI().getRawQuery()), body);
        } catch (RuntimeException e) {
            answer = new Answer(400, object("error", String.valueOf(e.getMessage())));
        }
        System.out.println(method + " " + exchange.getRequestURI() + (body.isEmpty() ? "" : " " + body) + " -> " + answer.status);
        byte[] out = toJson(answer.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer.status, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    static Answer route(String method, String[] p, Map<String, List<String>> query, String body) {
        String call = method + " " + p.length;
        if (p.length >= 5 && p[0].equals("management") && p[1].equals("processes") && p[3].equals("instances")) {
            switch (call + (p.length > 5 ? " " + p[5] : "")) {
                case "DELETE 5":
                    instance(p[2], p[4]).put("state", "ABORTED");
                    return ok(instance(p[2], p[4]));
                case "POST 6 retrigger":
                    instance(p[2], p[4]).put("state", "ACTIVE");
                    return ok(add(instance(p[2], p[4]), "retriggered", Instant.now().toString()));
                case "POST 6 skip":
                    return ok(add(instance(p[2], p[4]), "skipped", Instant.now().toString()));
                case "POST 7 nodes":
                    return ok(add(instance(p[2], p[4]), "triggeredNodes", p[6]));
                case "POST 7 nodeInstances":
                    return ok(add(instance(p[2], p[4]), "retriggeredNodeInstances", p[6]));
                case "DELETE 7 nodeInstances":
                    return ok(add(instance(p[2], p[4]), "cancelledNodeInstances", p[6]));
                default:
            }
        } else if (p.length == 2 && p[0].equals("jobs")) {
            Map<String, Object> job = JOBS.get(p[1]);
            if (job == null) {
                return notFound("job", p[1]);
            } else if (method.equals("DELETE")) {
                job.put("status", "CANCELED");
                return ok(job);
            } else if (method.equals("PATCH")) {
                job.putAll(asObject(parse(body)));
                job.put("id", p[1]);
                job.put("status", "SCHEDULED");
                return ok(job);
            }
        } else if (call.equals("PUT 2")) {
            instance(p[0], p[1]).put("variables", asObject(parse(body)));
            return ok(instance(p[0], p[1]));
        } else if (p.length >= 5 && (p[4].equals("comments") || p[4].equals("attachments"))) {
            Map<String, Map<String, Object>> items = TASK_ITEMS.computeIfAbsent(String.join("/", List.of(p).subList(0, 5)), k -> new LinkedHashMap<>());
            String kind = p[4].equals("comments") ? "comment" : "attachment";
            if (call.equals("POST 5")) {
                String id = UUID.randomUUID().toString();
                items.put(id, taskItem(object("id", id), kind, body, query));
                return ok(items.get(id));
            } else if (p.length == 6 && !items.containsKey(p[5])) {
                return notFound(kind, p[5]);
            } else if (call.equals("PUT 6")) {
                return ok(taskItem(items.get(p[5]), kind, body, query));
            } else if (call.equals("DELETE 6")) {
                return ok(items.remove(p[5]));
            }
        }
        return new Answer(404, object("error", "no such path"));
    }

    static Map<String, Object> taskItem(Map<String, Object> item, String kind, String body, Map<String, List<String>> query) {
        if (kind.equals("comment")) {
            item.put("content", body);
        } else {
            Map<String, Object> attachment = asObject(parse(body));
            item.put("name", attachment.get("name"));
            item.put("content", attachment.get("uri"));
        }
        item.put("updatedBy", query.getOrDefault("user", List.of("")).get(0));
        item.put("groups", query.getOrDefault("group", List.of()));
        item.put("updatedAt", Instant.now().toString());
        return item;
    }

    static Map<String, Object> instance(String processId, String id) {
        // A process instance is created as ACTIVE the first time any call names its id, whereas
        // the real runtime answers 404 for an instance it does not hold.
        return INSTANCES.computeIfAbsent(id, k -> object("id", id, "processId", processId, "state", "ACTIVE"));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> add(Map<String, Object> instance, String key, String value) {
        ((List<Object>) instance.computeIfAbsent(key, k -> new ArrayList<>())).add(value);
        return instance;
    }

    static Answer ok(Object body) {
        return new Answer(200, body);
    }

    static Answer notFound(String kind, String id) {
        return new Answer(404, object("error", kind + " " + id + " not found"));
    }

    static Map<String, Object> object(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.computeIfAbsent(kv[0], k -> new ArrayList<>()).add(kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    // --- minimal JSON ---

    @SuppressWarnings("unchecked")
    static Map<String, Object> asObject(Object value) {
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("a JSON object is expected");
        }
        return (Map<String, Object>) value;
    }

    static String toJson(Object value) {
        if (value == null) {
            return "null";
        } else if (value instanceof Map) {
            List<String> fields = new ArrayList<>();
            ((Map<?, ?>) value).forEach((k, v) -> fields.add(toJson(k) + ":" + toJson(v)));
            return "{" + String.join(",", fields) + "}";
        } else if (value instanceof List) {
            List<String> items = new ArrayList<>();
            ((List<?>) value).forEach(v -> items.add(toJson(v)));
            return "[" + String.join(",", items) + "]";
        } else if (value instanceof String) {
            StringBuilder s = new StringBuilder("\"");
            for (char c : ((String) value).toCharArray()) {
                s.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            }
            return s.append('"').toString();
        }
        return value.toString();
    }

    static Object parse(String json) {
        int[] at = { 0 };
        Object value = parseValue(json, at);
        if (skip(json, at) < json.length()) {
            throw new IllegalArgumentException("trailing characters in JSON");
        }
        return value;
    }

    static int skip(String s, int[] at) {
        while (at[0] < s.length() && Character.isWhitespace(s.charAt(at[0]))) {
            at[0]++;
        }
        return at[0];
    }

    static Object parseValue(String s, int[] at) {
        if (skip(s, at) >= s.length()) {
            throw new IllegalArgumentException("unexpected end of JSON");
        }
        char c = s.charAt(at[0]);
        if (c == '{' || c == '[') {
            boolean isObject = c == '{';
            Map<String, Object> map = new LinkedHashMap<>();
            List<Object> list = new ArrayList<>();
            at[0]++;
            while (skip(s, at) < s.length() && s.charAt(at[0]) != (isObject ? '}' : ']')) {
                if (isObject) {
                    String key = (String) parseValue(s, at);
                    skip(s, at);
                    expect(s, at, ':');
                    map.put(key, parseValue(s, at));
                } else {
                    list.add(parseValue(s, at));
                }
                if (skip(s, at) < s.length() && s.charAt(at[0]) == ',') {
                    at[0]++;
                }
            }
            expect(s, at, isObject ? '}' : ']');
            return isObject ? map : list;
        } else if (c == '"') {
            StringBuilder b = new StringBuilder();
            for (at[0]++; s.charAt(at[0]) != '"'; at[0]++) {
                char ch = s.charAt(at[0]);
                if (ch == '\\') {
                    char e = s.charAt(++at[0]);
                    b.append(e == 'n' ? '\n' : e == 't' ? '\t' : e == 'r' ? '\r' : e == 'b' ? '\b' : e == 'f' ? '\f'
                            : e == 'u' ? (char) Integer.parseInt(s.substring(at[0] + 1, (at[0] += 4) + 1), 16) : e);
                } else {
                    b.append(ch);
                }
            }
            at[0]++;
            return b.toString();
        }
        int start = at[0];
        while (at[0] < s.length() && ",}] \t\r\n".indexOf(s.charAt(at[0])) < 0) {
            at[0]++;
        }
        String token = s.substring(start, at[0]);
        if (token.equals("true") || token.equals("false")) {
            return Boolean.valueOf(token);
        } else if (token.equals("null")) {
            return null;
        }
        return token.contains(".") || token.contains("e") || token.contains("E") ? (Object) Double.valueOf(token) : (Object) Long.valueOf(token);
    }

    static void expect(String s, int[] at, char c) {
        if (at[0] >= s.length() || s.charAt(at[0]) != c) {
            throw new IllegalArgumentException("'" + c + "' expected at " + at[0]);
        }
        at[0]++;
    }
}
