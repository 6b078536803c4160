/*
 * Holds the resume state for the view model's suspending getGlucosePreviousCount: when resumed, it
 * stores the delivered value, flags itself as resuming and calls that function again with itself
 * so it can continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphLandscapeViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class GlucosePreviousCountContinuation2(
    val viewModel: TrendGraphLandscapeViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit tells the suspend function that it is being resumed.
        label = label or Int.MIN_VALUE
        return viewModel.getGlucosePreviousCount(this)
    }

}
