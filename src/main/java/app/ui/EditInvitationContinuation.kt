// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes SettingsStateMachine.runStep; the sign bit of label marks a resumed call.
internal class EditInvitationContinuation(
    val stateMachine: SettingsStateMachine,
    completion: Continuation<in EditInvitationContinuation>
) : ContinuationImpl(completion as Continuation<Any?>) {
    var label = 0

    var first: Any? = null

    var result: Any? = null

    var second: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return stateMachine.runStep(null, this)
    }

}
