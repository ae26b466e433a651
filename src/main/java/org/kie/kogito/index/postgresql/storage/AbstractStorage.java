/*
 * Implements the String-keyed Storage contract over a Panache repository, converting between model
 * values and JPA entities with the two mapping functions a subclass passes in. Reads, writes and
 * removals look the entity up by id inside a transaction. Queries are JPAQuery objects whose
 * execution calls back into execute, so criteria are built against this repository's entity
 * manager. After a put, either the created or the updated listeners are notified, depending on
 * whether the key was already stored.
 */
package org.kie.kogito.index.postgresql.storage;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.function.Function;

import javax.transaction.Transactional;

import org.kie.kogito.index.postgresql.model.AbstractEntity;
import org.kie.kogito.persistence.api.Storage;
import org.kie.kogito.persistence.api.query.Query;

import io.quarkus.hibernate.orm.panache.PanacheRepositoryBase;

import static java.util.stream.Collectors.toList;

public abstract class AbstractStorage<E extends AbstractEntity, V> implements Storage<String, V> {

    private PanacheRepositoryBase<E, String> repository;
    private Class<E> entityClass;
    private Function<V, E> mapToEntity;
    private Function<E, V> mapToModel;
    /**
     * Copy-on-write lists let listeners be added while a put is iterating over them.
     */
    private final List<Consumer<V>> createdListeners = new CopyOnWriteArrayList<>();
    private final List<Consumer<V>> updatedListeners = new CopyOnWriteArrayList<>();

    /**
     * Leaves the repository and mappers null, so methods fail on an instance built this way; CDI
     * client proxies of ApplicationScoped subclasses need such a constructor.
     */
    protected AbstractStorage() {
    }

    protected AbstractStorage(PanacheRepositoryBase<E, String> repository, Class<E> entityClass, Function<V, E> mapToEntity, Function<E, V> mapToModel) {
        this.repository = repository;
        this.entityClass = entityClass;
        this.mapToEntity = mapToEntity;
        this.mapToModel = mapToModel;
    }

    @Override
    @Transactional
    public V get(String key) {
        return repository.findByIdOptional(key).map(mapToModel).orElse(null);
    }

    @Override
    @Transactional
    public V put(String key, V value) {
        // An existing row is deleted and flushed before the new entity is persisted, so the delete
        // reaches the database before the insert with the same id; without the flush, the persist
        // could clash with the still-managed old entity.
        Optional<E> stored = repository.findByIdOptional(key);
        stored.ifPresent(entity -> {
            repository.delete(entity);
            repository.flush();
        });
        // Listeners receive the caller's value, not a re-read entity; the created listeners fire
        // only when no row existed before.
        repository.persist(mapToEntity.apply(value));
        (stored.isEmpty() ? createdListeners : updatedListeners).forEach(listener -> listener.accept(value));
        return value;
    }

    @Override
    @Transactional
    public V remove(String key) {
        // Maps the entity to the model before deleting it, so the removed value can be returned; a
        // missing key yields null.
        return repository.findByIdOptional(key).map(entity -> {
            V value = mapToModel.apply(entity);
            repository.delete(entity);
            return value;
        }).orElse(null);
    }

    @Override
    @Transactional
    public boolean containsKey(String key) {
        return repository.findByIdOptional(key).isPresent();
    }

    @Override
    public Query<V> query() {
        // The query holds a callback to execute, so its results come back through this storage's
        // transactional method.
        return new JPAQuery<>(this::execute);
    }

    @Transactional
    public List<V> execute(JPAQuery<V> query) {
        // Criteria are built from the entity class with this repository's entity manager, and
        // every resulting row is mapped back to the model.
        return query.createQuery(repository.getEntityManager(), entityClass).getResultList().stream().map(mapToModel).collect(toList());
    }

    @Override
    public void addObjectCreatedListener(Consumer<V> listener) {
        createdListeners.add(listener);
    }

    @Override
    public void addObjectUpdatedListener(Consumer<V> listener) {
        updatedListeners.add(listener);
    }
}
