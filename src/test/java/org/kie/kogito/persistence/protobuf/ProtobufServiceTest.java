package org.kie.kogito.persistence.protobuf;

import javax.inject.Inject;

import org.junit.jupiter.api.Test;
import org.kie.kogito.index.graphql.GraphQLSchemaManager;

import io.quarkus.test.junit.QuarkusTest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

@QuarkusTest
class ProtobufServiceTest {

    @Inject
    ProtobufService protobufService;

    @Inject
    GraphQLSchemaManager schemaManager;

    @Test
    void refusesInvalidProtoFiles() throws Exception {
        protobufService.registerProtoBufferType("ok.proto", "syntax = \"proto2\"; package org.acme; import \"kogito-types.proto\";"
                + " option kogito_model = \"Loan\"; option kogito_id = \"loan\";"
                + " message Loan { optional string id = 1; optional org.kie.kogito.index.model.KogitoMetadata metadata = 2; }");
        assertThrows(ProtobufValidationException.class, () -> protobufService.registerProtoBufferType("syntax.proto", "message {"));
        assertThrows(ProtobufValidationException.class, () -> protobufService.registerProtoBufferType("unnamed.proto",
                "syntax = \"proto2\"; package org.acme; message Order { optional string id = 1; }"));
        assertThrows(ProtobufValidationException.class, () -> protobufService.registerProtoBufferType("nomodel.proto",
                "syntax = \"proto2\"; package org.acme; option kogito_model = \"Missing\"; option kogito_id = \"order\"; message Order { optional string id = 1; }"));

        assertEquals("Loan", schemaManager.getCacheService().getProcessIdModelCache().get("loan"));
        assertNotNull(schemaManager.getGraphQLSchema().getQueryType().getFieldDefinition("Loan"));
        assertNull(schemaManager.getCacheService().getProcessIdModelCache().get("order"));
        assertNull(schemaManager.getGraphQLSchema().getType("Order"));
    }
}
