/*
 * JPA entity for one storage entry, identified by the storage name plus the entry key, with the
 * entry's JSON kept in a jsonb column.
 */
package org.kie.kogito.persistence.postgresql.model;

import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;

import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.vladmihalcea.hibernate.type.json.JsonBinaryType;

/** An entry of a JSON storage: the storage's name, the entry's key and its JSON value. */
@Entity
@IdClass(CacheId.class)
@TypeDef(name = "jsonb", typeClass = JsonBinaryType.class)
public class CacheEntity {

    @Id
    private String name;
    @Id
    private String key;
    /**
     * The jsonb type definition declared on the class maps the ObjectNode to and from PostgreSQL
     * jsonb.
     */
    @Type(type = "jsonb")
    @Column(columnDefinition = "jsonb")
    private ObjectNode value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public ObjectNode getValue() {
        return value;
    }

    public void setValue(ObjectNode value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CacheEntity that = (CacheEntity) o;
        // Equality and hashCode use only the id fields, so two entities for the same row are equal
        // whatever their values.
        return Objects.equals(name, that.name) && Objects.equals(key, that.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, key);
    }
}
