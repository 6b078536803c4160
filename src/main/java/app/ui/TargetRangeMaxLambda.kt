/*
 * Computes the value one mg/dL above the upper bound of the target range that the use case picks
 * for the alert range and the dynamic-alert flag.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.usecase.reports.GetTimeInRangeReportUseCase
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

internal class TargetRangeMaxLambda(
    private val useCase: GetTimeInRangeReportUseCase,
    private val alertRange: AlertRangeState,
) : (Boolean) -> Mgdl {

    override fun invoke(isDynamicAlert: Boolean): Mgdl {
        val relevantTargetRange = useCase.getRelevantTargetRange(
            alertRange,
            isDynamicAlert,
        )
        // For example, a relevant range whose maximum is 180 mg/dL yields 181 mg/dL.
        return relevantTargetRange.max + Mgdl(1)
    }

}
