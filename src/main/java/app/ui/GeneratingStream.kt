package app.ui

import io.reactivex.internal.operators.flowable.FlowableGenerate
import org.reactivestreams.Subscriber
import java.util.concurrent.Callable

/**
 * A stream whose values a generator makes on demand from a state: the initial state comes from
 * [initialState], each request calls [generator], and [disposer] gets the last state.
 */
class GeneratingStream(
    private val initialState: Callable<*>?,
    private val generator: StateGenerator?,
    private val disposer: StateDisposer?,
) : GeneratedStream() {
    override fun subscribeActual(subscriber: Subscriber<in Any?>) {
        @Suppress("UNCHECKED_CAST")
        FlowableGenerate<Any?, Any?>(initialState as Callable<Any?>?, generator, disposer).subscribe(subscriber)
    }
}
