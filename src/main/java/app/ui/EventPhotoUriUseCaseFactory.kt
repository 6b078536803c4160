/*
 * Supplies a GetEventPhotoUriUseCase built from a ServiceLocator. It fetches the event config and
 * the logger wrapper by class and casts each one; the argument list is ignored.
 */
package app.ui

import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetEventPhotoUriUseCase
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper

object EventPhotoUriUseCaseFactory : (ServiceLocator, ArgumentList) -> GetEventPhotoUriUseCase {
    /**
     * Each call builds a new use case, and a lookup of the wrong type fails its cast.
     */
    override fun invoke(
        scope: ServiceLocator,
        parameters: ArgumentList,
    ): GetEventPhotoUriUseCase = GetEventPhotoUriUseCase(
        scope.get(IAppCoEventConfig::class, null, null) as IAppCoEventConfig,
        scope.get(ILoggerWrapper::class, null, null) as ILoggerWrapper,
    )
}
