/*
 * Key-value storage: entry reads and writes, a query over stored values, and listeners told of
 * created or updated values.
 */
package org.kie.kogito.persistence.api;

import java.util.function.Consumer;

import org.kie.kogito.persistence.api.query.Query;

public interface Storage<K, V> {

    V get(K key);

    V put(K key, V value);

    V remove(K key);

    boolean containsKey(K key);

    Query<V> query();

    void addObjectCreatedListener(Consumer<V> listener);

    void addObjectUpdatedListener(Consumer<V> listener);
}
