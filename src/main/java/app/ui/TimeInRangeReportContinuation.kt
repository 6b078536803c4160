/*
 * Resumes a suspended GetTimeInRangeReportUseCase call. On resume it stores the result, marks the
 * label and calls the use case again, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.appco.dexanalytics.domain.usecase.reports.GetTimeInRangeReportUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST")
class TimeInRangeReportContinuation(
    @JvmField
    val reportUseCase: GetTimeInRangeReportUseCase,
    continuation: Continuation<in TimeInRangeReportContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField
    var label = 0
    @JvmField
    var result: Any? = null
    /**
     * invokeSuspend does not read this field, startDate or the other fields.
     */
    @JvmField
    var startDate: Any? = null
    @JvmField
    var endDate: Any? = null
    @JvmField
    var ignoreOverlaps: Boolean = false
    @JvmField
    var device: Any? = null
    @JvmField
    var broadcastStartDateTime: Any? = null
    public final override fun invokeSuspend(
        result: Result<Any?>
    ): Any? {
        this.result = result
        // Set the sign bit of the label before re-entering the use case
        val flaggedLabel = label or Integer.MIN_VALUE
        // For example, a label of 1 becomes -2147483647, which tells the callee that this is a
        // resume and not a fresh call.
        label = flaggedLabel
        // Whatever the use case returns goes straight back to whoever resumed this continuation.
        return reportUseCase.invoke(
            null,
            null,
            false,
            null,
            this
        )
    }
}
