/*
 * Builds a GetPostMealGlucoseReportUseCase whenever invoked, taking its PostMealGlucoseCalculator
 * from the given ServiceLocator; the ArgumentList is never read.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.calculations.postmealglucose.PostMealGlucoseCalculator
import com.fendaria.appco.dexanalytics.domain.usecase.reports.glucose.GetPostMealGlucoseReportUseCase

/** Post-meal glucose report */
object PostMealReportUseCaseFactory : (ServiceLocator, ArgumentList) -> GetPostMealGlucoseReportUseCase {
    override fun invoke(
        scope: ServiceLocator,
        parameters: ArgumentList
    ): GetPostMealGlucoseReportUseCase {
        val postMealGlucoseCalculator: PostMealGlucoseCalculator = scope.get(PostMealGlucoseCalculator::class, null, null)
        // Each call creates a new use case; only the calculator comes from the locator.
        val getPostMealGlucoseReportUseCase =
            GetPostMealGlucoseReportUseCase(postMealGlucoseCalculator)
        return getPostMealGlucoseReportUseCase
    }
}
