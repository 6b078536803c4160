/*
 * Builds a MedicationSearchViewModel by pulling each of its six dependencies from a
 * ServiceLocator.
 */
package app.ui

import android.content.SharedPreferences

import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.events.addEditEvent.medication.presentation.MedicationSearchViewModel
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.IMedicationDataService

/**
 * Declared as a plain function value, so it can be passed wherever a (ServiceLocator,
 * ArgumentList) factory is expected.
 */
object MedicationSearchViewModelFactory : (ServiceLocator, ArgumentList) -> MedicationSearchViewModel {
    /**
     * Each call creates a new view model. Every dependency is resolved by its class key, with both
     * extra lookup arguments set to null, and passed in the order the constructor takes them.
     */
    override fun invoke(locator: ServiceLocator, args: ArgumentList): MedicationSearchViewModel =
            MedicationSearchViewModel(
                    locator.get<IMedicationDataService>(IMedicationDataService::class, null, null),
                    locator.get<IEventsDataService>(IEventsDataService::class, null, null),
                    locator.get<IAppCoEventConfig>(IAppCoEventConfig::class, null, null),
                    locator.get<ILoggerWrapper>(ILoggerWrapper::class, null, null),
                    locator.get<SharedPreferences>(SharedPreferences::class, null, null),
                    locator.get<IDexBulkDataLogger>(IDexBulkDataLogger::class, null, null)
                )
}
