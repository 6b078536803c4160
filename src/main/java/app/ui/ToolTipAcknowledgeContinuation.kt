@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.appco.dexeventsui.tooltip.ToolTipManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST")
internal class ToolTipAcknowledgeContinuation constructor(
    @JvmField val manager: ToolTipManager,
    continuation: Continuation<ToolTipAcknowledgeContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {

    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keep the raw result value, as the resumed suspend function reads it
        this.result = result.value
        label = label or Int.MIN_VALUE
        // Re-enter the suspend function with this continuation
        val isToolTipAcknowledged = ToolTipManager::isToolTipAcknowledged as (ToolTipManager, Any?, Continuation<Any?>) -> Any?
        return isToolTipAcknowledged(manager, null, this)
    }
}
