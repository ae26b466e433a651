/*
 * Hands out named storages whose values have the requested type.
 */
package org.kie.kogito.persistence.api;

public interface StorageService {

    <T> Storage<String, T> getCache(String name, Class<T> type);
}
