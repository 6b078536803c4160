/*
 * Builds a SleepDetailViewModel by resolving each of its seven constructor dependencies from a
 * service locator by type alone. The argument list is never read, so the result depends only on
 * what the locator returns.
 */
package app.ui

import androidx.lifecycle.SavedStateHandle

import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetUOMUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.domain.usecase.GetGlucoseReadingStateUseCase
import com.fendaria.appco.dexeventsui.events.details.sleep.presentation.SleepDetailViewModel
import com.fendaria.appco.dexutils.TimeFormatter
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService

internal object SleepDetailViewModelFactory : (
    ServiceLocator,
    ArgumentList,
) -> SleepDetailViewModel {
    /**
     * Each call constructs a new view model. The arguments are positional, so the resolve calls
     * must stay in the same order as the SleepDetailViewModel constructor's parameters.
     */
    override fun invoke(locator: ServiceLocator, args: ArgumentList): SleepDetailViewModel {
        return SleepDetailViewModel(
            locator.resolve(SavedStateHandle::class, null, null),
            locator.resolve(IEventsDataService::class, null, null),
            locator.resolve(TimeFormatter::class, null, null),
            locator.resolve(GetUOMUseCase::class, null, null),
            locator.resolve(IAppCoEventConfig::class, null, null),
            locator.resolve(GetGlucoseReadingStateUseCase::class, null, null),
            locator.resolve(ILoggerWrapper::class, null, null),
        )
    }
}
