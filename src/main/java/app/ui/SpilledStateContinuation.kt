/*
 * Holds the suspended state of DualHookCoordinator.syncFromState: a label, two saved values and
 * the last result, and on resumption calls syncFromState again with null and this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SpilledStateContinuation(
    @JvmField val coordinator: DualHookCoordinator,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField var label: Int = 0

    @JvmField var state: Any? = null

    @JvmField var secondState: Any? = null

    @JvmField var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the raw, unboxed result for the resumed function
        this.result = result.value
        // Sets the sign bit but keeps the lower bits, so label 2 becomes Int.MIN_VALUE or 2.
        label = label or Int.MIN_VALUE
        return coordinator.syncFromState(null, this)
    }
}
