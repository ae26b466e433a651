/*
 * Consumes three incoming channels of process instance, user task instance and job events. Each
 * event is handled on a worker thread inside a transaction, and its payload is stored through
 * IndexingService. Process instance and user task events are then fired as CDI events for domain
 * indexing; job events are not fired.
 */
package org.kie.kogito.index.messaging;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;
import javax.inject.Inject;
import javax.transaction.Transactional;

import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.kie.kogito.index.event.KogitoCloudEvent;
import org.kie.kogito.index.event.KogitoJobCloudEvent;
import org.kie.kogito.index.event.KogitoProcessCloudEvent;
import org.kie.kogito.index.event.KogitoUserTaskCloudEvent;
import org.kie.kogito.index.service.IndexingService;

import io.smallrye.reactive.messaging.annotations.Blocking;

@ApplicationScoped
public class BlockingMessagingEventConsumer {

    public static final String KOGITO_PROCESSINSTANCES_EVENTS = "kogito-processinstances-events";
    public static final String KOGITO_USERTASKINSTANCES_EVENTS = "kogito-usertaskinstances-events";
    public static final String KOGITO_JOBS_EVENTS = "kogito-jobs-events";

    @Inject
    IndexingService indexingService;

    /** Tells {@code DomainEventConsumer} of each indexed process instance and user task event, which indexes it in a transaction of its own. */
    @Inject
    Event<KogitoCloudEvent<?>> domainEvent;

    @Incoming(KOGITO_PROCESSINSTANCES_EVENTS)
    @Blocking
    @Transactional
    public void onProcessInstanceEvent(KogitoProcessCloudEvent event) {
        indexingService.indexProcessInstance(event.getProcessInstance());
        // Fired only after the indexing call returns, so a failed indexing call fires no domain
        // event.
        domainEvent.fire(event);
    }

    @Incoming(KOGITO_USERTASKINSTANCES_EVENTS)
    @Blocking
    @Transactional
    public void onUserTaskInstanceEvent(KogitoUserTaskCloudEvent event) {
        indexingService.indexUserTaskInstance(event.getUserTaskInstance());
        domainEvent.fire(event);
    }

    @Incoming(KOGITO_JOBS_EVENTS)
    @Blocking
    @Transactional
    public void onJobEvent(KogitoJobCloudEvent event) {
        // Job events are indexed only here. No domain event follows them.
        indexingService.indexJob(event.getJob());
    }
}
