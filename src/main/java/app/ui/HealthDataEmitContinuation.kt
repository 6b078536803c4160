/*
 * Holds the saved state of a suspended emit call on a SeedHolder: its locals, its last result and
 * its resume step. On resume, invokeSuspend stores the result, sets label's sign bit and calls
 * emit again with itself, so emit continues from the saved step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class HealthDataEmitContinuation(
    @JvmField val owner: SeedHolder,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    // Locals saved across suspension points.
    @JvmField var local0: Any? = null
    @JvmField var local1: Any? = null
    @JvmField var result: Any? = null
    @JvmField var intLocal: Int = 0
    @JvmField var label: Int = 0
    @JvmField var local2: Any? = null
    @JvmField var local3: Any? = null
    @JvmField var local4: Any? = null
    @JvmField var local5: Any? = null
    @JvmField var local6: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
