/*
 * Builds an AddEditFastingGlucoseViewModel by pulling each constructor argument from a
 * ServiceLocator. The object is itself a function of a locator and an ArgumentList, so it can be
 * passed anywhere a factory of that shape is expected. Nothing is cached, so each call creates a
 * new view model.
 */
package app.ui

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetUOMUseCase
import com.fendaria.appco.dexeventsui.core.domain.usecase.RestrictFutureTimeSelectionUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.domain.usecase.GetGlucoseReadingStateUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.presentation.AddEditFastingGlucoseViewModel
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService

/**
 * As a stateless singleton function object, one instance can serve every request for this view
 * model.
 */
object AddEditFastingGlucoseViewModelFactory : (ServiceLocator, ArgumentList) -> AddEditFastingGlucoseViewModel {
    /**
     * Arguments are passed by position, so each get call's type must match the constructor
     * parameter in the same slot. Reordering them would hand dependencies to the wrong parameters.
     */
    override fun invoke(
        serviceLocator: ServiceLocator,
        arg: ArgumentList
    ): AddEditFastingGlucoseViewModel {
        // Every dependency, including the SavedStateHandle, is resolved from the service locator;
        // the two trailing constructor parameters keep their defaults.
        return AddEditFastingGlucoseViewModel(
            serviceLocator.get<SavedStateHandle>(),
            serviceLocator.get<IEventsDataService>(),
            serviceLocator.get<SharedPreferences>(),
            serviceLocator.get<IAppCoEventConfig>(),
            serviceLocator.get<GetGlucoseReadingStateUseCase>(),
            serviceLocator.get<RestrictFutureTimeSelectionUseCase>(),
            serviceLocator.get<ILoggerWrapper>(),
            serviceLocator.get<IDeveloperLogger>(),
            serviceLocator.get<IDexBulkDataLogger>(),
            serviceLocator.get<Application>(),
            serviceLocator.get<GetUOMUseCase>(),
        )
    }
}
