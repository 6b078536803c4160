/*
 * Stores the suspension state for UomViewModel.getUomSelection. On resume it saves the result,
 * sets the sign bit of label, and calls getUomSelection again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.uom.UomViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class UomSelectionContinuation2(
    val model: UomViewModel,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    /**
     * The resume point read by getUomSelection; or-ing in Int.MIN_VALUE leaves the lower bits
     * unchanged.
     */
    var label: Int = 0

    var result: Any? = null
    var pending: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Marks the continuation as resumed before re-entering the suspend function.
        label = label or Int.MIN_VALUE
        return model.getUomSelection(this)
    }
}
