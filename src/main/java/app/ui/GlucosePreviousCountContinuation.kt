/*
 * Holds the suspended state of getGlucosePreviousCount on the view model. On each resume it stores
 * the incoming result and sets the sign bit of its label. It then calls the method again with
 * itself, so the method can pick up from the stored label and result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphLandscapeViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Coroutine continuation for [TrendGraphLandscapeViewModel.getGlucosePreviousCount] */
internal class GlucosePreviousCountContinuation(
    @JvmField val model: TrendGraphLandscapeViewModel,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    @JvmField
    var label = 0
    @JvmField
    var result: Any? = null

    public override fun invokeSuspend(r: Result<Any?>): Any? {
        result = r.value
        label = label or Integer.MIN_VALUE
        return model.getGlucosePreviousCount(this)
    }
}
