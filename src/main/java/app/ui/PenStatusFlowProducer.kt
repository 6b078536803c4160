/*
 * Turns pen status callbacks into a callbackFlow, subscribing a new Subscriber each time the flow
 * is collected.
 */
package app.ui

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

@AutoRegister
internal class PenStatusFlowProducer(
    private val rpc: PenRpc,
    private val metadata: PenMetadata,
    private val penDispatcher: PenDispatcher
) {
    fun produce() = callbackFlow {
        val subscriber = Subscriber(this@callbackFlow, rpc)
        metadata.subscribe(subscriber, subscriber, DirectExecutor())
        // Suspends until the collector cancels, then unsubscribes that subscriber.
        awaitClose { penDispatcher.unsubscribe(subscriber) }
    }
}
