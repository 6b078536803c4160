package app.ui

import org.reactivestreams.Publisher

/** What a [Pipeline] is read from: a Reactive Streams publisher. */
typealias PipelineSource = Publisher<Any?>
