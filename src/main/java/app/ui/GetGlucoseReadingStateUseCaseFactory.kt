package app.ui

import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetAssociatedEGVsUseCase
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetUOMUseCase
import com.fendaria.appco.dexeventsui.core.service.ISensorReadingProvider
import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.domain.usecase.GetGlucoseReadingStateUseCase
import com.fendaria.cgmfoundation.systemstate.ICgmSystemService

object GetGlucoseReadingStateUseCaseFactory : Function2<ServiceLocator, ArgumentList, GetGlucoseReadingStateUseCase> {
    /**
     * The argument list is never read; each dependency is resolved by its class alone, with the
     * two remaining lookup arguments passed as null.
     */
    override fun invoke(serviceLocator: ServiceLocator, argumentList: ArgumentList): GetGlucoseReadingStateUseCase {
        // The five dependencies are passed positionally, so their order must match the
        // GetGlucoseReadingStateUseCase constructor's parameter order.
        return GetGlucoseReadingStateUseCase(
            serviceLocator.get<GetUOMUseCase>(GetUOMUseCase::class, null, null),
            serviceLocator.get<ICgmSystemService>(ICgmSystemService::class, null, null),
            serviceLocator.get<GetAssociatedEGVsUseCase>(GetAssociatedEGVsUseCase::class, null, null),
            serviceLocator.get<IAppCoEventConfig>(IAppCoEventConfig::class, null, null),
            serviceLocator.get<ISensorReadingProvider>(ISensorReadingProvider::class, null, null),
        )
    }
}
