/*
 * Application-scoped Panache repository giving JobEntity queries and persistence keyed by its
 * String id.
 */
package org.kie.kogito.index.postgresql.model;

import javax.enterprise.context.ApplicationScoped;

import io.quarkus.hibernate.orm.panache.PanacheRepositoryBase;

@ApplicationScoped
public class JobEntityRepository implements PanacheRepositoryBase<JobEntity, String> {
}
