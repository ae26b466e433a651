/*
 * Backs Storage with CacheEntity rows reached through the repository, each instance fixed to one
 * name so that name plus key is the row id. put persists and then tells the created or the updated
 * listeners; remove tells none. query supplies a JPAQuery whose hooks scope rows to this name and
 * build attribute expressions from PostgreSQL JSON path functions over the value column.
 */
package org.kie.kogito.persistence.postgresql;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.Expression;
import javax.persistence.criteria.From;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.kie.kogito.index.postgresql.storage.JPAQuery;
import org.kie.kogito.persistence.api.Storage;
import org.kie.kogito.persistence.api.query.Query;
import org.kie.kogito.persistence.postgresql.model.CacheEntity;
import org.kie.kogito.persistence.postgresql.model.CacheEntityRepository;
import org.kie.kogito.persistence.postgresql.model.CacheId;

import com.fasterxml.jackson.databind.node.ObjectNode;

import static java.util.stream.Collectors.toList;

/**
 * A storage of JSON objects in the {@code CacheEntity} rows of one name. Queries read attributes, also nested
 * ones ("traveller.firstName"), from the JSON: as text, or as a number or a boolean when compared with one.
 */
public class PostgresStorage implements Storage<String, ObjectNode> {

    private final String name;
    private final CacheEntityRepository repository;
    /**
     * Copy-on-write lists let put iterate over a snapshot while another thread adds a listener.
     */
    private final List<Consumer<ObjectNode>> createdListeners = new CopyOnWriteArrayList<>();
    private final List<Consumer<ObjectNode>> updatedListeners = new CopyOnWriteArrayList<>();

    public PostgresStorage(String name, CacheEntityRepository repository) {
        this.name = name;
        this.repository = repository;
    }

    @Override
    public ObjectNode get(String key) {
        return repository.findByIdOptional(new CacheId(name, key)).map(CacheEntity::getValue).orElse(null);
    }

    @Override
    public ObjectNode put(String key, ObjectNode value) {
        // findById gives null when no row has this name and key; only a new entity gets name and
        // key set, while an existing one just has its value replaced.
        CacheEntity entity = repository.findById(new CacheId(name, key));
        boolean created = entity == null;
        if (created) {
            entity = new CacheEntity();
            entity.setName(name);
            entity.setKey(key);
        }
        entity.setValue(value);
        // Listeners run after persist, on the calling thread, and receive the very object passed
        // in and returned.
        repository.persist(entity);
        (created ? createdListeners : updatedListeners).forEach(listener -> listener.accept(value));
        return value;
    }

    @Override
    public ObjectNode remove(String key) {
        CacheEntity entity = repository.findById(new CacheId(name, key));
        // Removing an absent key returns null and changes nothing.
        if (entity == null) {
            return null;
        }
        repository.delete(entity);
        return entity.getValue();
    }

    @Override
    public boolean containsKey(String key) {
        // Goes through get, so a missing row and a row with a null value both count as absent.
        return get(key) != null;
    }

    @Override
    public Query<ObjectNode> query() {
        // Runs the built criteria query on this repository's entity manager and keeps only each
        // matching row's JSON value.
        return new JPAQuery<>(query -> query.createQuery(repository.getEntityManager(), CacheEntity.class).getResultList()
                .stream().map(CacheEntity::getValue).collect(toList())) {

            @Override
            protected List<Predicate> scope(Root<?> root, CriteriaBuilder builder) {
                // Restricts queries to rows of this storage's name, keeping other storages'
                // entries in the same table out.
                return List.of(builder.equal(root.get("name"), name));
            }

            @Override
            protected Expression<?> path(Root<?> root, Map<String, From<?, ?>> joins, String attribute, Object value, CriteriaBuilder builder) {
                // The path's text, null when the path is missing, is cast to double only for a
                // Number, e.g. when comparing with 5, and to boolean only for a Boolean, so every
                // other value compares as text.
                Expression<String> text = builder.function("jsonb_extract_path_text", String.class, arguments(root, attribute, builder));
                if (value instanceof Number) {
                    return text.as(Double.class);
                }
                return value instanceof Boolean ? text.as(Boolean.class) : text;
            }

            /** Sorts by the JSON value itself, which orders numbers as numbers and strings as text. */
            @Override
            protected Expression<?> sortPath(Root<?> root, Map<String, From<?, ?>> joins, String attribute, CriteriaBuilder builder) {
                // jsonb_extract_path yields jsonb rather than text, hence Object as the result
                // type.
                return builder.function("jsonb_extract_path", Object.class, arguments(root, attribute, builder));
            }

            private Expression<?>[] arguments(Root<?> root, String attribute, CriteriaBuilder builder) {
                // Value column first, then one literal per dot-separated segment:
                // "traveller.firstName" gives (value, 'traveller', 'firstName').
                List<Expression<?>> arguments = new ArrayList<>(List.of(root.get("value")));
                for (String field : attribute.split("\\.")) {
                    arguments.add(builder.literal(field));
                }
                return arguments.toArray(Expression[]::new);
            }
        };
    }

    @Override
    public void addObjectCreatedListener(Consumer<ObjectNode> listener) {
        createdListeners.add(listener);
    }

    @Override
    public void addObjectUpdatedListener(Consumer<ObjectNode> listener) {
        updatedListeners.add(listener);
    }
}
