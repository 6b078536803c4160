/*
 * Builds a FastingGlucoseDetailViewModel as a function object that takes a ServiceLocator and an
 * ArgumentList and pulls each of its nine dependencies from the locator. The constructor arguments
 * passed in are never read, so every dependency comes from the locator.
 */
package app.ui

import androidx.lifecycle.SavedStateHandle

import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetEventPhotoUriUseCase
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetUOMUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.domain.usecase.GetGlucoseReadingStateUseCase
import com.fendaria.appco.dexeventsui.events.details.fastingGlucose.presentation.FastingGlucoseDetailViewModel
import com.fendaria.appco.dexutils.TimeFormatter
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService

object FastingGlucoseDetailViewModelFactory : (ServiceLocator, ArgumentList) -> FastingGlucoseDetailViewModel {
    override fun invoke(locator: ServiceLocator, constructorArguments: ArgumentList): FastingGlucoseDetailViewModel {
        // Lookups are made in the constructor's parameter order, so reordering these calls or the
        // constructor's parameters alone would mismatch types. Each lookup passes null for both of
        // get's extra parameters.
        return FastingGlucoseDetailViewModel(
            locator.get(SavedStateHandle::class, null, null),
            locator.get(IEventsDataService::class, null, null),
            locator.get(TimeFormatter::class, null, null),
            locator.get(GetUOMUseCase::class, null, null),
            locator.get(IAppCoEventConfig::class, null, null),
            locator.get(GetGlucoseReadingStateUseCase::class, null, null),
            locator.get(GetEventPhotoUriUseCase::class, null, null),
            locator.get(ILoggerWrapper::class, null, null),
            locator.get(IDexBulkDataLogger::class, null, null),
        )
    }
}
