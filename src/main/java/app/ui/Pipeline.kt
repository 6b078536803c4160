package app.ui

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber

/** A stream read from a [PipelineSource]: RxJava's Flowable under the names its callers use. */
open class Pipeline(private val flowable: Flowable<Any?>) : Publisher<Any?> {
    override fun subscribe(subscriber: Subscriber<in Any?>) {
        flowable.subscribe(subscriber)
    }

    /** The stream [transformer] makes of this one. */
    fun compose(transformer: FlowableTransformer<Any?, Any?>): Pipeline = Pipeline(flowable.compose(transformer))

    companion object {
        @JvmStatic
        fun from(source: PipelineSource?): Pipeline = Pipeline(Flowable.fromPublisher(source))
    }
}
