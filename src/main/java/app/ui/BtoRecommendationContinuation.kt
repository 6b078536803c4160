/*
 * Holds the resume state of a suspending call on a BtoStateMachine: a state number, four saved
 * object slots, one saved int and the last result. Each resume hands this object back to the
 * machine's recommendation accessor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.phoenix.util.BtoStateMachine
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class BtoRecommendationContinuation(
    private val `this$0`: BtoStateMachine,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var `I$0`: Int = 0

    var label: Int = 0

    var `L$0`: Any? = null

    var `L$1`: Any? = null

    var `L$2`: Any? = null

    var `L$3`: Any? = null

    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the top bit of the label while keeping its lower bits, so the re-entered accessor
        // can see that this continuation is resuming.
        this.label = this.label or Int.MIN_VALUE
        return BtoStateMachine.`access$getBtoRecommendationState`(`this$0`, null, null, null, 0, this)
    }
}
