@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.models.SyncablePenInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PenInfoContinuation(
    @JvmField val info: SyncablePenInfo,
    continuation: Continuation<*>?,
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField
    var label: Int = 0
    var result: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        result = `$result`
        // The sign bit tells the suspend function that it is being resumed through this continuation
        label = label or Int.MIN_VALUE
        return info.getSyncablePens(this)
    }
}
