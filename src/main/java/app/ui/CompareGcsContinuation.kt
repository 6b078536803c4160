/*
 * Keeps the suspended state of EnableLocationViewModel.compareGCSandDeviceCountry. When resumed,
 * invokeSuspend records the incoming value and calls that method again with this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CompareGcsContinuation(
    @JvmField val model: EnableLocationViewModel,
    continuation: Continuation<in CompareGcsContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField
    var result: Any? = null

    @JvmField
    var stateA: Any? = null

    @JvmField
    var stateB: Any? = null

    @JvmField
    var stateC: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(value: Any?): Any? {
        result = value
        // Sets the sign bit and keeps the low bits, so label 2 becomes Int.MIN_VALUE + 2.
        label = label or Int.MIN_VALUE
        return model.compareGCSandDeviceCountry(this)
    }
}
