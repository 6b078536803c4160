package app.ui

import io.reactivex.Flowable

/** The stream a state generator produces: RxJava's Flowable. */
typealias GeneratedStream = Flowable<Any?>
