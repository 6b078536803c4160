package app.ui

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import org.reactivestreams.Publisher

/** The transformer a [Pipeline] is composed with by default: it hands the upstream on unchanged. */
class DefaultPipelineTransformer private constructor() : FlowableTransformer<Any?, Any?> {
    override fun apply(upstream: Flowable<Any?>): Publisher<Any?> = upstream

    companion object {
        private val INSTANCE = DefaultPipelineTransformer()

        @JvmStatic
        fun instance(): DefaultPipelineTransformer = INSTANCE
    }
}
