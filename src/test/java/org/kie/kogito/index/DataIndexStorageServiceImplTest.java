/*
 * Quarkus integration tests that write process instances, user task instances and jobs through the
 * caches of DataIndexStorageService and read them back, checking that scalar fields, sets, JSON
 * and nested lists survive the round trip. The process instance test also checks that a second put
 * replaces the stored object, and that remove returns it and leaves nothing behind. Each test uses
 * a random id, so rows left by earlier runs do not interfere.
 */
package org.kie.kogito.index;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;

import org.junit.jupiter.api.Test;
import org.kie.kogito.index.model.Attachment;
import org.kie.kogito.index.model.Comment;
import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.Milestone;
import org.kie.kogito.index.model.NodeInstance;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.ProcessInstanceError;
import org.kie.kogito.index.model.UserTaskInstance;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.quarkus.test.junit.QuarkusTest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

@QuarkusTest
class DataIndexStorageServiceImplTest {

    /**
     * A fixed UTC instant used for every time field, so read values can be compared with it.
     */
    static final ZonedDateTime START = ZonedDateTime.parse("2020-01-01T10:00:00Z");

    @Inject
    DataIndexStorageService service;

    @Test
    void storesReadsUpdatesAndRemovesProcessInstance() {
        String id = UUID.randomUUID().toString();
        ProcessInstance pi = new ProcessInstance();
        pi.setId(id);
        pi.setProcessId("travels");
        // A numeric state, changed later to check that updates are stored.
        pi.setState(5);
        pi.setStart(START);
        // Set-valued fields must come back as equal sets, not just equal contents in some order.
        pi.setRoles(Set.of("admin"));
        ObjectNode variables = JsonNodeFactory.instance.objectNode().put("traveller", "Maria");
        pi.setVariables(variables);
        NodeInstance node = new NodeInstance();
        node.setId(UUID.randomUUID().toString());
        node.setName("Book Flight");
        node.setEnter(START);
        // The node list, milestone list and error each exercise a different nested structure of
        // the instance.
        pi.setNodes(List.of(node));
        Milestone milestone = new Milestone();
        milestone.setId("m1");
        milestone.setName("Approved");
        milestone.setStatus("ACTIVE");
        pi.setMilestones(List.of(milestone));
        ProcessInstanceError error = new ProcessInstanceError();
        error.setNodeDefinitionId("_1");
        error.setMessage("failed");
        pi.setError(error);
        // The first put for this id creates the entry.
        service.getProcessInstancesCache().put(id, pi);

        ProcessInstance read = service.getProcessInstancesCache().get(id);
        assertEquals("travels", read.getProcessId());
        assertEquals(5, read.getState());
        // isEqual compares instants only, so the check holds even if the read value carries
        // another zone or offset.
        assertTrue(START.isEqual(read.getStart()));
        assertEquals(Set.of("admin"), read.getRoles());
        // ObjectNode equality is structural, so this compares JSON content, not identity.
        assertEquals(variables, read.getVariables());
        assertEquals("Book Flight", read.getNodes().get(0).getName());
        assertEquals("Approved", read.getMilestones().get(0).getName());
        assertEquals("failed", read.getError().getMessage());

        // Changing the same object and putting it again under the same id is an update; the
        // emptied milestone list must come back empty rather than keep the old entry.
        pi.setState(2);
        pi.setMilestones(List.of());
        service.getProcessInstancesCache().put(id, pi);
        read = service.getProcessInstancesCache().get(id);
        assertEquals(2, read.getState());
        assertTrue(read.getMilestones().isEmpty());

        // remove returns the removed instance, whose id must match.
        assertEquals(id, service.getProcessInstancesCache().remove(id).getId());
        // Both containsKey and get must then report the entry absent.
        assertFalse(service.getProcessInstancesCache().containsKey(id));
        assertNull(service.getProcessInstancesCache().get(id));
    }

    @Test
    void storesUserTaskInstanceWithCommentAndAttachment() {
        String id = UUID.randomUUID().toString();
        UserTaskInstance task = new UserTaskInstance();
        task.setId(id);
        task.setName("VisaApplication");
        task.setPotentialGroups(Set.of("managers"));
        // Inputs are JSON and are read back through the node API.
        task.setInputs(JsonNodeFactory.instance.objectNode().put("trip", "Paris"));
        Comment comment = new Comment();
        comment.setId(UUID.randomUUID().toString());
        comment.setContent("looks fine");
        comment.setUpdatedAt(START);
        task.setComments(List.of(comment));
        Attachment attachment = new Attachment();
        attachment.setId(UUID.randomUUID().toString());
        attachment.setName("passport");
        // Attachment content is a URI string and must come back unchanged.
        attachment.setContent("http://files/passport.pdf");
        task.setAttachments(List.of(attachment));
        service.getUserTaskInstancesCache().put(id, task);

        UserTaskInstance read = service.getUserTaskInstancesCache().get(id);
        assertEquals("VisaApplication", read.getName());
        assertEquals(Set.of("managers"), read.getPotentialGroups());
        assertEquals("Paris", read.getInputs().get("trip").asText());
        assertEquals("looks fine", read.getComments().get(0).getContent());
        assertEquals("http://files/passport.pdf", read.getAttachments().get(0).getContent());
    }

    @Test
    void storesJob() {
        String id = UUID.randomUUID().toString();
        Job job = new Job();
        job.setId(id);
        job.setStatus("SCHEDULED");
        job.setExpirationTime(START);
        // A long interval, compared as a long on read.
        job.setRepeatInterval(1000L);
        service.getJobsCache().put(id, job);

        Job read = service.getJobsCache().get(id);
        assertEquals("SCHEDULED", read.getStatus());
        // Same instant comparison as for the process start.
        assertTrue(START.isEqual(read.getExpirationTime()));
        assertEquals(1000L, read.getRepeatInterval());
    }
}
