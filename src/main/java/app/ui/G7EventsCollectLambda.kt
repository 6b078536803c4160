/*
 * Runs as a coroutine body that collects the events status flow of a G7CgmCoreLiveDataHub's events
 * data service and passes each emitted value to an EventStatusCollector bound to the hub. create
 * builds a new instance around a given completion, and invoke creates one and starts it with a
 * success of Unit. The label drives invokeSuspend: state 0 starts collecting and sets the label to
 * 1 before it may suspend, so a resume lands in state 1, which rethrows any failure and otherwise
 * finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class G7EventsCollectLambda(
    private val `this$0`: G7CgmCoreLiveDataHub,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return G7EventsCollectLambda(`this$0`, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (this.create(p1, p2) as G7EventsCollectLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.label) {
            0 -> {
                // Rethrows a failure delivered to the first step before any work starts.
                result.getOrThrow()

                var updatedEventsStatus = `this$0`.eventsDataService.getUpdatedEventsStatus()
                this.label = 1

                // Collect the events status flow with a collector bound to the hub
                val collect: suspend FlowCollector<Any?>.() -> Unit = (updatedEventsStatus as Flow<Any?>)::collect
                // Starts collect directly on this continuation. If it returns the suspension
                // marker, the marker is passed up so the caller waits; otherwise collection
                // already ended and Unit is returned.
                return if (collect.startCoroutineUninterceptedOrReturn(EventStatusCollector(`this$0`), this) === COROUTINE_SUSPENDED) {
                    COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }

            1 -> {
                result.getOrThrow()
                return Unit
            }

            else -> {
                // Any other label is an invalid state; a message is built from seeded 16-bit
                // values and then thrown.
                val base = (StatusSeed.get() xor 0x1400).toShort()
                val seed = StatusSeed.get()
                val step = (seed xor 6613).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val cp = reader.next()
                    val codec = GlyphCodec.of(cp)
                    val value = codec.toValue(cp)
                    val offset = count * step
                    // Each output code is the codec value plus the position times step, XORed with
                    // base.
                    codes[count] = codec.fromValue((offset xor base.toInt()) + value)
                    count++
                }
                throw IllegalStateException(String(codes, 0, count))
            }
        }
    }
}
