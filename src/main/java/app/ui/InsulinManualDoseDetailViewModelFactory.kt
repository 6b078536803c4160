/*
 * Builds an InsulinManualDoseDetailViewModel by pulling each of its nine dependencies from a
 * ServiceLocator, looked up by class with null passed for both remaining lookup arguments. Each
 * call creates a fresh view model instance.
 */
package app.ui

import androidx.lifecycle.SavedStateHandle
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetEventPhotoUriUseCase
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetUOMUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.domain.usecase.GetGlucoseReadingStateUseCase
import com.fendaria.appco.dexeventsui.events.details.insulin.presentation.InsulinManualDoseDetailViewModel
import com.fendaria.appco.dexutils.TimeFormatter
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService

@GeneratedMarker
object InsulinManualDoseDetailViewModelFactory : (ServiceLocator, ArgumentList) -> InsulinManualDoseDetailViewModel {
    /**
     * Because the object implements the function type, it can be passed wherever a
     * (ServiceLocator, ArgumentList) -> InsulinManualDoseDetailViewModel function is expected.
     */
    override fun invoke(provider: ServiceLocator, arg: ArgumentList): InsulinManualDoseDetailViewModel {
        // Arguments are positional, so their order must stay aligned with the constructor's
        // parameters; each cast throws if the locator returns null or an instance of another type.
        return InsulinManualDoseDetailViewModel(
            provider.get(SavedStateHandle::class, null, null) as SavedStateHandle,
            provider.get(IEventsDataService::class, null, null) as IEventsDataService,
            provider.get(TimeFormatter::class, null, null) as TimeFormatter,
            provider.get(GetUOMUseCase::class, null, null) as GetUOMUseCase,
            provider.get(IAppCoEventConfig::class, null, null) as IAppCoEventConfig,
            provider.get(GetEventPhotoUriUseCase::class, null, null) as GetEventPhotoUriUseCase,
            provider.get(GetGlucoseReadingStateUseCase::class, null, null) as GetGlucoseReadingStateUseCase,
            provider.get(ILoggerWrapper::class, null, null) as ILoggerWrapper,
            provider.get(IDexBulkDataLogger::class, null, null) as IDexBulkDataLogger,
        )
    }
}
