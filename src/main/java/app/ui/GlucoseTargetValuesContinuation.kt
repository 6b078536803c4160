/*
 * Suspends while the time-in-range use case fetches glucose target values, with null and false
 * passed as its arguments.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.usecase.reports.GetTimeInRangeReportUseCase

suspend fun GlucoseTargetValuesContinuation(reportUseCase: GetTimeInRangeReportUseCase) =
    reportUseCase.getGlucoseTargetValues(null, false)
