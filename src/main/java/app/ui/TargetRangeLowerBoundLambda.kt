/*
 * Computes a threshold one mg/dL below the minimum of the target range the use case picks for the
 * alert range and adult flag.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.usecase.reports.GetTimeInRangeReportUseCase
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import kotlin.jvm.internal.Lambda

@MarkerAnnotation
class TargetRangeLowerBoundLambda(@JvmField val useCase: GetTimeInRangeReportUseCase, @JvmField val alertRangeState: AlertRangeState): Lambda<Mgdl>(1), Function1<Boolean, Mgdl> {

    override fun invoke(isAdult: Boolean): Mgdl {
        // For example, a range minimum of 70 gives 69.
        return useCase.getRelevantTargetRange(alertRangeState, isAdult).min.minus(Mgdl(1));
    }

}
