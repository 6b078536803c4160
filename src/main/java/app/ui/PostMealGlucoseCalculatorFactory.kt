/*
 * Builds a PostMealGlucoseCalculator, resolving its GetAssociatedEGVsUseCase from the locator with
 * no qualifier or parameters.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.calculations.postmealglucose.PostMealGlucoseCalculator
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetAssociatedEGVsUseCase

object PostMealGlucoseCalculatorFactory : (ServiceLocator, ArgumentList) -> PostMealGlucoseCalculator {
    /**
     * A new calculator is built on every call, and its use case is looked up from the locator each
     * time.
     */
    override fun invoke(serviceLocator: ServiceLocator, arguments: ArgumentList) =
        PostMealGlucoseCalculator(serviceLocator.resolveInstance<GetAssociatedEGVsUseCase>(GetAssociatedEGVsUseCase::class, null, null))
}
