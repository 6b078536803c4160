@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ui

import com.fendaria.phoenix.GCSHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LoadFromPersistenceContinuation(
    @JvmField val helper: GCSHelper,
    parentContinuation: Continuation<Any?>?,
) : ContinuationImpl(parentContinuation) {
    @JvmField
    var label = 0

    @JvmField
    var firstSavedLocal: Any? = null

    @JvmField
    var secondSavedLocal: Any? = null

    @JvmField
    var result: Any? = null

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks this call as a resume of the suspended function.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters the suspend function with this continuation.
        return (GCSHelper::loadFromLocalPersistence as (GCSHelper, Any?, Continuation<Any?>) -> Any?)(helper, null, this)
    }
}
