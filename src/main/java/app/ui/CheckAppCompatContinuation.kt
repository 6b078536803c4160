/*
 * Keeps the state of a suspended model.checkAppCompat call between resumptions: a label, two saved
 * locals and the latest result. Each resume stores the incoming result, sets the label's top bit
 * and re-enters checkAppCompat with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.dexcomone.ui.acm.AcmViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CheckAppCompatContinuation(
    @JvmField val model: AcmViewModel,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    @JvmField
    var label = 0

    @JvmField
    var savedLocal0: Any? = null

    @JvmField
    var savedLocal1: Any? = null

    var savedResult: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(value: Result<Any?>): Any? = model.checkAppCompat(also {
        it.savedResult = value
        val i = label
        // ORing in the top bit keeps the low bits, so label 1 becomes 0x80000001.
        label = i or 0x80000000.toInt()
    })
}
