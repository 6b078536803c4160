/*
 * Builds a GetDisplayClarityCardUseCase from the IAppCoEventConfig held by the service locator.
 */
package app.ui

import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.events.history.domain.usecase.GetDisplayClarityCardUseCase

@Preserved
object DisplayClarityCardUseCaseFactory : Function2<ServiceLocator, ParametersHolder, GetDisplayClarityCardUseCase> {
    /**
     * The parameters argument is never read here.
     */
    override fun invoke(
        scope: ServiceLocator,
        parameters: ParametersHolder,
    ): GetDisplayClarityCardUseCase {
        return GetDisplayClarityCardUseCase(scope.get(IAppCoEventConfig::class, null, null))
    }
}
