/*
 * Checks the storage query builder for process instances, user task instances and jobs, covering
 * filters, sorting, limit and offset. Some filters reach nested lists, such as nodes, comments and
 * attachments, or a nested object such as error. Each test scopes its rows by a fresh random
 * processId, so rows from other tests or runs never match. The processInstance helper both builds
 * and stores a row, and the ids helper runs a query and maps each result to its business key. The
 * tests use those keys, a, b and c, as readable labels.
 */
package org.kie.kogito.index.postgresql.storage;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;

import org.junit.jupiter.api.Test;
import org.kie.kogito.index.DataIndexStorageService;
import org.kie.kogito.index.model.Attachment;
import org.kie.kogito.index.model.Comment;
import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.NodeInstance;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.ProcessInstanceError;
import org.kie.kogito.index.model.UserTaskInstance;
import org.kie.kogito.persistence.api.Storage;
import org.kie.kogito.persistence.api.query.AttributeFilter;

import io.quarkus.test.junit.QuarkusTest;

import static java.util.Arrays.asList;
import static java.util.stream.Collectors.toList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.kie.kogito.persistence.api.query.QueryFilterFactory.and;
import static org.kie.kogito.persistence.api.query.QueryFilterFactory.between;
import static org.kie.kogito.persistence.api.query.QueryFilterFactory.contains;
import static org.kie.kogito.persistence.api.query.QueryFilterFactory.containsAll;
import static org.kie.kogito.persistence.api.query.QueryFilterFactory.containsAny;
import static org.kie.kogito.persistence.api.query.QueryFilterFactory.equalTo;
import static org.kie.kogito.persistence.api.query.QueryFilterFactory.greaterThan;
import static org.kie.kogito.persistence.api.query.QueryFilterFactory.greaterThanEqual;
import static org.kie.kogito.persistence.api.query.QueryFilterFactory.in;
import static org.kie.kogito.persistence.api.query.QueryFilterFactory.isNull;
import static org.kie.kogito.persistence.api.query.QueryFilterFactory.lessThan;
import static org.kie.kogito.persistence.api.query.QueryFilterFactory.lessThanEqual;
import static org.kie.kogito.persistence.api.query.QueryFilterFactory.like;
import static org.kie.kogito.persistence.api.query.QueryFilterFactory.not;
import static org.kie.kogito.persistence.api.query.QueryFilterFactory.notNull;
import static org.kie.kogito.persistence.api.query.QueryFilterFactory.or;
import static org.kie.kogito.persistence.api.query.QueryFilterFactory.orderBy;
import static org.kie.kogito.persistence.api.query.SortDirection.ASC;
import static org.kie.kogito.persistence.api.query.SortDirection.DESC;

@QuarkusTest
class StorageQueryTest {

    /**
     * a starts at TIME, b an hour later and c has no start; the range and null assertions depend
     * on this layout.
     */
    static final ZonedDateTime TIME = ZonedDateTime.parse("2020-01-01T10:00:00Z");

    @Inject
    DataIndexStorageService service;

    @Test
    void queriesProcessInstances() {
        String processId = UUID.randomUUID().toString();
        ProcessInstance a = processInstance(processId, "a", 1, TIME, Set.of("admin"), "Book Flight");
        ProcessInstance b = processInstance(processId, "b", 1, TIME.plusHours(1), Set.of("admin", "user"), "Book Hotel");
        // The helper stores c at once, before its error is set, so it has to be stored again
        // below.
        ProcessInstance c = processInstance(processId, "c", 2, null, Set.of(), "Book Flight");
        ProcessInstanceError error = new ProcessInstanceError();
        error.setMessage("Hotel unavailable");
        c.setError(error);
        // Stores c again under the same id so that the error is persisted.
        service.getProcessInstancesCache().put(c.getId(), c);

        // State 1 keeps a and b; sorting by start DESC puts b at 11:00 before a at 10:00.
        assertEquals(asList("b", "a"), ids(service.getProcessInstancesCache(), 2, 0, List.of(equalTo("processId", processId), equalTo("state", 1)), "start", DESC));
        // Sorted by business key the rows are a, b, c; offset 1 skips a and limit 1 keeps b.
        assertEquals(asList("b"), ids(service.getProcessInstancesCache(), 1, 1, List.of(equalTo("processId", processId)), "businessKey", ASC));
        // nulls last ascending, first descending
        assertEquals(asList("a", "b", "c"), ids(service.getProcessInstancesCache(), 10, 0, List.of(equalTo("processId", processId)), "start", ASC));
        assertEquals(asList("c", "b", "a"), ids(service.getProcessInstancesCache(), 10, 0, List.of(equalTo("processId", processId)), "start", DESC));

        // The range from 10:01 to 12:00 excludes a at exactly 10:00 and c, which has no start.
        assertEquals(asList("b"), query(processId, between("start", TIME.plusMinutes(1), TIME.plusHours(2))));
        // x matches no row, so only the existing keys come back.
        assertEquals(asList("a", "b"), query(processId, in("businessKey", List.of("a", "b", "x"))));
        // The asterisk is the wildcard here: *b* matches any key containing b.
        assertEquals(asList("b"), query(processId, like("businessKey", "*b*")));
        assertEquals(asList("c"), query(processId, isNull("start")));
        assertEquals(asList("a", "b"), query(processId, notNull("start")));
        // Strictly after 10:00 leaves only b; the inclusive form on the next line adds a.
        assertEquals(asList("b"), query(processId, greaterThan("start", TIME)));
        assertEquals(asList("a", "b"), query(processId, greaterThanEqual("start", TIME)));
        // No row starts before 10:00, and c's null start matches no comparison.
        assertEquals(asList(), query(processId, lessThan("start", TIME)));
        assertEquals(asList("a"), query(processId, lessThanEqual("start", TIME)));
        // contains tests membership in the roles set; c has an empty set.
        assertEquals(asList("a", "b"), query(processId, contains("roles", "admin")));
        // Only b holds both roles.
        assertEquals(asList("b"), query(processId, containsAll("roles", List.of("admin", "user"))));
        // The order of values in the list does not matter; any one shared role is enough.
        assertEquals(asList("a", "b"), query(processId, containsAny("roles", List.of("user", "admin"))));
        // a matches the first condition and c the second; b matches neither.
        assertEquals(asList("a", "c"), query(processId, or(List.of(equalTo("businessKey", "a"), equalTo("state", 2)))));
        // Among the state-1 rows, not removes a.
        assertEquals(asList("b"), query(processId, and(List.of(equalTo("state", 1), not(equalTo("businessKey", "a"))))));
        // The dotted path reaches into the nodes list: a and c each have a node named Book Flight.
        assertEquals(asList("a", "c"), query(processId, equalTo("nodes.name", "Book Flight")));
        // Only c has an error, and its message starts with Hotel.
        assertEquals(asList("c"), query(processId, like("error.message", "Hotel*")));
    }

    @Test
    void queriesUserTaskInstances() {
        String processId = UUID.randomUUID().toString();
        // Creates three tasks named a, b and c, each with one comment and one attachment named
        // file.
        for (String name : List.of("a", "b", "c")) {
            UserTaskInstance task = new UserTaskInstance();
            task.setId(UUID.randomUUID().toString());
            task.setProcessId(processId);
            task.setName(name);
            Comment comment = new Comment();
            comment.setId(UUID.randomUUID().toString());
            comment.setContent("comment " + name);
            task.setComments(List.of(comment));
            Attachment attachment = new Attachment();
            attachment.setId(UUID.randomUUID().toString());
            attachment.setName("file");
            task.setAttachments(List.of(attachment));
            service.getUserTaskInstancesCache().put(task.getId(), task);
        }
        // All three tasks match the attachment filter and the comment filter drops b; name DESC
        // then gives c, a, and offset 1 with limit 1 keeps a.
        List<String> names = service.getUserTaskInstancesCache().query()
                .filter(List.of(equalTo("processId", processId), equalTo("attachments.name", "file"), not(equalTo("comments.content", "comment b"))))
                .sort(List.of(orderBy("name", DESC))).limit(1).offset(1).execute()
                .stream().map(UserTaskInstance::getName).collect(toList());
        assertEquals(asList("a"), names);
    }

    @Test
    void queriesJobs() {
        String processId = UUID.randomUUID().toString();
        // Retries 0 is EXECUTED, while retries 1 and 2 are SCHEDULED.
        for (int retries = 0; retries < 3; retries++) {
            Job job = new Job();
            job.setId(UUID.randomUUID().toString());
            job.setProcessId(processId);
            job.setRetries(retries);
            job.setStatus(retries == 0 ? "EXECUTED" : "SCHEDULED");
            service.getJobsCache().put(job.getId(), job);
        }
        // The status filter leaves retries 1 and 2; DESC with limit 1 picks 2.
        List<Integer> retries = service.getJobsCache().query()
                .filter(List.of(equalTo("processId", processId), equalTo("status", "SCHEDULED")))
                .sort(List.of(orderBy("retries", DESC))).limit(1).offset(0).execute()
                .stream().map(Job::getRetries).collect(toList());
        assertEquals(asList(2), retries);
    }

    /**
     * Stores the instance at once, so a caller that changes it afterwards must put it again.
     */
    private ProcessInstance processInstance(String processId, String businessKey, Integer state, ZonedDateTime start, Set<String> roles, String nodeName) {
        ProcessInstance pi = new ProcessInstance();
        pi.setId(UUID.randomUUID().toString());
        pi.setProcessId(processId);
        pi.setBusinessKey(businessKey);
        pi.setState(state);
        pi.setStart(start);
        pi.setRoles(roles);
        NodeInstance node = new NodeInstance();
        node.setId(UUID.randomUUID().toString());
        node.setName(nodeName);
        pi.setNodes(List.of(node));
        service.getProcessInstancesCache().put(pi.getId(), pi);
        return pi;
    }

    /**
     * Adds the given filter to the processId scope and sorts by business key, so the results can
     * be compared as ordered lists.
     */
    private List<String> query(String processId, AttributeFilter<?> filter) {
        return ids(service.getProcessInstancesCache(), 10, 0, List.of(equalTo("processId", processId), filter), "businessKey", ASC);
    }

    /**
     * Returns business keys, not ids; offset and limit apply after the sort.
     */
    private static List<String> ids(Storage<String, ProcessInstance> storage, int limit, int offset, List<AttributeFilter<?>> filters, String sortBy,
            org.kie.kogito.persistence.api.query.SortDirection direction) {
        return storage.query().filter(filters).sort(List.of(orderBy(sortBy, direction))).limit(limit).offset(offset).execute()
                .stream().map(ProcessInstance::getBusinessKey).collect(toList());
    }
}
