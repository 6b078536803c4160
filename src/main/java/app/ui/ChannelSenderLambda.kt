/*
 * Forwards each WebErrorInfo to a producer's channel.
 */
package app.ui

import kotlinx.coroutines.channels.ProducerScope

class ChannelSenderLambda(
    private val sender: ProducerScope<WebErrorInfo>) : (WebErrorInfo) -> Unit {
    override fun invoke(info: WebErrorInfo) {
        // trySend never suspends, and its failed result is ignored.
        sender.trySend(info)
    }
}
