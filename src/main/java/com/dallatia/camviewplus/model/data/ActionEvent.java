/*
 * An immutable message: the constructors set the fields once and they are only read afterwards.
 * Receivers pick their handling by eventType and cast object themselves, since its type depends on
 * the event.
 */
package com.dallatia.camviewplus.model.data;

/**
 * An event on RxBus: its type, its payload and, for results, a sub type that tells the outcome.
 */
public class ActionEvent {
    private RSDefine.ActionEventType eventType;
    private Object object;
    private RSDefine.ActionEventType subType;

    /**
     * Leaves subType null for events that carry no outcome.
     */
    public ActionEvent(RSDefine.ActionEventType eventType, Object object) {
        this(eventType, object, null);
    }

    public ActionEvent(RSDefine.ActionEventType eventType, Object object, RSDefine.ActionEventType subType) {
        this.eventType = eventType;
        this.object = object;
        this.subType = subType;
    }

    public RSDefine.ActionEventType getEventType() {
        return eventType;
    }

    public Object getObject() {
        return object;
    }

    public RSDefine.ActionEventType getSubType() {
        return subType;
    }
}
