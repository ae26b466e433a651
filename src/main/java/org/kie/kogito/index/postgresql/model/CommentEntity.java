/*
 * JPA entity for one task comment, holding text content, the updater and the update time. It has
 * no link to its task itself; UserTaskInstanceEntity owns that relation through a taskId join
 * column written into this table.
 */
package org.kie.kogito.index.postgresql.model;

import java.time.ZonedDateTime;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class CommentEntity {

    @Id
    private String id;
    /**
     * Mapped as a text column so content length is not capped by a varchar size.
     */
    @Column(columnDefinition = "text")
    private String content;
    private String updatedBy;
    private ZonedDateTime updatedAt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public ZonedDateTime getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(ZonedDateTime updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Equality is by id alone with an exact class match, so two comments with the same id but
     * different content are equal, and hashCode follows the same id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CommentEntity that = (CommentEntity) o;
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
