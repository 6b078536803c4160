/*
 * Holds the suspended state of EnableLocationCollector.collectLocation; on resumption it stores
 * the result and re-enters collectLocation with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendingContinuation2 : ContinuationImpl {
    @JvmField val outer: EnableLocationCollector
    @JvmField var savedValue: Any? = null
    @JvmField var savedState: Any? = null
    @JvmField var label: Int = 0

    constructor(outer: EnableLocationCollector, completion: Continuation<Any?>?) : super(completion) {
        this.outer = outer
    }

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        this.savedValue = value
        // Sets the sign bit while keeping the step number, marking this call as a resumption.
        this.label = this.label or Integer.MIN_VALUE
        return this.outer.collectLocation(null, this)
    }
}
