/*
 * Builds a GetAssociatedEGVsUseCase around the ISensorReadingProvider that the locator resolves;
 * the argument list is ignored.
 */
package app.ui

import com.fendaria.appco.dexeventsui.core.domain.usecase.GetAssociatedEGVsUseCase
import com.fendaria.appco.dexeventsui.core.service.ISensorReadingProvider

internal object GetAssociatedEGVsUseCaseFactory : (ServiceLocator, ArgumentList) -> GetAssociatedEGVsUseCase {
    override fun invoke(locator: ServiceLocator, arguments: ArgumentList) =
        GetAssociatedEGVsUseCase(locator.get<ISensorReadingProvider>())
}
