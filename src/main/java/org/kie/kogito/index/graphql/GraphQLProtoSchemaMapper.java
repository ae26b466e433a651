/*
 * On each domain model registration, builds GraphQL output and input types from the model's
 * protobuf descriptors and adds a query field for the model to the live schema. Built types are
 * cached by descriptor name across registrations. Cached entries from the registering file are
 * dropped first, so a file that is registered again gets rebuilt types. The query's fetcher reads
 * the process's domain store through the manager's cache service, and the process id is recorded
 * against the model name after the schema change.
 */
package org.kie.kogito.index.graphql;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.infinispan.protostream.descriptors.Descriptor;
import org.infinispan.protostream.descriptors.FieldDescriptor;
import org.infinispan.protostream.descriptors.JavaType;
import org.kie.kogito.persistence.api.proto.DomainModelRegisteredEvent;

import com.fasterxml.jackson.databind.ObjectMapper;

import graphql.Scalars;
import graphql.schema.DataFetcher;
import graphql.schema.FieldCoordinates;
import graphql.schema.GraphQLFieldDefinition;
import graphql.schema.GraphQLInputObjectType;
import graphql.schema.GraphQLInputType;
import graphql.schema.GraphQLList;
import graphql.schema.GraphQLNonNull;
import graphql.schema.GraphQLObjectType;
import graphql.schema.GraphQLOutputType;
import graphql.schema.GraphQLSchema;

import static graphql.schema.GraphQLArgument.newArgument;
import static graphql.schema.GraphQLFieldDefinition.newFieldDefinition;
import static graphql.schema.GraphQLInputObjectField.newInputObjectField;
import static graphql.schema.GraphQLInputObjectType.newInputObject;
import static graphql.schema.GraphQLObjectType.newObject;
import static graphql.schema.GraphQLTypeReference.typeRef;
import static java.util.stream.Collectors.toList;
import static org.kie.kogito.index.protobuf.ProtostreamProducer.KOGITO_TYPES_PROTO;

/**
 * Adds a domain model to the GraphQL schema: an object type per message (the Kogito metadata types are built once and
 * shared), and a query named after the model with {@code where} and {@code orderBy} over the fields that are not lists.
 */
@ApplicationScoped
public class GraphQLProtoSchemaMapper {

    /**
     * convertValue to Object turns each stored JSON node into plain maps and lists for GraphQL to
     * read fields from.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    @Inject
    GraphQLSchemaManager schemaManager;

    /**
     * Never cleared, so a Kogito metadata type, once built, is reused by every model.
     */
    private final Map<String, GraphQLObjectType> kogitoTypes = new HashMap<>();

    /** The domain types built so far, by name: the models share a type of the same name, and a file registered again builds its own anew. */
    private final Map<String, GraphQLObjectType> domainTypes = new HashMap<>();
    private final Map<String, GraphQLInputObjectType> argumentTypes = new HashMap<>();
    private final Map<String, GraphQLInputObjectType> orderByTypes = new HashMap<>();
    /**
     * Maps each built type's name to its proto file, so that a re-registered file finds its cached
     * types. An entry is overwritten, never removed.
     */
    private final Map<String, String> domainTypeFiles = new HashMap<>();

    void onDomainModelRegisteredEvent(@Observes DomainModelRegisteredEvent event) {
        Descriptor domain = event.getDomainDescriptor();
        String model = domain.getName();
        // Types from other files stay cached and shared, while this file's types are rebuilt.
        domainTypeFiles.forEach((name, file) -> {
            if (file.equals(domain.getFileDescriptor().getName())) {
                domainTypes.remove(name);
                argumentTypes.remove(name);
                orderByTypes.remove(name);
            }
        });
        // Adds and, or and not fields that refer back to the type by name, for example
        // TravelsArgument, so conditions can nest. The reference is resolved when the schema is
        // built.
        GraphQLInputObjectType where = inputType(domain, "Argument", GraphQLProtoSchemaMapper::argumentType, argumentTypes)
                .transform(builder -> builder
                        .field(newInputObjectField().name("and").type(GraphQLList.list(GraphQLNonNull.nonNull(typeRef(model + "Argument")))))
                        .field(newInputObjectField().name("or").type(GraphQLList.list(GraphQLNonNull.nonNull(typeRef(model + "Argument")))))
                        .field(newInputObjectField().name("not").type(typeRef(model + "Argument"))));
        // The field is named after the model, returns a list of the model's object type, and takes
        // where, an orderBy whose scalar fields all use OrderBy, and the shared Pagination input.
        GraphQLFieldDefinition query = newFieldDefinition().name(model)
                .type(GraphQLList.list(objectType(domain, domainTypes)))
                .argument(newArgument().name("where").type(where))
                .argument(newArgument().name("orderBy").type(inputType(domain, "OrderBy", type -> "OrderBy", orderByTypes)))
                .argument(newArgument().name("pagination").type(typeRef("Pagination")))
                .build();
        // Each call looks up the process's domain store afresh, passes that store's query and the
        // fetch environment to GraphQLSchemaManager.query, and converts each returned node.
        DataFetcher<List<Object>> fetcher = env -> GraphQLSchemaManager
                .query(schemaManager.getCacheService().getDomainModelCache(event.getProcessId()).query(), env).stream().map(node -> MAPPER.convertValue(node, Object.class)).collect(toList());
        // Derives the new schema from the current one: the Query type gains the field, and the
        // code registry binds Query.<model> to the fetcher.
        schemaManager.transform(builder -> {
            GraphQLSchema schema = schemaManager.getGraphQLSchema();
            builder.query(schema.getQueryType().transform(type -> type.field(query)))
                    .codeRegistry(schema.getCodeRegistry().transform(registry -> registry.dataFetcher(FieldCoordinates.coordinates("Query", model), fetcher)));
        });
        // Maps, for example, process "travels" to model "Travels".
        schemaManager.getCacheService().getProcessIdModelCache().put(event.getProcessId(), model);
    }

    private GraphQLObjectType objectType(Descriptor descriptor, Map<String, GraphQLObjectType> built) {
        // Metadata types go into the shared map, and domain types go into the map the caller
        // passes.
        Map<String, GraphQLObjectType> types = isKogitoType(descriptor) ? kogitoTypes : built;
        GraphQLObjectType type = types.get(descriptor.getName());
        if (type == null) {
            GraphQLObjectType.Builder builder = newObject().name(descriptor.getName());
            for (FieldDescriptor field : descriptor.getFields()) {
                // A message field builds or reuses its own type, any other field maps to a scalar,
                // and a repeated field wraps that type in a list.
                GraphQLOutputType fieldType = field.getJavaType() == JavaType.MESSAGE ? objectType(field.getMessageType(), built) : scalarType(field.getJavaType());
                builder.field(newFieldDefinition().name(field.getName()).type(field.isRepeated() ? GraphQLList.list(fieldType) : fieldType));
            }
            type = builder.build();
            types.put(descriptor.getName(), type);
            domainTypeFiles.put(descriptor.getName(), descriptor.getFileDescriptor().getName());
        }
        return type;
    }

    /** The input type of the fields that are not lists nor Kogito metadata; {@code leaf} names the input type of a scalar field. */
    private static GraphQLInputObjectType inputType(Descriptor descriptor, String suffix, Function<JavaType, String> leaf,
            Map<String, GraphQLInputObjectType> built) {
        GraphQLInputObjectType type = built.get(descriptor.getName());
        if (type == null) {
            // For model Travels and suffix Argument the type is named TravelsArgument, and each
            // nested message gets its own input type.
            GraphQLInputObjectType.Builder builder = newInputObject().name(descriptor.getName() + suffix);
            for (FieldDescriptor field : descriptor.getFields()) {
                // Repeated fields and Kogito metadata fields are left out, so they cannot be
                // filtered or sorted on.
                if (field.isRepeated() || field.getJavaType() == JavaType.MESSAGE && isKogitoType(field.getMessageType())) {
                    continue;
                }
                // A scalar field refers by name to an input type defined elsewhere in the schema,
                // for example an int field to NumericArgument in where, or to OrderBy.
                GraphQLInputType fieldType = field.getJavaType() == JavaType.MESSAGE ? inputType(field.getMessageType(), suffix, leaf, built)
                        : typeRef(leaf.apply(field.getJavaType()));
                builder.field(newInputObjectField().name(field.getName()).type(fieldType));
            }
            type = builder.build();
            built.put(descriptor.getName(), type);
        }
        return type;
    }

    private static boolean isKogitoType(Descriptor descriptor) {
        return descriptor.getFileDescriptor().getName().equals(KOGITO_TYPES_PROTO);
    }

    /**
     * Any other Java type, such as STRING, ENUM or BYTE_STRING, becomes String.
     */
    private static GraphQLOutputType scalarType(JavaType type) {
        switch (type) {
            case INT:
                return Scalars.GraphQLInt;
            case LONG:
                return Scalars.GraphQLLong;
            case FLOAT:
            case DOUBLE:
                return Scalars.GraphQLFloat;
            case BOOLEAN:
                return Scalars.GraphQLBoolean;
            default:
                return Scalars.GraphQLString;
        }
    }

    /**
     * All four numeric kinds share NumericArgument, and enums and byte strings fall back to
     * StringArgument.
     */
    private static String argumentType(JavaType type) {
        switch (type) {
            case INT:
            case LONG:
            case FLOAT:
            case DOUBLE:
                return "NumericArgument";
            case BOOLEAN:
                return "BooleanArgument";
            default:
                return "StringArgument";
        }
    }
}
