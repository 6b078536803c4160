/*
 * Invokes GetFastingGlucoseReportUseCase with all three arguments null and returns its result.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.usecase.reports.glucose.GetFastingGlucoseReportUseCase

internal class FastingGlucoseReportContinuation(
    private val useCase: GetFastingGlucoseReportUseCase,
) {

    suspend operator fun invoke() = useCase(null, null, null)
}
