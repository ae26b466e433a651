package org.kie.kogito.index.graphql;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.junit.jupiter.api.Test;
import org.kie.kogito.index.DataIndexStorageService;
import org.kie.kogito.index.model.Attachment;
import org.kie.kogito.index.model.Comment;
import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.path.json.JsonPath;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.kie.kogito.index.graphql.GraphQLQueryTest.post;

/**
 * Mutations through HTTP; {@link RecordingKogitoRuntimeClient} answers with the forwarded call.
 */
@QuarkusTest
class GraphQLMutationTest {

    static final String ID = UUID.randomUUID().toString();

    @Inject
    DataIndexStorageService storage;

    @Test
    void processInstanceAndNodeInstanceMutations() {
        ProcessInstance pi = new ProcessInstance();
        pi.setId(ID);
        pi.setProcessId("travels");
        storage.getProcessInstancesCache().put(ID, pi);

        JsonPath result = post("mutation { ProcessInstanceAbort(id: \"" + ID + "\") "
                + "NodeInstanceTrigger(id: \"" + ID + "\", nodeId: \"_node1\") "
                + "ProcessInstanceUpdateVariables(id: \"" + ID + "\", variables: \"{\\\"traveller\\\":\\\"Maria\\\"}\") }");
        assertEquals("abortProcessInstance " + ID, result.getString("data.ProcessInstanceAbort"));
        assertEquals("triggerNodeInstance " + ID + " _node1", result.getString("data.NodeInstanceTrigger"));
        assertEquals("updateProcessInstanceVariables " + ID + " {\"traveller\":\"Maria\"}", result.getString("data.ProcessInstanceUpdateVariables"));
    }

    @Test
    void jobMutations() {
        Job job = new Job();
        job.setId(ID + "j");
        storage.getJobsCache().put(job.getId(), job);

        JsonPath result = post("mutation { JobCancel(id: \"" + ID + "j\") JobReschedule(id: \"" + ID + "j\", data: \"{\\\"repeatLimit\\\":3}\") }");
        assertEquals("cancelJob " + ID + "j", result.getString("data.JobCancel"));
        assertEquals("rescheduleJob " + ID + "j {\"repeatLimit\":3}", result.getString("data.JobReschedule"));
    }

    @Test
    void commentAndAttachmentMutationsFindTheTask() {
        UserTaskInstance task = new UserTaskInstance();
        task.setId(ID + "t");
        Comment comment = new Comment();
        comment.setId(ID + "c");
        task.setComments(List.of(comment));
        Attachment attachment = new Attachment();
        attachment.setId(ID + "a");
        task.setAttachments(List.of(attachment));
        storage.getUserTaskInstancesCache().put(task.getId(), task);

        JsonPath result = post("mutation { UserTaskInstanceCommentCreate(taskId: \"" + ID + "t\", user: \"jdoe\", groups: [\"managers\"], comment: \"ok\") "
                + "UserTaskInstanceCommentUpdate(commentId: \"" + ID + "c\", user: \"jdoe\", groups: [], comment: \"fine\") "
                + "UserTaskInstanceAttachmentDelete(attachmentId: \"" + ID + "a\", user: \"jdoe\") }");
        assertEquals("createUserTaskInstanceComment " + ID + "t jdoe [managers] ok", result.getString("data.UserTaskInstanceCommentCreate"));
        assertEquals("updateUserTaskInstanceComment " + ID + "t jdoe [] " + ID + "c fine", result.getString("data.UserTaskInstanceCommentUpdate"));
        assertEquals("deleteUserTaskInstanceAttachment " + ID + "t jdoe null " + ID + "a", result.getString("data.UserTaskInstanceAttachmentDelete"));
    }

    @Test
    void unknownIdsAnswerErrors() {
        JsonPath result = post("mutation { ProcessInstanceRetry(id: \"nope\") }");
        assertNull(result.get("data.ProcessInstanceRetry"));
        assertTrue(result.getString("errors[0].message").contains("Process instance 'nope' not found"), result.getString("errors[0].message"));
        result = post("mutation { JobCancel(id: \"nope\") }");
        assertTrue(result.getString("errors[0].message").contains("Job 'nope' not found"), result.getString("errors[0].message"));
        result = post("mutation { UserTaskInstanceCommentDelete(commentId: \"nope\", user: \"jdoe\") }");
        assertTrue(result.getString("errors[0].message").contains("User task instance holding comments.id 'nope' not found"),
                result.getString("errors[0].message"));
    }
}
