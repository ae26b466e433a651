/*
 * Persistent attachment record with a String id plus name, content, updatedBy and updatedAt. Its
 * public getters and setters call matching $$_hibernate_read_ and $$_hibernate_write_ methods,
 * which delegate to a PersistentAttributeInterceptor once one is set and otherwise read or assign
 * the field directly. Writes to fields other than id record the field name in a lazily created
 * SimpleFieldTracker whenever the value really changes, and the dirtiness methods report and clear
 * that set. The class also holds the entity entry and previous/next ManagedEntity links that the
 * persistence context sets and reads, and equality and hash code depend on id alone.
 */
package org.kie.kogito.index.postgresql.model;

import java.time.ZonedDateTime;
import java.util.Objects;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.internal.tracker.NoopCollectionTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.engine.spi.SelfDirtinessTracker;

@Entity
public class AttachmentEntity implements ManagedEntity, PersistentAttributeInterceptable, SelfDirtinessTracker {

    /**
     * The identifier is the only input to equals and hashCode, and its writer, unlike the other
     * writers, records no dirty attribute.
     */
    @Id
    private String id;
    private String name;
    private String content;
    private String updatedBy;
    private ZonedDateTime updatedAt;

    public String getId() {
        return $$_hibernate_read_id();
    }

    public void setId(String id) {
        $$_hibernate_write_id(id);
    }

    public String getName() {
        return $$_hibernate_read_name();
    }

    public void setName(String name) {
        $$_hibernate_write_name(name);
    }

    public String getContent() {
        return $$_hibernate_read_content();
    }

    public void setContent(String content) {
        $$_hibernate_write_content(content);
    }

    public String getUpdatedBy() {
        return $$_hibernate_read_updatedBy();
    }

    public void setUpdatedBy(String updatedBy) {
        $$_hibernate_write_updatedBy(updatedBy);
    }

    public ZonedDateTime getUpdatedAt() {
        return $$_hibernate_read_updatedAt();
    }

    public void setUpdatedAt(ZonedDateTime updatedAt) {
        $$_hibernate_write_updatedAt(updatedAt);
    }

    /**
     * Equality needs the exact same runtime class, so any subclass instance, such as the proxy
     * class, compares unequal here even with the same id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AttachmentEntity that = (AttachmentEntity) o;
        // Ids are compared through the read accessor so an installed interceptor supplies the
        // value; two instances that both have a null id compare equal.
        return Objects.equals($$_hibernate_read_id(), that.$$_hibernate_read_id());
    }

    @Override
    public int hashCode() {
        // Objects.hash with one argument gives 31 plus the id's hash code, so every instance with
        // a null id hashes to 31.
        return Objects.hash($$_hibernate_read_id());
    }

    /////////////////////////////////////////////////
    ////// Generated with Hibernate bytecode   //////
    /////////////////////////////////////////////////
    @Transient
    private transient EntityEntry $$_hibernate_entityEntryHolder;

    /**
     * Previous and next links let the persistence context chain managed entities; they start null
     * and change only through the setters below.
     */
    @Transient
    private transient ManagedEntity $$_hibernate_previousManagedEntity;

    @Transient
    private transient ManagedEntity $$_hibernate_nextManagedEntity;

    /**
     * When null, every read and write accessor falls back to using the field directly.
     */
    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;

    @Override
    public Object $$_hibernate_getEntityInstance() {
        return this;
    }

    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return $$_hibernate_entityEntryHolder;
    }

    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        $$_hibernate_entityEntryHolder = entityEntry;
    }

    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return $$_hibernate_previousManagedEntity;
    }

    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
        $$_hibernate_previousManagedEntity = previous;
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return $$_hibernate_nextManagedEntity;
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
        $$_hibernate_nextManagedEntity = next;
    }

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return $$_hibernate_attributeInterceptor;
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        $$_hibernate_attributeInterceptor = interceptor;
    }

    ////// SelfDirtinessTracker

    @Transient
    private transient DirtyTracker $$_hibernate_tracker;

    @Override
    public void $$_hibernate_trackChange(String name) {
        // The tracker is created on first use, so an entity that is never changed allocates none.
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(name);
    }

    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        // Returns a new empty array when nothing was ever tracked, so callers never receive null.
        return $$_hibernate_tracker == null ? new String[0] : $$_hibernate_tracker.get();
    }

    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        return $$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty();
    }

    @Override
    public void $$_hibernate_clearDirtyAttributes() {
        if ($$_hibernate_tracker != null) {
            $$_hibernate_tracker.clear();
        }
    }

    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean flag) {
        // Suspending also creates the tracker, so that the suspend flag has an object to live on.
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.suspend(flag);
    }

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        // No attribute here is a collection, so a shared no-op tracker is returned.
        return NoopCollectionTracker.INSTANCE;
    }

    public String $$_hibernate_read_id() {
        if ($$_hibernate_getInterceptor() != null) {
            // The interceptor's result is written back into the field, so later direct uses of the
            // field see the value it supplied.
            this.id = (String) $$_hibernate_getInterceptor().readObject(this, "id", this.id);
        }
        return this.id;
    }

    public void $$_hibernate_write_id(String value) {
        if ($$_hibernate_getInterceptor() != null) {
            // The interceptor gets the old and the new value and its return value is stored, which
            // need not be the value passed in; the early return skips the plain assignment.
            this.id = (String) $$_hibernate_getInterceptor().writeObject(this, "id", this.id, value);
            return;
        }
        this.id = value;
    }

    public String $$_hibernate_read_name() {
        if ($$_hibernate_getInterceptor() != null) {
            this.name = (String) $$_hibernate_getInterceptor().readObject(this, "name", this.name);
        }
        return this.name;
    }

    public void $$_hibernate_write_name(String value) {
        // The comparison runs before the interceptor is consulted; for example, setting "a" over
        // "a", or null over null, marks nothing dirty, while "a" over null records "name".
        if (!Objects.deepEquals(value, this.name)) {
            $$_hibernate_trackChange("name");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.name = (String) $$_hibernate_getInterceptor().writeObject(this, "name", this.name, value);
            return;
        }
        this.name = value;
    }

    public String $$_hibernate_read_content() {
        if ($$_hibernate_getInterceptor() != null) {
            this.content = (String) $$_hibernate_getInterceptor().readObject(this, "content", this.content);
        }
        return this.content;
    }

    public void $$_hibernate_write_content(String value) {
        if (!Objects.deepEquals(value, this.content)) {
            // Same rule as for name: only a real change records "content", and it is recorded even
            // when an interceptor then decides the stored value.
            $$_hibernate_trackChange("content");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.content = (String) $$_hibernate_getInterceptor().writeObject(this, "content", this.content, value);
            return;
        }
        this.content = value;
    }

    public String $$_hibernate_read_updatedBy() {
        if ($$_hibernate_getInterceptor() != null) {
            this.updatedBy = (String) $$_hibernate_getInterceptor().readObject(this, "updatedBy", this.updatedBy);
        }
        return this.updatedBy;
    }

    public void $$_hibernate_write_updatedBy(String value) {
        if (!Objects.deepEquals(value, this.updatedBy)) {
            $$_hibernate_trackChange("updatedBy");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.updatedBy = (String) $$_hibernate_getInterceptor().writeObject(this, "updatedBy", this.updatedBy, value);
            return;
        }
        this.updatedBy = value;
    }

    public ZonedDateTime $$_hibernate_read_updatedAt() {
        if ($$_hibernate_getInterceptor() != null) {
            this.updatedAt = (ZonedDateTime) $$_hibernate_getInterceptor().readObject(this, "updatedAt", this.updatedAt);
        }
        return this.updatedAt;
    }

    public void $$_hibernate_write_updatedAt(ZonedDateTime zonedDateTime) {
        // Objects.deepEquals falls back to ZonedDateTime.equals, which also compares zones, so the
        // same instant given in a different zone counts as a change and records "updatedAt".
        if (!Objects.deepEquals(zonedDateTime, this.updatedAt)) {
            $$_hibernate_trackChange("updatedAt");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.updatedAt = (ZonedDateTime) $$_hibernate_getInterceptor().writeObject(this, "updatedAt", this.updatedAt, zonedDateTime);
            return;
        }
        this.updatedAt = zonedDateTime;
    }
}
