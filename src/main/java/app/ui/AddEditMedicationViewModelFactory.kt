/*
 * Builds the add/edit medication view model by pulling each of its ten constructor dependencies
 * from a ServiceLocator, so callers hand over only the locator and an argument list.
 */
package app.ui

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.RestrictFutureTimeSelectionUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.medication.presentation.AddEditMedicationViewModel
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.IMedicationDataService

/**
 * As a stateless function object it fits wherever a (ServiceLocator, ArgumentList) factory is
 * expected; one shared instance serves every request, and each call constructs a new view model
 * around whatever the locator returns at that moment.
 */
internal object AddEditMedicationViewModelFactory : (ServiceLocator, ArgumentList) -> AddEditMedicationViewModel {
    // Each dependency is resolved by class, with no qualifier and no parameters
    override fun invoke(locator: ServiceLocator, params: ArgumentList) =
        AddEditMedicationViewModel(
            savedStateHandle = locator.get(SavedStateHandle::class, null, null),
            eventsDataService = locator.get(IEventsDataService::class, null, null),
            sharedPrefs = locator.get(SharedPreferences::class, null, null),
            medicationDataService = locator.get(IMedicationDataService::class, null, null),
            restrictTimeUseCase = locator.get(RestrictFutureTimeSelectionUseCase::class, null, null),
            appCoEventConfig = locator.get(IAppCoEventConfig::class, null, null),
            logger = locator.get(ILoggerWrapper::class, null, null),
            devLogger = locator.get(IDeveloperLogger::class, null, null),
            bulkDataLogger = locator.get(IDexBulkDataLogger::class, null, null),
            app = locator.get(Application::class, null, null)
        )
}
