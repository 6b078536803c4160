/*
 * Continuation object for the suspending SelectUomViewModel.getUOMSelection call. It holds a
 * resume label, a spilled value and the most recent result between suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom.SelectUomViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class UomSelectionContinuation(private val model: SelectUomViewModel, continuation: Continuation<*>) : ContinuationImpl(continuation as Continuation<Any?>) {
    var label: Int = 0
    var spilledValue: Any? = null
    var data: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        data = result.value
        // Sets the sign bit of label while keeping its low bits, then calls getUOMSelection again
        // with this same object as its continuation.
        label = label or Int.MIN_VALUE
        return model.getUOMSelection(this)
    }
}
