/*
 * Builds a NutritionDetailViewModel by resolving ten dependencies, one per class, from a
 * ServiceLocator and handing them to the constructor by name. A new view model is returned on
 * every call, and how long the resolved services live is left to the locator.
 */
package app.ui

import androidx.lifecycle.SavedStateHandle

import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetEventPhotoUriUseCase
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetUOMUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.domain.usecase.GetGlucoseReadingStateUseCase
import com.fendaria.appco.dexeventsui.events.details.nutrition.presentation.NutritionDetailViewModel
import com.fendaria.appco.dexeventsui.settings.domain.EventSettingsRepository
import com.fendaria.appco.dexutils.TimeFormatter
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService

/**
 * Creates [NutritionDetailViewModel] for the given ArgumentList and DI container context.
 */
internal object NutritionDetailViewModelFactory : (ServiceLocator, ArgumentList) -> NutritionDetailViewModel {
    /**
     * The signature matches the function type the object implements, so callers invoke it as
     * NutritionDetailViewModelFactory(locator, args).
     */
    override fun invoke(locator: ServiceLocator, args: ArgumentList): NutritionDetailViewModel {
        // Named arguments are evaluated top to bottom, so resolve is called in the listed order
        // and the SavedStateHandle lookup comes first. If any resolve yields null or an object of
        // another type, its as-cast throws and the later lookups do not run.
        return NutritionDetailViewModel(
            savedStateHandle = locator.resolve(SavedStateHandle::class, null, null) as SavedStateHandle,
            eventsService = locator.resolve(IEventsDataService::class, null, null) as IEventsDataService,
            eventSettingsRepository = locator.resolve(EventSettingsRepository::class, null, null) as EventSettingsRepository,
            getEventPhotoUriUseCase = locator.resolve(GetEventPhotoUriUseCase::class, null, null) as GetEventPhotoUriUseCase,
            getGlucoseReadingStateUseCase = locator.resolve(GetGlucoseReadingStateUseCase::class, null, null) as GetGlucoseReadingStateUseCase,
            timeFormatter = locator.resolve(TimeFormatter::class, null, null) as TimeFormatter,
            getUOMUseCase = locator.resolve(GetUOMUseCase::class, null, null) as GetUOMUseCase,
            appCoEventConfig = locator.resolve(IAppCoEventConfig::class, null, null) as IAppCoEventConfig,
            logger = locator.resolve(ILoggerWrapper::class, null, null) as ILoggerWrapper,
            bulkDataLogger = locator.resolve(IDexBulkDataLogger::class, null, null) as IDexBulkDataLogger
        )
    }
}
