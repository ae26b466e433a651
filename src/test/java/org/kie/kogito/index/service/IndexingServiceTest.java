/*
 * Checks how the indexing service merges successive events for the same process instance, user
 * task or job, with lastUpdate deciding which data wins. Events are sent newer first, then older,
 * and for process instances and tasks newer again. Each test reads the stored entity back from the
 * storage service and checks which fields survived. The helpers build minimal entities that hold
 * only the fields the merge rules look at.
 */
package org.kie.kogito.index.service;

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
import org.kie.kogito.index.model.UserTaskInstance;

import io.quarkus.test.junit.QuarkusTest;

import static java.util.stream.Collectors.toSet;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

@QuarkusTest
class IndexingServiceTest {

    /**
     * Only the order matters here: T1 < T2 < T3, each one second apart.
     */
    static final ZonedDateTime T1 = ZonedDateTime.parse("2021-11-20T10:00:00Z");
    static final ZonedDateTime T2 = T1.plusSeconds(1);
    static final ZonedDateTime T3 = T1.plusSeconds(2);

    @Inject
    IndexingService indexingService;

    @Inject
    DataIndexStorageService service;

    /**
     * Leaves processId and all other fields unset; the merge test depends only on id, state,
     * lastUpdate and nodes.
     */
    static ProcessInstance processInstance(String id, int state, ZonedDateTime lastUpdate, NodeInstance... nodes) {
        ProcessInstance pi = new ProcessInstance();
        pi.setId(id);
        pi.setState(state);
        pi.setLastUpdate(lastUpdate);
        pi.setNodes(List.of(nodes));
        return pi;
    }

    /**
     * A null exit marks a node that has not finished; the third event sets it.
     */
    static NodeInstance node(String id, String name, ZonedDateTime exit) {
        NodeInstance node = new NodeInstance();
        node.setId(id);
        node.setName(name);
        node.setExit(exit);
        return node;
    }

    @Test
    void mergesNodeInstancesAndKeepsNewerProcessInstanceData() {
        String id = UUID.randomUUID().toString();
        // Node ids are derived from the instance id, so they stay unique across runs.
        indexingService.indexProcessInstance(processInstance(id, 1, T2, node(id + "n1", "Start", T1), node(id + "n2", "Task", null)));
        // an older event: its new node is added, its state and its data of a known node do not overwrite newer data
        indexingService.indexProcessInstance(processInstance(id, 0, T1, node(id + "n0", "Before", T1), node(id + "n2", "Task (old)", null)));
        // After the older event, state and lastUpdate still come from T2, while the node names
        // grow from two to three.
        ProcessInstance read = service.getProcessInstancesCache().get(id);
        assertEquals(1, read.getState());
        assertEquals(T2.toInstant(), read.getLastUpdate().toInstant());
        assertEquals(Set.of("Start", "Task", "Before"), read.getNodes().stream().map(NodeInstance::getName).collect(toSet()));

        // a newer event: top-level data and the node it has are taken, the other nodes stay
        indexingService.indexProcessInstance(processInstance(id, 2, T3, node(id + "n2", "Task", T3)));
        // The T3 event carried only n2, so the stored nodes still number three.
        read = service.getProcessInstancesCache().get(id);
        assertEquals(2, read.getState());
        assertEquals(3, read.getNodes().size());
        // n2's exit was null and is now T3; comparing instants ignores any zone change on the way
        // through storage.
        assertEquals(T3.toInstant(), read.getNodes().stream().filter(n -> n.getId().equals(id + "n2")).findFirst().orElseThrow().getExit().toInstant());
    }

    static UserTaskInstance task(String id, ZonedDateTime lastUpdate, List<Comment> comments, List<Attachment> attachments) {
        UserTaskInstance task = new UserTaskInstance();
        task.setId(id);
        task.setLastUpdate(lastUpdate);
        task.setComments(comments);
        task.setAttachments(attachments);
        return task;
    }

    static Comment comment(String content) {
        Comment comment = new Comment();
        comment.setId(UUID.randomUUID().toString());
        comment.setContent(content);
        return comment;
    }

    @Test
    void takesUserTaskCommentsAndAttachmentsFromNewerEvent() {
        String id = UUID.randomUUID().toString();
        // The newer task at T2 has two comments.
        indexingService.indexUserTaskInstance(task(id, T2, List.of(comment("first"), comment("second")), List.of()));
        // The older event at T1 has one comment; a count of two shows it did not replace the list.
        indexingService.indexUserTaskInstance(task(id, T1, List.of(comment("old")), List.of()));
        assertEquals(2, service.getUserTaskInstancesCache().get(id).getComments().size());

        Attachment attachment = new Attachment();
        attachment.setId(UUID.randomUUID().toString());
        attachment.setName("passport");
        attachment.setContent("http://files/passport.pdf");
        // The newest event carries one comment and one attachment; its lists replace the stored
        // ones, so the first comment is gone.
        indexingService.indexUserTaskInstance(task(id, T3, List.of(comment("second")), List.of(attachment)));
        UserTaskInstance read = service.getUserTaskInstancesCache().get(id);
        assertEquals("second", read.getComments().get(0).getContent());
        assertEquals(1, read.getComments().size());
        assertEquals("http://files/passport.pdf", read.getAttachments().get(0).getContent());
    }

    @Test
    void ignoresOlderJobEvent() {
        String id = UUID.randomUUID().toString();
        Job job = new Job();
        job.setId(id);
        job.setStatus("EXECUTED");
        job.setLastUpdate(T2);
        indexingService.indexJob(job);
        // The same object is changed and indexed again with an earlier lastUpdate and a retries
        // value.
        job.setStatus("SCHEDULED");
        job.setLastUpdate(T1);
        job.setRetries(1);
        indexingService.indexJob(job);
        Job read = service.getJobsCache().get(id);
        assertEquals("EXECUTED", read.getStatus());
        // The retries value came only from the older event, so null shows that no part of it was
        // merged.
        assertNull(read.getRetries());
    }
}
