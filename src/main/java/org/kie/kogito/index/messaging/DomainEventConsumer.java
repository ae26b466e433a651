package org.kie.kogito.index.messaging;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;
import javax.transaction.Transactional;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.kie.kogito.index.event.KogitoCloudEvent;
import org.kie.kogito.index.event.KogitoProcessCloudEvent;
import org.kie.kogito.index.event.KogitoUserTaskCloudEvent;
import org.kie.kogito.index.service.IndexingService;

import io.quarkus.arc.Lock;

/**
 * Indexes the domain data of each indexed process instance and user task event, one event at a time: each in a transaction of
 * its own that commits before the lock is released.
 */
@ApplicationScoped
@Lock
public class DomainEventConsumer {

    /**
     * Read as a Boolean, so a missing or null value counts as off.
     */
    @ConfigProperty(name = "kogito.data-index.domain-indexing", defaultValue = "true")
    Boolean indexDomain;

    @Inject
    IndexingService indexingService;

    /**
     * The default Lock is a write lock, so calls run one at a time. REQUIRES_NEW commits each
     * event's domain data before the next event starts.
     */
    @Transactional(Transactional.TxType.REQUIRES_NEW)
    void onDomainEvent(@Observes KogitoCloudEvent<?> event) {
        if (!Boolean.TRUE.equals(indexDomain)) {
            return;
        }
        if (event instanceof KogitoProcessCloudEvent) {
            indexingService.indexProcessInstanceModel(((KogitoProcessCloudEvent) event).getProcessInstance());
        } else if (event instanceof KogitoUserTaskCloudEvent) {
            indexingService.indexUserTaskInstanceModel(((KogitoUserTaskCloudEvent) event).getUserTaskInstance());
        }
    }
}
