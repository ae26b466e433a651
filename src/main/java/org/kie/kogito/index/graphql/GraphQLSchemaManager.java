/*
 * Turns the schema file into an executable GraphQL schema once, when the bean is created, and
 * wires each query, subscription and mutation field to a fetcher. Query fields pass a fresh
 * storage query to query(), which uses the recursive filters() and sorts() to turn the where and
 * orderBy arguments into storage filters and sorts. Subscription fields each share one broadcast
 * processor, which a storage listener registered during setup feeds. Mutation fields first resolve
 * their target from storage, and found() throws when it is absent. They then block on the future
 * returned by the runtime client. The built schema sits in a volatile field that transform()
 * replaces under the object's lock.
 */
package org.kie.kogito.index.graphql;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.kie.kogito.index.DataIndexStorageService;
import org.kie.kogito.index.api.KogitoRuntimeClient;
import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.ProcessInstanceState;
import org.kie.kogito.index.model.UserTaskInstance;
import org.kie.kogito.persistence.api.query.AttributeFilter;
import org.kie.kogito.persistence.api.query.AttributeSort;
import org.kie.kogito.persistence.api.query.Query;
import org.kie.kogito.persistence.api.query.SortDirection;
import org.reactivestreams.Publisher;

import io.smallrye.mutiny.operators.multi.processors.BroadcastProcessor;

import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.stream.Collectors.toList;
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

/**
 * Builds the GraphQL schema from {@code graphql/basic.schema.graphqls}: the queries run the storages' queries,
 * the mutations look the instance, job or task up and forward the operation to the Kogito runtime.
 * Later code changes the schema with {@link #transform(Consumer)}.
 */
@ApplicationScoped
public class GraphQLSchemaManager {

    /**
     * Supplies the per-type storages. Query and mutation fetchers ask it for a storage on every
     * call. The subscription listeners are different: the method references in setup fetch their
     * storages once, while the wiring is built.
     */
    @Inject
    DataIndexStorageService cacheService;

    /**
     * Receives every mutation. Each of its calls returns a CompletableFuture of String, and
     * forward() waits on that future.
     */
    @Inject
    KogitoRuntimeClient dataIndexApiExecutor;

    /**
     * Produced by GraphQLScalarTypeProducer and registered in the wiring, so a DateTime scalar in
     * the schema file resolves to that coercing.
     */
    @Inject
    GraphQLScalarType qlDateTimeScalarType;

    /**
     * Volatile, so threads calling getGraphQLSchema() see a schema replaced by transform() without
     * taking the lock.
     */
    private volatile GraphQLSchema schema;

    /**
     * Runs after field injection, so all three injected fields are set here. An exception thrown
     * here makes the bean's creation fail.
     */
    @PostConstruct
    void setup() {
        TypeDefinitionRegistry registry;
        // The try-with-resources closes the resource stream once parsing ends, whether or not
        // parsing succeeds.
        try (InputStream stream = GraphQLSchemaManager.class.getResourceAsStream("/graphql/basic.schema.graphqls")) {
            registry = new SchemaParser().parse(new InputStreamReader(stream, UTF_8));
        } catch (IOException e) {
            // Wrapped in an unchecked exception because a @PostConstruct method may not throw
            // checked exceptions.
            throw new UncheckedIOException(e);
        }
        // ProcessInstanceState names map to the constant's ordinal, so a state in a where argument
        // reaches filters() as an Integer, not as the enum. OrderBy names map to SortDirection
        // constants, and sorts() relies on this when it casts each leaf value.
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
                .scalar(qlDateTimeScalarType)
                .type("ProcessInstanceState", builder -> builder.enumValues(name -> ProcessInstanceState.valueOf(name).ordinal()))
                .type("OrderBy", builder -> builder.enumValues(SortDirection::valueOf))
                .type("Query", builder -> builder
                        .dataFetcher("ProcessInstances", env -> query(cacheService.getProcessInstancesCache().query(), env))
                        .dataFetcher("UserTaskInstances", env -> query(cacheService.getUserTaskInstancesCache().query(), env))
                        .dataFetcher("Jobs", env -> query(cacheService.getJobsCache().query(), env)))
                .type("ProcessInstance", builder -> builder
                        .dataFetcher("parentProcessInstance", this::getParentProcessInstance)
                        .dataFetcher("childProcessInstances", this::getChildProcessInstances))
                .type("Subscription", builder -> builder
                        .dataFetcher("ProcessInstanceAdded", publisher(cacheService.getProcessInstancesCache()::addObjectCreatedListener))
                        .dataFetcher("ProcessInstanceUpdated", publisher(cacheService.getProcessInstancesCache()::addObjectUpdatedListener))
                        .dataFetcher("UserTaskInstanceAdded", publisher(cacheService.getUserTaskInstancesCache()::addObjectCreatedListener))
                        .dataFetcher("UserTaskInstanceUpdated", publisher(cacheService.getUserTaskInstancesCache()::addObjectUpdatedListener))
                        .dataFetcher("JobAdded", publisher(cacheService.getJobsCache()::addObjectCreatedListener))
                        .dataFetcher("JobUpdated", publisher(cacheService.getJobsCache()::addObjectUpdatedListener)))
                .type("Mutation", builder -> builder
                        .dataFetcher("ProcessInstanceAbort", forward(env -> dataIndexApiExecutor.abortProcessInstance(processInstance(env))))
                        .dataFetcher("ProcessInstanceRetry", forward(env -> dataIndexApiExecutor.retryProcessInstance(processInstance(env))))
                        .dataFetcher("ProcessInstanceSkip", forward(env -> dataIndexApiExecutor.skipProcessInstance(processInstance(env))))
                        .dataFetcher("ProcessInstanceUpdateVariables",
                                forward(env -> dataIndexApiExecutor.updateProcessInstanceVariables(processInstance(env), env.getArgument("variables"))))
                        .dataFetcher("NodeInstanceTrigger", forward(env -> dataIndexApiExecutor.triggerNodeInstance(processInstance(env), env.getArgument("nodeId"))))
                        .dataFetcher("NodeInstanceRetrigger",
                                forward(env -> dataIndexApiExecutor.retriggerNodeInstance(processInstance(env), env.getArgument("nodeInstanceId"))))
                        .dataFetcher("NodeInstanceCancel",
                                forward(env -> dataIndexApiExecutor.cancelNodeInstance(processInstance(env), env.getArgument("nodeInstanceId"))))
                        .dataFetcher("JobCancel", forward(env -> dataIndexApiExecutor.cancelJob(job(env))))
                        .dataFetcher("JobReschedule", forward(env -> dataIndexApiExecutor.rescheduleJob(job(env), env.getArgument("data"))))
                        .dataFetcher("UserTaskInstanceCommentCreate", forward(this::createComment))
                        .dataFetcher("UserTaskInstanceCommentUpdate", forward(this::updateComment))
                        .dataFetcher("UserTaskInstanceCommentDelete", forward(this::deleteComment))
                        .dataFetcher("UserTaskInstanceAttachmentCreate", forward(this::createAttachment))
                        .dataFetcher("UserTaskInstanceAttachmentUpdate", forward(this::updateAttachment))
                        .dataFetcher("UserTaskInstanceAttachmentDelete", forward(this::deleteAttachment)))
                .build();
        // Assigned only after the whole wiring is built, so the field never holds a partly wired
        // schema.
        schema = new SchemaGenerator().makeExecutableSchema(registry, wiring);
    }

    /** Each subscriber of the field gets what the storage tells its listener from then on. */
    private static <T> DataFetcher<Publisher<T>> publisher(Consumer<Consumer<T>> listeners) {
        // The processor is created and hooked to the listener up front. The returned fetcher hands
        // this same processor to every subscription of the field.
        BroadcastProcessor<T> processor = BroadcastProcessor.create();
        // onNext runs on whichever thread the storage uses to notify its listener.
        listeners.accept(processor::onNext);
        return env -> processor;
    }

    /** Waits for the runtime's answer, so that each mutation of a request looks its instance up on this worker thread. */
    private static DataFetcher<String> forward(DataFetcher<CompletableFuture<String>> operation) {
        // join() rethrows a failed future as a CompletionException, which fails the field. An
        // exception from found() is thrown earlier, inside operation.get, before any future
        // exists.
        return env -> operation.get(env).join();
    }

    public GraphQLSchema getGraphQLSchema() {
        return schema;
    }

    /**
     * Synchronized so that reading the current schema and writing its transformed copy happen as
     * one step. Two concurrent transforms therefore cannot lose each other's changes, and each one
     * builds on the schema the previous one left.
     */
    public synchronized void transform(Consumer<GraphQLSchema.Builder> builder) {
        schema = schema.transform(builder);
    }

    public DataIndexStorageService getCacheService() {
        return cacheService;
    }

    /** Runs the query with the {@code where}, {@code orderBy} and {@code pagination} arguments of the field. */
    static <T> List<T> query(Query<T> query, DataFetchingEnvironment env) {
        // Each absent argument is null and leaves the query unchanged, so a field without
        // arguments runs the bare query.
        Map<String, Object> where = env.getArgument("where");
        if (where != null) {
            query.filter(filters(null, where));
        }
        Map<String, Object> sort = env.getArgument("orderBy");
        if (sort != null) {
            query.sort(sorts(null, sort));
        }
        // limit and offset come from the same map. If the pagination input gives only one of them,
        // null is passed for the other.
        Map<String, Integer> pagination = env.getArgument("pagination");
        if (pagination != null) {
            query.limit(pagination.get("limit"));
            query.offset(pagination.get("offset"));
        }
        return query.execute();
    }

    /** The sorts of an {@code orderBy} argument, whose nested inputs sort by nested attributes. */
    @SuppressWarnings("unchecked")
    private static List<AttributeSort> sorts(String prefix, Map<String, Object> sort) {
        List<AttributeSort> sorts = new ArrayList<>();
        sort.forEach((key, value) -> {
            // Example: {start: ASC, variables: {order: {id: DESC}}} yields start ASC and
            // variables.order.id DESC, listed in the map's iteration order.
            String attribute = prefix == null ? key : prefix + "." + key;
            if (value instanceof Map) {
                sorts.addAll(sorts(attribute, (Map<String, Object>) value));
            } else {
                // The cast holds because the OrderBy wiring in setup turns each enum name into a
                // SortDirection.
                sorts.add(orderBy(attribute, (SortDirection) value));
            }
        });
        return sorts;
    }

    /**
     * The storage filters of a {@code where} argument: {@code attribute} is null at the top level, where the keys are
     * {@code and}, {@code or}, {@code not} or attribute names; below, the keys are conditions or nested attribute names.
     */
    @SuppressWarnings("unchecked")
    static List<AttributeFilter<?>> filters(String attribute, Map<String, Object> argument) {
        List<AttributeFilter<?>> filters = new ArrayList<>();
        argument.forEach((key, value) -> {
            // Returning from the lambda skips only this entry, so a null condition or operand adds
            // no filter.
            if (value == null) {
                return;
            }
            switch (key) {
                case "and":
                    // Each list element is one input object, and and() joins its conditions into a
                    // group; the outer and/or then combines the groups. For example, or: [{a:
                    // {equal: 1}}, {b: {equal: 2}}] gives or(and(a = 1), and(b = 2)). The current
                    // attribute carries into each element, so and/or also work under a nested
                    // attribute.
                    filters.add(and(((List<Map<String, Object>>) value).stream().map(arg -> and(filters(attribute, arg))).collect(toList())));
                    break;
                case "or":
                    filters.add(or(((List<Map<String, Object>>) value).stream().map(arg -> and(filters(attribute, arg))).collect(toList())));
                    break;
                case "not":
                    // not negates the conjunction of all the conditions in its input.
                    filters.add(not(and(filters(attribute, (Map<String, Object>) value))));
                    break;
                case "in":
                    filters.add(in(attribute, (List<Object>) value));
                    break;
                case "equal":
                    filters.add(equalTo(attribute, value));
                    break;
                case "like":
                    filters.add(like(attribute, (String) value));
                    break;
                case "isNull":
                    // true asks for a null attribute and false for a non-null one. A null value
                    // never gets here, because it was skipped above.
                    filters.add((Boolean) value ? isNull(attribute) : notNull(attribute));
                    break;
                case "contains":
                    filters.add(contains(attribute, value));
                    break;
                case "containsAll":
                    filters.add(containsAll(attribute, (List<Object>) value));
                    break;
                case "containsAny":
                    filters.add(containsAny(attribute, (List<Object>) value));
                    break;
                case "greaterThan":
                    filters.add(greaterThan(attribute, value));
                    break;
                case "greaterThanEqual":
                    filters.add(greaterThanEqual(attribute, value));
                    break;
                case "lessThan":
                    filters.add(lessThan(attribute, value));
                    break;
                case "lessThanEqual":
                    filters.add(lessThanEqual(attribute, value));
                    break;
                case "between":
                    Map<String, Object> range = (Map<String, Object>) value;
                    // Both bounds are read from the range input, and a missing bound is passed as
                    // null.
                    filters.add(between(attribute, range.get("from"), range.get("to")));
                    break;
                default:
                    // Any other key is a nested attribute name. It extends the dotted path and
                    // recurses, so {variables: {order: {id: {equal: "x"}}}} ends as
                    // equalTo("variables.order.id", "x").
                    filters.addAll(filters(attribute == null ? key : attribute + "." + key, (Map<String, Object>) value));
            }
        });
        return filters;
    }

    private ProcessInstance getParentProcessInstance(DataFetchingEnvironment env) {
        // A null parent id means there is no parent, so the field is null and no storage lookup
        // happens.
        String parentId = env.<ProcessInstance> getSource().getParentProcessInstanceId();
        return parentId == null ? null : cacheService.getProcessInstancesCache().get(parentId);
    }

    private List<ProcessInstance> getChildProcessInstances(DataFetchingEnvironment env) {
        String id = env.<ProcessInstance> getSource().getId();
        // Children are found by querying parentProcessInstanceId equal to this instance's id. If
        // there are none, the result is an empty list.
        return cacheService.getProcessInstancesCache().query().filter(List.of(equalTo("parentProcessInstanceId", id))).execute();
    }

    private ProcessInstance processInstance(DataFetchingEnvironment env) {
        // The id argument is read twice: once for the lookup and once for the not-found message.
        return found(cacheService.getProcessInstancesCache().get(env.getArgument("id")), "Process instance", env.getArgument("id"));
    }

    private Job job(DataFetchingEnvironment env) {
        return found(cacheService.getJobsCache().get(env.getArgument("id")), "Job", env.getArgument("id"));
    }

    private UserTaskInstance task(DataFetchingEnvironment env) {
        // Only the create mutations name the task by taskId. The update and delete mutations find
        // it through taskHolding instead.
        return found(cacheService.getUserTaskInstancesCache().get(env.getArgument("taskId")), "User task instance", env.getArgument("taskId"));
    }

    private UserTaskInstance taskHolding(String attribute, String id) {
        // Finds the task through a nested comment or attachment id, and uses the first result if
        // several match. An empty result becomes null, so found() throws with a message like User
        // task instance holding comments.id 'c1' not found.
        List<UserTaskInstance> tasks = cacheService.getUserTaskInstancesCache().query().filter(List.of(equalTo(attribute, id))).execute();
        return found(tasks.isEmpty() ? null : tasks.get(0), "User task instance holding " + attribute, id);
    }

    /**
     * Turns an absent lookup into an IllegalArgumentException. For example, found(null, "Job",
     * "j1") throws with the message Job 'j1' not found.
     */
    private static <T> T found(T value, String what, String id) {
        if (value == null) {
            throw new IllegalArgumentException(what + " '" + id + "' not found");
        }
        return value;
    }

    private CompletableFuture<String> createComment(DataFetchingEnvironment env) {
        return dataIndexApiExecutor.createUserTaskInstanceComment(task(env), env.getArgument("user"), env.getArgument("groups"), env.getArgument("comment"));
    }

    private CompletableFuture<String> updateComment(DataFetchingEnvironment env) {
        // The comment id locates the task that holds the comment, and it is also passed on to the
        // runtime client.
        String commentId = env.getArgument("commentId");
        return dataIndexApiExecutor.updateUserTaskInstanceComment(taskHolding("comments.id", commentId), env.getArgument("user"), env.getArgument("groups"),
                commentId, env.getArgument("comment"));
    }

    private CompletableFuture<String> deleteComment(DataFetchingEnvironment env) {
        String commentId = env.getArgument("commentId");
        return dataIndexApiExecutor.deleteUserTaskInstanceComment(taskHolding("comments.id", commentId), env.getArgument("user"), env.getArgument("groups"),
                commentId);
    }

    private CompletableFuture<String> createAttachment(DataFetchingEnvironment env) {
        return dataIndexApiExecutor.createUserTaskInstanceAttachment(task(env), env.getArgument("user"), env.getArgument("groups"), env.getArgument("name"),
                env.getArgument("uri"));
    }

    private CompletableFuture<String> updateAttachment(DataFetchingEnvironment env) {
        // The attachment id locates the task that holds the attachment, and it is also passed on
        // to the runtime client.
        String attachmentId = env.getArgument("attachmentId");
        return dataIndexApiExecutor.updateUserTaskInstanceAttachment(taskHolding("attachments.id", attachmentId), env.getArgument("user"),
                env.getArgument("groups"), attachmentId, env.getArgument("name"), env.getArgument("uri"));
    }

    private CompletableFuture<String> deleteAttachment(DataFetchingEnvironment env) {
        String attachmentId = env.getArgument("attachmentId");
        return dataIndexApiExecutor.deleteUserTaskInstanceAttachment(taskHolding("attachments.id", attachmentId), env.getArgument("user"),
                env.getArgument("groups"), attachmentId);
    }
}
