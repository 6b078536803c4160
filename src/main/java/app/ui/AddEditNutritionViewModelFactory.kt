/*
 * Builds an AddEditNutritionViewModel by looking up each of its ten dependencies by class in a
 * ServiceLocator and passing them to the constructor by name. Nothing is cached here, so each call
 * returns a new view model. Whether the resolved services are shared between calls is up to the
 * locator.
 */
package app.ui

import android.app.Application
import android.content.SharedPreferences

import androidx.lifecycle.SavedStateHandle

import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.RestrictFutureTimeSelectionUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.nutrition.presentation.AddEditNutritionViewModel
import com.fendaria.appco.dexeventsui.settings.domain.EventSettingsRepository
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService

/**
 * Creates [AddEditNutritionViewModel] for the given ArgumentList and DI container context.
 */
internal object AddEditNutritionViewModelFactory : (ServiceLocator, ArgumentList) -> AddEditNutritionViewModel {
    /**
     * The object is itself the function type, so it can be stored and called anywhere a
     * (ServiceLocator, ArgumentList) factory is expected, like the other view-model factories.
     */
    override fun invoke(locator: ServiceLocator, args: ArgumentList): AddEditNutritionViewModel {
        // Kotlin evaluates named arguments in the order written, so the resolve calls run top to
        // bottom. Each as-cast to a non-null type throws if resolve returns null or an object of
        // another type, and then the view model is never built.
        return AddEditNutritionViewModel(
            savedStateHandle = locator.resolve(SavedStateHandle::class, null, null) as SavedStateHandle,
            eventConfig = locator.resolve(IAppCoEventConfig::class, null, null) as IAppCoEventConfig,
            preferences = locator.resolve(SharedPreferences::class, null, null) as SharedPreferences,
            eventSettingsRepository = locator.resolve(EventSettingsRepository::class, null, null) as EventSettingsRepository,
            eventService = locator.resolve(IEventsDataService::class, null, null) as IEventsDataService,
            restrictFutureTimeSelectionUseCase = locator.resolve(RestrictFutureTimeSelectionUseCase::class, null, null) as RestrictFutureTimeSelectionUseCase,
            logger = locator.resolve(ILoggerWrapper::class, null, null) as ILoggerWrapper,
            developerLogger = locator.resolve(IDeveloperLogger::class, null, null) as IDeveloperLogger,
            bulkDataLogger = locator.resolve(IDexBulkDataLogger::class, null, null) as IDexBulkDataLogger,
            application = locator.resolve(Application::class, null, null) as Application
        )
    }
}
