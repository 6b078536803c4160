/*
 * Routes arbitrary event objects from publishers to per-type listeners through one shared flow
 * that replays the latest event. publish and tryPublish push into the flow, and listenFor starts a
 * collector in the caller's scope that keeps only instances of the requested class. If a listener
 * throws, the failure is logged at info level and that collector then stops.
 */
package com.fendaria.coresdk.transmitterG7.pubsub

import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.CodeOffset
import com.fendaria.sdkutils.reflect.DecodeSeed
import com.fendaria.sdkutils.reflect.StringDecoder
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * EventBus for a single G7.
 *
 * Allows publishers to publish arbitrary events, which are then reflected to listeners.
 */
internal class TxEventBus(
    val developerLogger: IDeveloperLogger = DeveloperLogger
) : ITxPublisher, ITxSubscriber {

    /**
     * With replay = 1, a listener registered after a publish still receives the most recent event
     * of any type, and the filter drops it if the type does not match.
     */
    private val _events = MutableSharedFlow<Any>(replay = 1)

    override suspend fun <T : Any> listenFor(
        eventClass: KClass<T>,
        scope: CoroutineScope,
        notify: suspend (T) -> Unit,
    ) {
        (_events.asSharedFlow()
            .filterIsInstance(eventClass)
            .onEach { notify(it) }
            .catch { e ->
                val message = StringDecoder.decode("", (DecodeSeed.value() xor 0x3198).toShort()) + e.message

                // Decode the obfuscated first logger argument
                val offset = (CodeOffset.value() xor 0x11).toShort()
                val shift = (CodeOffset.value() xor 0x1cdf).toShort()
                val codePoints = IntArray(10)
                val cursor = CharCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val charset = CharacterSet.forCodePoint(codePoint)
                    // Each code point is turned into its index in its character set, moved by
                    // offset plus its position minus shift, and turned back through the same set.
                    codePoints[count] = charset.fromCode(offset + count + charset.toCode(codePoint) - shift)
                    count++
                }
                val tag = String(codePoints, 0, count)

                developerLogger.i(
                    tag,
                    message
                )
            })
            .launchIn(scope)
    }

    override suspend fun publish(event: Any) {
        _events.emit(event)
    }

    /**
     * This call does not suspend, so it returns false instead of waiting when the single buffer
     * slot is still held for a slow subscriber.
     */
    override fun tryPublish(event: Any) : Boolean {
       return _events.tryEmit(event)
    }
}
