/*
 * Creates a GetDisplayEventListUseCase from its IAppCoEventConfig dependency, fetched from the
 * service locator with no qualifier or parameters; the argument list passed in is ignored.
 */
package app.ui

import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.events.history.domain.usecase.GetDisplayEventListUseCase

object GetDisplayEventListUseCaseFactory : Function2<ServiceLocator, ArgumentList, GetDisplayEventListUseCase> {
    override fun invoke(scope: ServiceLocator, parameters: ArgumentList): GetDisplayEventListUseCase {
        return GetDisplayEventListUseCase(
            scope.get(IAppCoEventConfig::class, null, null)
        )
    }
}
