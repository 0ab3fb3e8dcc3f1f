package com.melnelio.rio.seafarerportalandroid.utils

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

//the Event Bus
object RxBus {

    //the Subject you'll be publishing your events to
    private val publisher: PublishSubject<Any> = PublishSubject.create()

    //this is the interface method of the Event Bus
    fun publish(event: Any?) {
        // A null event is dropped, since PublishSubject does not accept null.
        event?.let { publisher.onNext(it) }
    }

    /**
     * Receives only events of eventType or its subtypes that are published after subscribing.
     */
    fun <T> listen(eventType: Class<T>): io.reactivex.Observable<T> {
        return publisher.ofType(eventType)
    }

}
