/*
 * Continuation for model.updateTargetRange: on resume it stores the result and sets label's sign
 * bit. It then calls updateTargetRange again with itself and returns whatever that call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphTargetRangePreviewViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class TargetRangeUpdateContinuation(
    private val model: TrendGraphTargetRangePreviewViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var label: Int = 0
    var spilledValue: Any? = null
    var result: Any? = null

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit of label marks a resumed call
        label = label or Int.MIN_VALUE
        val unit = model.updateTargetRange(this)
        return unit
    }
}
