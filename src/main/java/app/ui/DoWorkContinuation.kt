/*
 * Stores the suspended state of the owner's doWork (a label, the last resumed value and three
 * saved slots). On resume it records the value, flags the label and calls doWork again with itself
 * as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.phoenix.util.workers.BulkDataLoggingAndEULADailyWorker
import kotlin.coroutines.Continuation

internal class DoWorkContinuation(
    private val owner: BulkDataLoggingAndEULADailyWorker,
    continuation: Continuation<Any?>
) : kotlin.coroutines.jvm.internal.ContinuationImpl(continuation) {
    @kotlin.jvm.JvmField
    var firstSaved: Any? = null
    @kotlin.jvm.JvmField
    var label: Int = 0
    @kotlin.jvm.JvmField
    var result: Any? = null
    @kotlin.jvm.JvmField
    var thirdSaved: Any? = null
    @kotlin.jvm.JvmField
    var secondSaved: Any? = null
    override fun invokeSuspend(
        data: Any?
    ): Any? {
        result = data
        // Sets only the sign bit and keeps the low bits, so label 2 becomes Int.MIN_VALUE or 2.
        label = label or kotlin.Int.MIN_VALUE
        // Resumes the suspending doWork with this continuation
        @Suppress("UNCHECKED_CAST")
        return (owner::doWork as (Continuation<Any?>) -> Any?)(this)
    }
}
