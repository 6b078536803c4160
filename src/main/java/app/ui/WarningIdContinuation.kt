/*
 * Holds coroutine state for resuming a warning-ID lookup on the checker; the suppression lets it
 * extend the standard library's internal ContinuationImpl and read Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.phoenix.system.TreatmentDecisionWarningChecker
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class WarningIdContinuation(val checker: TreatmentDecisionWarningChecker, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var label = 0
    var savedValue: Any? = null
    var result: Any? = null

    // The operation is chosen by the code modulo a key supplied at runtime.
    private fun dispatch(i: Int, vararg args: Any?): Any? {
        val seed = SeedHolder.seedKey()
        when (i % (seed xor 0xbe4e639f.toInt())) {
            6 -> {
                result = args[0]
                // Setting the sign bit of label marks this continuation as resumed, so the
                // checker's state machine can recognise it and continue from its saved state.
                label = label or Int.MIN_VALUE; return checker.getWarningId(null, this)
            }
            else -> return null
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? { return dispatch(759258, result.value) }

    fun invokeOperation(i: Int, vararg args: Any?): Any? = dispatch(i, *args)
}
