/*
 * Holds the CloudEvent envelope attributes as a plain bean with getters and setters. Each subclass
 * fixes T to its event body and builds the index's model from data, taking the endpoint from
 * source and the last update from time.
 */
package org.kie.kogito.index.event;

import java.time.ZonedDateTime;

/**
 * The CloudEvents 1.0 envelope of the events a Kogito runtime publishes; {@code data} holds the event body.
 */
public abstract class KogitoCloudEvent<T> {

    private String specversion;
    private String id;
    private String source;
    private String type;
    /**
     * Carries its zone offset. Subclasses copy it into the model as the last update time.
     */
    private ZonedDateTime time;
    private T data;

    public String getSpecversion() {
        return specversion;
    }

    public void setSpecversion(String specversion) {
        this.specversion = specversion;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ZonedDateTime getTime() {
        return time;
    }

    public void setTime(ZonedDateTime time) {
        this.time = time;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
