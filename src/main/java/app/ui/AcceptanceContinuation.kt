/*
 * Holds the suspended state of a repository.awaitAcceptance call. The label and result fields
 * persist between resumptions, and each resume stores the incoming result and re-enters
 * awaitAcceptance with null and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AcceptanceContinuation(
        @JvmField val repository: AgreementRepository,
        continuation: Continuation<in AcceptanceContinuation>
    ) : ContinuationImpl(continuation as Continuation<Any?>) {
        @JvmField
        var label: Int = 0

        @JvmField
        var result: Any? = null

        public override fun invokeSuspend(result: Result<Any?>): Any? {
            // Keeps the raw result, failures included, for the resumed call.
            this.result = result.value
            // Sets the sign bit of label and keeps its low bits, so the re-entered call can see
            // that it is being resumed.
            label = label or Int.MIN_VALUE
            return repository.awaitAcceptance(null, this)
        }
    }
