package org.kie.kogito.index.event;

import org.kie.kogito.index.model.Job;

/**
 * A {@code JobEvent}: its data has the job's own field names; the job's endpoint is the event's source.
 */
public class KogitoJobCloudEvent extends KogitoCloudEvent<Job> {

    public Job getJob() {
        Job job = getData();
        // Writes the endpoint into the data object itself, on every call.
        job.setEndpoint(getSource());
        return job;
    }
}
