/*
 * Resumes a suspended lookup of the last sync-error dose status. On each resume it stores the
 * incoming result, flags the label, and calls findLastSyncErrorDoseStatusFromEvents again with a
 * null argument and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.repositories.PenKeyValueRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LastSyncErrorContinuation2(
    private val repository: PenKeyValueRepository,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks that the call is being resumed.
        label = label or Int.MIN_VALUE
        return repository.findLastSyncErrorDoseStatusFromEvents(null, this)
    }
}
