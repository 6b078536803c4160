/*
 * Builds a GetCalibrationStatusUseCase from two dependencies fetched from a ServiceLocator. The
 * argument list is accepted but not read.
 */
package app.ui

import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.domain.usecase.GetCalibrationStatusUseCase
import com.fendaria.cgmfoundation.systemstate.ICgmSystemService

object CalibrationStatusUseCaseFactory : (ServiceLocator, ArgumentList) -> GetCalibrationStatusUseCase {
    override fun invoke(serviceLocator: ServiceLocator, args: ArgumentList): GetCalibrationStatusUseCase {
        // Both lookups pass null for the two trailing parameters. The result is cast with as, so a
        // lookup returning another type throws ClassCastException.
        val systemService = serviceLocator.get(ICgmSystemService::class, null, null) as ICgmSystemService
        val eventConfig = serviceLocator.get(IAppCoEventConfig::class, null, null) as IAppCoEventConfig
        return GetCalibrationStatusUseCase(
            cgmSystemService = systemService,
            appCoEventConfig = eventConfig,
        )
    }
}
