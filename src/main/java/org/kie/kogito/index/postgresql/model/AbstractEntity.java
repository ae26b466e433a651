/*
 * Mapped superclass with no table of its own that makes each subclass expose its string id.
 */
package org.kie.kogito.index.postgresql.model;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class AbstractEntity {

    public abstract String getId();
}
