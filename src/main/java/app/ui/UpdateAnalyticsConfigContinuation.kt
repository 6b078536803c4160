/*
 * Continuation for AnalyticsViewModel.updateAnalyticsConfig. Its fields hold the suspend state
 * machine's label and saved values, and each resume stores the result and re-enters that function
 * with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.phoenix.ui.screens.trends.AnalyticsViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class UpdateAnalyticsConfigContinuation(
    val model: AnalyticsViewModel,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var label: Int = 0
    var savedA: Any? = null
    var savedB: Any? = null
    var savedC: Any? = null
    var savedD: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The result is stored before re-entry so that the re-entered call finds it in this
        // object.
        savedB = result
        // Mark the continuation as resumed before re-entering the suspend function
        label = label or Int.MIN_VALUE
        return model.updateAnalyticsConfig(this)
    }
}
