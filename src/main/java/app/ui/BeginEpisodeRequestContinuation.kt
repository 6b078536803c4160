/*
 * Resumption state for the suspending beginEpisodeRequest on BasalServiceImpl. On resume it stores
 * the incoming value, flags its label, and calls beginEpisodeRequest again with itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuação da chamada suspensa beginEpisodeRequest
class BeginEpisodeRequestContinuation(
    val manager: BasalServiceImpl, // Referência ao 'this$0'
    completion: Continuation<BeginEpisodeRequestContinuation>?
) : ContinuationImpl(completion as Continuation<Any?>?) {

    var label: Int = 0
    var callback: Any? = null
    var result: Any? = null       // 'result'

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit marks this as a re-entry, while the lower bits keep the earlier
        // state number.
        this.label = this.label or Int.MIN_VALUE

        return manager.beginEpisodeRequest(null, this)
    }
}
