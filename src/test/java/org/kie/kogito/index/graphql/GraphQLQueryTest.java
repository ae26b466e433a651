/*
 * Stores three process instances, two user tasks and three jobs once, all marked with one random
 * TAG as id prefix and root process id. It then queries them through /graphql to check filters,
 * ordering, pagination, nested fields and date-time handling. Every list query that compares
 * results restricts rootProcessId to TAG, so other data in the shared storage cannot change them.
 * The data is written by the first BeforeEach run and guarded by a static flag, since the caches
 * keep it across test methods. The post helper is shared with GraphQLMutationTest.
 */
package org.kie.kogito.index.graphql;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.kie.kogito.index.DataIndexStorageService;
import org.kie.kogito.index.model.Attachment;
import org.kie.kogito.index.model.Comment;
import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.NodeInstance;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.ProcessInstanceError;
import org.kie.kogito.index.model.UserTaskInstance;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.path.json.JsonPath;

import static io.restassured.RestAssured.given;
import static java.util.stream.Collectors.toList;
import static org.hamcrest.Matchers.containsString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

@QuarkusTest
class GraphQLQueryTest {

    /**
     * Random per test run; it prefixes every id and is the root process id of all stored entities.
     */
    static final String TAG = UUID.randomUUID().toString();
    /**
     * Static because JUnit creates a new instance for each test method, and an instance field
     * would allow the data to be stored again each time.
     */
    static boolean stored;

    @Inject
    DataIndexStorageService storage;

    static JsonPath post(String query) {
        // RestAssured serializes the map to a JSON body. HTTP 200 is required even for failing
        // queries, because GraphQL errors come back in the body.
        return given().contentType("application/json").body(Map.of("query", query)).post("/graphql").then().statusCode(200).extract().jsonPath();
    }

    static ZonedDateTime day(int day) {
        // Only days 1 to 9 give a valid timestamp, because the day is padded with a fixed 0; every
        // value is at 10:00 UTC.
        return ZonedDateTime.parse("2020-01-0" + day + "T10:00:00Z");
    }

    @BeforeEach
    void store() {
        if (stored) {
            return;
        }
        stored = true;
        // Instance 1 has state 1 (ACTIVE in the queries), starts on day 1, has roles admin and
        // user, has no parent and has node Book Flight.
        storage.getProcessInstancesCache().put(TAG + "1", processInstance("1", 1, day(1), Set.of("admin", "user"), null, "Book Flight"));
        // Instance 2 has state 5 (ERROR), starts on day 2, has role user, is a child of instance 1
        // and carries an error message.
        ProcessInstance second = processInstance("2", 5, day(2), Set.of("user"), TAG + "1", "Book Hotel");
        ProcessInstanceError error = new ProcessInstanceError();
        error.setMessage("hotel full");
        second.setError(error);
        storage.getProcessInstancesCache().put(TAG + "2", second);
        // Instance 3 has state 2, which the state filter below treats as COMPLETED. It has no
        // roles, has process id visas, and is the only instance with an end date.
        ProcessInstance third = processInstance("3", 2, day(3), null, null, "Apply Visa");
        third.setProcessId("visas");
        third.setEnd(day(4));
        storage.getProcessInstancesCache().put(TAG + "3", third);
        storage.getUserTaskInstancesCache().put(TAG + "t1", task("t1", "VisaApplication", day(1), "looks fine", "passport"));
        storage.getUserTaskInstancesCache().put(TAG + "t2", task("t2", "ConfirmTravel", day(2), "too expensive", "invoice"));
        // Priority i*i gives jobs j1, j2 and j3 the priorities 1, 4 and 9, expiring on days 1 to
        // 3. Only j3 has status ERROR.
        for (int i = 1; i <= 3; i++) {
            Job job = new Job();
            job.setId(TAG + "j" + i);
            job.setRootProcessId(TAG);
            job.setStatus(i == 3 ? "ERROR" : "SCHEDULED");
            job.setPriority(i * i);
            job.setExpirationTime(day(i));
            storage.getJobsCache().put(job.getId(), job);
        }
    }

    ProcessInstance processInstance(String id, int state, ZonedDateTime start, Set<String> roles, String parentId, String nodeName) {
        ProcessInstance pi = new ProcessInstance();
        pi.setId(TAG + id);
        pi.setProcessId("travels");
        pi.setRootProcessId(TAG);
        pi.setState(state);
        pi.setStart(start);
        pi.setRoles(roles);
        pi.setParentProcessInstanceId(parentId);
        // Variables are stored as a Jackson object node, and the API returns them as a JSON
        // string.
        pi.setVariables(JsonNodeFactory.instance.objectNode().put("traveller", "Maria"));
        NodeInstance node = new NodeInstance();
        // Random node id, because no query filters on it.
        node.setId(UUID.randomUUID().toString());
        node.setName(nodeName);
        pi.setNodes(List.of(node));
        return pi;
    }

    UserTaskInstance task(String id, String name, ZonedDateTime started, String commentContent, String attachmentName) {
        UserTaskInstance task = new UserTaskInstance();
        task.setId(TAG + id);
        task.setName(name);
        task.setRootProcessId(TAG);
        task.setStarted(started);
        task.setInputs(JsonNodeFactory.instance.objectNode().put("trip", "Paris"));
        Comment comment = new Comment();
        comment.setId(TAG + id + "c");
        comment.setContent(commentContent);
        task.setComments(List.of(comment));
        Attachment attachment = new Attachment();
        attachment.setId(TAG + id + "a");
        attachment.setName(attachmentName);
        task.setAttachments(List.of(attachment));
        return task;
    }

    /** The ids of this test's process instances matching {@code where}, by start date. */
    List<String> processInstances(String where) {
        // Sorting by start ascending makes the result order fixed: instance 1, then 2, then 3, as
        // far as each filter lets them through.
        return post("{ ProcessInstances(where: {rootProcessId: {equal: \"" + TAG + "\"}, " + where + "}, orderBy: {start: ASC}) { id } }")
                .getList("data.ProcessInstances.id");
    }

    List<String> ids(String... suffixes) {
        // Turns suffixes into full ids in the given order, matching the ordered query results.
        return List.of(suffixes).stream().map(suffix -> TAG + suffix).collect(toList());
    }

    @Test
    void processInstancesWithWhereOrderByAndPagination() {
        // Process id travels keeps instances 1 and 2. Start descending orders them as 2, 1, and
        // offset 1 with limit 1 leaves only instance 1.
        JsonPath result = post("{ ProcessInstances(where: {rootProcessId: {equal: \"" + TAG + "\"}, processId: {equal: \"travels\"}}, "
                + "orderBy: {start: DESC}, pagination: {limit: 1, offset: 1}) "
                + "{ id processId state start variables roles nodes { name } error { message } parentProcessInstance { id } childProcessInstances { id } } }");
        assertEquals(ids("1"), result.getList("data.ProcessInstances.id"));
        assertEquals("ACTIVE", result.getString("data.ProcessInstances[0].state"));
        assertEquals("2020-01-01T10:00:00Z", result.getString("data.ProcessInstances[0].start"));
        assertEquals("{\"traveller\":\"Maria\"}", result.getString("data.ProcessInstances[0].variables"));
        assertEquals(Set.of("admin", "user"), Set.copyOf(result.getList("data.ProcessInstances[0].roles")));
        assertEquals("Book Flight", result.getString("data.ProcessInstances[0].nodes[0].name"));
        // Instance 1 has no parent, and its children are found through instance 2's parent id.
        assertNull(result.get("data.ProcessInstances[0].parentProcessInstance"));
        assertEquals(ids("2"), result.getList("data.ProcessInstances[0].childProcessInstances.id"));

        // Filters on one id without TAG, which is enough because ids are unique.
        result = post("{ ProcessInstances(where: {id: {equal: \"" + TAG + "2\"}}) { state error { message } parentProcessInstance { id } } }");
        assertEquals("ERROR", result.getString("data.ProcessInstances[0].state"));
        assertEquals("hotel full", result.getString("data.ProcessInstances[0].error.message"));
        assertEquals(TAG + "1", result.getString("data.ProcessInstances[0].parentProcessInstance.id"));
    }

    @Test
    void userTaskInstancesWithWhereOrderByAndPagination() {
        // Both tasks match. Started descending gives t2 (day 2) before t1, and limit 1 with no
        // offset keeps t2.
        JsonPath result = post("{ UserTaskInstances(where: {rootProcessId: {equal: \"" + TAG + "\"}, name: {in: [\"VisaApplication\", \"ConfirmTravel\"]}}, "
                + "orderBy: {started: DESC}, pagination: {limit: 1}) { id name inputs comments { content } attachments { name } } }");
        assertEquals(ids("t2"), result.getList("data.UserTaskInstances.id"));
        assertEquals("{\"trip\":\"Paris\"}", result.getString("data.UserTaskInstances[0].inputs"));
        assertEquals("too expensive", result.getString("data.UserTaskInstances[0].comments[0].content"));
        assertEquals("invoice", result.getString("data.UserTaskInstances[0].attachments[0].name"));
    }

    @Test
    void jobsWithWhereOrderByAndPaginationByGet() {
        // SCHEDULED excludes j3. Priority descending gives j2 (4) and then j1 (1), and limit 5
        // keeps both.
        String query = "{ Jobs(where: {rootProcessId: {equal: \"" + TAG + "\"}, status: {equal: \"SCHEDULED\"}}, orderBy: {priority: DESC}, "
                + "pagination: {limit: 5, offset: 0}) { id priority expirationTime } }";
        // The same endpoint also accepts the query as a URL parameter on GET.
        JsonPath result = given().queryParam("query", query).get("/graphql").then().statusCode(200).extract().jsonPath();
        assertEquals(ids("j2", "j1"), result.getList("data.Jobs.id"));
        assertEquals("2020-01-02T10:00:00Z", result.getString("data.Jobs[0].expirationTime"));
    }

    @Test
    void eachArgumentKind() {
        assertEquals(ids("1", "3"), processInstances("id: {in: [\"" + TAG + "1\", \"" + TAG + "3\"]}"));
        // The * in like acts as a wildcard; only instance 3's process id, visas, matches.
        assertEquals(ids("3"), processInstances("processId: {like: \"vis*\"}"));
        assertEquals(ids("1", "2"), processInstances("end: {isNull: true}"));
        assertEquals(ids("3"), processInstances("end: {isNull: false}"));
        // greaterThan is strict, so instance 1, which starts exactly at the bound, is left out.
        assertEquals(ids("2", "3"), processInstances("start: {greaterThan: \"2020-01-01T10:00:00Z\"}"));
        // 11:00+01:00 is 10:00 UTC on day 2, so instance 2 is included. Offsets are therefore
        // normalized before comparing.
        assertEquals(ids("1", "2"), processInstances("start: {lessThanEqual: \"2020-01-02T11:00:00+01:00\"}"));
        // The range from 12:00 UTC on day 1 to 12:00 UTC on day 2 holds only instance 2, at 10:00
        // on day 2.
        assertEquals(ids("2"), processInstances("start: {between: {from: \"2020-01-01T12:00:00Z\", to: \"2020-01-02T12:00:00Z\"}}"));
        assertEquals(ids("1", "2"), processInstances("roles: {contains: \"user\"}"));
        // containsAll needs both roles; instance 2 has only user, so only instance 1 matches.
        assertEquals(ids("1"), processInstances("roles: {containsAll: [\"user\", \"admin\"]}"));
        // containsAny matches instances 1 and 2 through user; guest matches none, and instance 3
        // has no roles.
        assertEquals(ids("1", "2"), processInstances("roles: {containsAny: [\"user\", \"guest\"]}"));
        // State values are enum literals without quotes.
        assertEquals(ids("2"), processInstances("state: {equal: ERROR}"));
        assertEquals(ids("1", "3"), processInstances("state: {in: [ACTIVE, COMPLETED]}"));
        String jobs = "{ Jobs(where: {rootProcessId: {equal: \"" + TAG + "\"}, priority: {%s}}, orderBy: {priority: ASC}) { id } }";
        // With priorities 1, 4 and 9: at least 4 gives j2 and j3, in [1, 9] gives j1 and j3, and
        // between 0 and 5 gives j1 and j2.
        assertEquals(ids("j2", "j3"), post(String.format(jobs, "greaterThanEqual: 4")).getList("data.Jobs.id"));
        assertEquals(ids("j1", "j3"), post(String.format(jobs, "in: [1, 9]")).getList("data.Jobs.id"));
        assertEquals(ids("j1", "j2"), post(String.format(jobs, "between: {from: 0, to: 5}")).getList("data.Jobs.id"));
    }

    @Test
    void andOrNotAndNestedArguments() {
        // ERROR gives instance 2 and visas gives instance 3.
        assertEquals(ids("2", "3"), processInstances("or: [{state: {equal: ERROR}}, {processId: {equal: \"visas\"}}]"));
        // The user role keeps instances 1 and 2, and not ERROR then drops instance 2.
        assertEquals(ids("1"), processInstances("and: [{roles: {contains: \"user\"}}, {not: {state: {equal: ERROR}}}]"));
        assertEquals(ids("2", "3"), processInstances("not: {state: {equal: ACTIVE}}"));
        // Nested filters check the elements of a list field; only instance 2 has a node named Book
        // Hotel.
        assertEquals(ids("2"), processInstances("nodes: {name: {like: \"Book H*\"}}"));
        assertEquals(ids("2"), processInstances("error: {message: {equal: \"hotel full\"}}"));
        String tasks = "{ UserTaskInstances(where: {rootProcessId: {equal: \"" + TAG + "\"}, %s}) { id } }";
        assertEquals(ids("t1"), post(String.format(tasks, "comments: {content: {like: \"looks*\"}}")).getList("data.UserTaskInstances.id"));
        assertEquals(ids("t2"), post(String.format(tasks, "attachments: {name: {equal: \"invoice\"}}")).getList("data.UserTaskInstances.id"));
    }

    @Test
    void dateTimeVariablesAndBadValues() {
        // The bound comes in a DateTime variable. Strictly after 10:00 on day 2 leaves only
        // instance 3.
        Map<String, Object> body = Map.of("query", "query ($after: DateTime) { ProcessInstances(where: {rootProcessId: {equal: \"" + TAG
                + "\"}, start: {greaterThan: $after}}) { id } }", "variables", Map.of("after", "2020-01-02T10:00:00Z"));
        JsonPath result = given().contentType("application/json").body(body).post("/graphql").then().statusCode(200).extract().jsonPath();
        assertEquals(ids("3"), result.getList("data.ProcessInstances.id"));

        // An unparsable literal fails validation, so there is no data object at all, and the
        // message names the DateTime type.
        result = post("{ ProcessInstances(where: {start: {greaterThan: \"yesterday\"}}) { id } }");
        assertNull(result.get("data"));
        assertTrue(result.getString("errors[0].message").contains("DateTime"), result.getString("errors[0].message"));

        // Month 13 is not a valid date, so the variable fails coercion with a message that quotes
        // the value.
        body = Map.of("query", "query ($after: DateTime) { ProcessInstances(where: {start: {greaterThan: $after}}) { id } }", "variables",
                Map.of("after", "2020-13-01"));
        given().contentType("application/json").body(body).post("/graphql").then().statusCode(200)
                .body("errors[0].message", containsString("Expected an ISO-8601 date-time but was: 2020-13-01"));
    }

    @Test
    void graphiQLServesTheUI() {
        // The path without a trailing slash redirects to the one with the slash.
        given().redirects().follow(false).get("/graphiql").then().statusCode(302).header("location", "/graphiql/");
        given().get("/graphiql/").then().statusCode(200).body(containsString("GraphiQL"));
        // Static assets of the UI are served as well as its page.
        given().get("/graphiql/static/css/2.7b8c1680.chunk.css").then().statusCode(200);
    }
}
