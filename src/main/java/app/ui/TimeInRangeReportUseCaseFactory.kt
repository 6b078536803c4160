/*
 * Factory for the service locator that builds GetTimeInRangeReportUseCase from three located
 * dependencies: the CGM system service, the time-in-range calculator and the target-range settings
 * service.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.calculations.timeinrange.TimeInRangeCalculator
import com.fendaria.appco.dexanalytics.domain.service.targetrange.TargetRangeSettingsService
import com.fendaria.appco.dexanalytics.domain.usecase.reports.GetTimeInRangeReportUseCase
import com.fendaria.cgmfoundation.systemstate.ICgmSystemService
import kotlin.jvm.internal.Reflection

internal object TimeInRangeReportUseCaseFactory : Function2<ServiceLocator, ParametersHolder, GetTimeInRangeReportUseCase> {
    @Override
    override fun invoke(serviceLocator: ServiceLocator, parametersHolder: ParametersHolder): GetTimeInRangeReportUseCase {
        // Each lookup resolves by Kotlin class with null for both further arguments, and the
        // arguments are positional, so this order (system service, calculator, settings) must
        // match the constructor's parameter order.
        return GetTimeInRangeReportUseCase(serviceLocator.get(Reflection.getOrCreateKotlinClass(ICgmSystemService::class.java), null, null), serviceLocator.get(Reflection.getOrCreateKotlinClass(TimeInRangeCalculator::class.java), null, null), serviceLocator.get(Reflection.getOrCreateKotlinClass(TargetRangeSettingsService::class.java), null, null))
    }
}
