/*
 * A single serialized PublishSubject carries every event, and register filters it by class, so a
 * subscriber sees only events posted after it subscribes.
 */
package com.dallatia.camviewplus.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The process-wide event bus: what is posted reaches every registered observer of its class.
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();
    /**
     * toSerialized lets post be called from several threads at once without breaking the subject's
     * rules on concurrent onNext.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> register(Class<T> eventClass) {
        // ofType also passes instances of subclasses of eventClass.
        return bus.ofType(eventClass);
    }
}
