/*
 * Holds the suspension state for a call to GetGlucoseHistoryReportUseCase. The label and spilled
 * fields keep values across suspension points, and each resumption re-enters the use case with
 * this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import com.fendaria.appco.dexanalytics.domain.usecase.reports.glucose.GetGlucoseHistoryReportUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GlucoseHistoryReportContinuation(
    val useCase: GetGlucoseHistoryReportUseCase,
    continuation: Continuation<GlucoseHistoryReportContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    var spilled0: Any? = null
    var label: Int = 0
    var result: Any? = null
    var spilled1: Any? = null
    var spilled2: Any? = null
    var spilled3: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        // Both arguments are passed as null, so the use case gets only this object on re-entry.
        return useCase.invoke(null, null, this)
    }
}
