/*
 * Registers proto definitions through the protobuf service and checks what each does to the
 * GraphQL schema manager. A valid domain model adds a query field and a process id mapping, while
 * invalid files are refused with ProtobufValidationException and leave no trace. Other tests cover
 * two models that each declare a nested Guest message and a file registered again with a changed
 * definition. A file-watching monitor is also expected to keep picking up new files after one has
 * failed. The domain helper builds these proto texts with a kogito_model and kogito_id option pair
 * and a KogitoMetadata field.
 */
package org.kie.kogito.persistence.protobuf;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;

import javax.inject.Inject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.kie.kogito.index.graphql.GraphQLSchemaManager;

import io.quarkus.test.junit.QuarkusTest;

import graphql.schema.GraphQLObjectType;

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
        // A valid model is registered first, so the assertions below can show that the later
        // failures did not disturb it.
        protobufService.registerProtoBufferType("ok.proto", "syntax = \"proto2\"; package org.acme; import \"kogito-types.proto\";"
                + " option kogito_model = \"Loan\"; option kogito_id = \"loan\";"
                + " message Loan { optional string id = 1; optional org.kie.kogito.index.model.KogitoMetadata metadata = 2; }");
        // Not parseable.
        assertThrows(ProtobufValidationException.class, () -> protobufService.registerProtoBufferType("syntax.proto", "message {"));
        // Parses, but has neither a kogito_model nor a kogito_id option.
        assertThrows(ProtobufValidationException.class, () -> protobufService.registerProtoBufferType("unnamed.proto",
                "syntax = \"proto2\"; package org.acme; message Order { optional string id = 1; }"));
        // Names a model Missing that no message in the file defines.
        assertThrows(ProtobufValidationException.class, () -> protobufService.registerProtoBufferType("nomodel.proto",
                "syntax = \"proto2\"; package org.acme; option kogito_model = \"Missing\"; option kogito_id = \"order\"; message Order { optional string id = 1; }"));

        // The kogito_id option maps process id loan to model Loan.
        assertEquals("Loan", schemaManager.getCacheService().getProcessIdModelCache().get("loan"));
        assertNotNull(schemaManager.getGraphQLSchema().getQueryType().getFieldDefinition("Loan"));
        // Nothing from the refused Order files was registered, neither the mapping nor the type.
        assertNull(schemaManager.getCacheService().getProcessIdModelCache().get("order"));
        assertNull(schemaManager.getGraphQLSchema().getType("Order"));
    }

    @Test
    void addsModelsThatShareANestedType() throws Exception {
        // Both files define a message Guest, each in its own package.
        protobufService.registerProtoBufferType("hotels.proto", domain("org.acme.hotels", "Hotels", ""));
        protobufService.registerProtoBufferType("flights.proto", domain("org.acme.flights", "Flights", ""));
        // Registers flights.proto again with an extra field; the gate assertion shows that the new
        // version took effect.
        protobufService.registerProtoBufferType("flights.proto", domain("org.acme.flights", "Flights", " optional string gate = 4;"));

        assertNotNull(schemaManager.getGraphQLSchema().getQueryType().getFieldDefinition("Hotels"));
        assertNotNull(((GraphQLObjectType) schemaManager.getGraphQLSchema().getType("Flights")).getFieldDefinition("gate"));
    }

    @Test
    void keepsWatchingAfterAChangedFileFails(@TempDir Path folder) throws Exception {
        // Built by hand rather than injected, so its fields are set directly before it starts.
        ProtobufMonitorService monitor = new ProtobufMonitorService();
        monitor.monitor = true;
        monitor.protoFiles = Optional.of(folder.toString());
        monitor.protobufService = protobufService;
        // Monitoring starts before the folder holds any file, so both files arrive as changes.
        monitor.startMonitoring();
        Files.writeString(folder.resolve("job.proto"), domain("org.acme.jobs", "Job", "")); // the schema has a type Job already
        // Gives the watcher time to handle job.proto before cars.proto appears.
        Thread.sleep(1000);
        Files.writeString(folder.resolve("cars.proto"), domain("org.acme.cars", "Cars", ""));
        // Polls up to 100 times at 100 ms, about ten seconds, and stops as soon as the Cars field
        // shows up.
        for (int i = 0; i < 100 && schemaManager.getGraphQLSchema().getQueryType().getFieldDefinition("Cars") == null; i++) {
            Thread.sleep(100);
        }
        // Stops the monitor so that its watch ends with the test.
        monitor.onStop(null);

        assertNotNull(schemaManager.getGraphQLSchema().getQueryType().getFieldDefinition("Cars"));
    }

    /**
     * The kogito_id is the lowercase model name, for example Flights becomes flights; extra fields
     * follow metadata, so they need numbers above 3, as gate uses 4.
     */
    private static String domain(String pkg, String model, String field) {
        return "syntax = \"proto2\"; package " + pkg + "; import \"kogito-types.proto\"; option kogito_model = \"" + model + "\"; option kogito_id = \""
                + model.toLowerCase() + "\"; message " + model + " { optional string id = 1; optional Guest guest = 2;"
                + " optional org.kie.kogito.index.model.KogitoMetadata metadata = 3;" + field + " } message Guest { optional string name = 1; }";
    }
}
