@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of PenManager2.publicState: keeps the raw result, marks the label as
// resumed and calls the suspend function again with itself.
internal class StateMachineContinuation(
    val penManager: PenManager2,
    completion: Continuation<StateMachineContinuation>?,
) : ContinuationImpl(completion as Continuation<Any?>?) {
    var stateLabel: Int = 0
    var savedValue: Any? = null
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        stateLabel = stateLabel or Int.MIN_VALUE
        return PenManager2.publicState(penManager, this)
    }
}
