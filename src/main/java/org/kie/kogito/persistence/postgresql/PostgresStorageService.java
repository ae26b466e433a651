/*
 * Hands out PostgresStorage instances by name, creating each once and reusing it; ObjectNode is
 * the only value type accepted.
 */
package org.kie.kogito.persistence.postgresql;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.kie.kogito.persistence.api.Storage;
import org.kie.kogito.persistence.api.StorageService;
import org.kie.kogito.persistence.postgresql.model.CacheEntityRepository;

import com.fasterxml.jackson.databind.node.ObjectNode;

/** Storages of JSON objects, one set of {@code CacheEntity} rows each. */
@ApplicationScoped
public class PostgresStorageService implements StorageService {

    @Inject
    CacheEntityRepository repository;

    /**
     * One instance per name, so listeners added through one getCache call also hear puts made
     * through another.
     */
    private final Map<String, PostgresStorage> storages = new ConcurrentHashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> Storage<String, T> getCache(String name, Class<T> type) {
        // Any other class, e.g. a model type, fails at once instead of at a later cast.
        if (type != ObjectNode.class) {
            throw new UnsupportedOperationException("Storage " + name + " holds JSON objects, not " + type.getName());
        }
        // The unchecked cast holds because T can only be ObjectNode here.
        return (Storage<String, T>) storages.computeIfAbsent(name, key -> new PostgresStorage(key, repository));
    }
}
