/*
 * Holds the suspended state of the insulin-tooltip evaluation on a TrendGraphComposeViewModel.
 * label and the spilled fields keep progress between suspensions. invokeSuspend hands the resumed
 * value to handle, which stores it and calls evaluateAndEnqueueInsulinTooltips again with this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class InsulinTooltipContinuation(
    @JvmField val model: TrendGraphComposeViewModel,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    @JvmField var label: Int = 0
    @JvmField var spilledFirst: Any? = null
    @JvmField var spilledSecond: Any? = null
    @JvmField var result: Any? = null

    private fun handle(i: Int, vararg os: Any?): Any? =
        when (i % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            6 -> {
                this.result = os[0]
                // Sets the sign bit and keeps the other bits: label 1 becomes 1 + Int.MIN_VALUE,
                // while a label that already has the bit set gains 0.
                this.label = label.plus(Int.MIN_VALUE.minus(label.and(Int.MIN_VALUE)))
                // Re-enters the suspended function with this continuation
                val resume = model::evaluateAndEnqueueInsulinTooltips as Function2<Any?, Continuation<Any?>, Any?>
                resume.invoke(null, this)
            }
            else -> null
        }

    override fun invokeSuspend(result: Result<Any?>): Any? = handle(391878, result.value)

    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)
}
