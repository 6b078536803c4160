/*
 * Builds a fresh FastingGlucoseCalculator on each call from the GetAssociatedEGVsUseCase the
 * locator supplies; the parameters holder is never read.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.calculations.fastingglucose.FastingGlucoseCalculator
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetAssociatedEGVsUseCase

/**
 * Factory for [FastingGlucoseCalculator] instances, built with the
 * [GetAssociatedEGVsUseCase] taken from the locator.
 */
object FastingGlucoseCalculatorFactory :
    (ServiceLocator, ParametersHolder) -> FastingGlucoseCalculator {

    override fun invoke(
        locator: ServiceLocator,
        params: ParametersHolder,
    ): FastingGlucoseCalculator {

        // Looked up by class alone with both other arguments null, so every calculator gets
        // whatever the locator returns for that type.
        val egvsUseCase: GetAssociatedEGVsUseCase =
            locator.get(GetAssociatedEGVsUseCase::class, null, null)
        return FastingGlucoseCalculator(egvsUseCase)
    }
}
