/*
 * Composite id of CacheEntity; its fields match the entity's @Id fields by name and type.
 */
package org.kie.kogito.persistence.postgresql.model;

import java.io.Serializable;
import java.util.Objects;

public class CacheId implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String key;

    /**
     * No-argument constructor for JPA, which creates id instances itself.
     */
    public CacheId() {
    }

    public CacheId(String name, String key) {
        this.name = name;
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CacheId cacheId = (CacheId) o;
        // Equal when both name and key match; Objects.equals tolerates nulls in either.
        return Objects.equals(name, cacheId.name) && Objects.equals(key, cacheId.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, key);
    }
}
