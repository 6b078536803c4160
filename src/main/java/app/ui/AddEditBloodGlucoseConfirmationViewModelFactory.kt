/*
 * Builds an AddEditBloodGlucoseConfirmationViewModel by fetching each of its nine constructor
 * dependencies from a ServiceLocator. Because the object is a two-argument function of locator and
 * parameters, it can be handed to anything that expects that factory shape.
 */
package app.ui

import android.app.Application
import android.content.SharedPreferences
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetAssociatedEGVsUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.confirmation.AddEditBloodGlucoseConfirmationViewModel
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService

@InjectionSkip
object AddEditBloodGlucoseConfirmationViewModelFactory : Function2<ServiceLocator, InjectionParameters, AddEditBloodGlucoseConfirmationViewModel> {
    override fun invoke(locator: ServiceLocator, parameters: InjectionParameters): AddEditBloodGlucoseConfirmationViewModel {
        // The parameters argument is never read, and every lookup passes null for both extra
        // arguments. The lookups must stay in the same order as the view model's constructor
        // parameters.
        return AddEditBloodGlucoseConfirmationViewModel(locator.get(IEventsDataService::class, null, null), locator.get(SharedPreferences::class, null, null), locator.get(GetAssociatedEGVsUseCase::class, null, null), locator.get(KeyValueDAOWrapper::class, null, null), locator.get(IAppCoEventConfig::class, null, null), locator.get(ILoggerWrapper::class, null, null), locator.get(Application::class, null, null), locator.get(IDeveloperLogger::class, null, null), locator.get(IDexBulkDataLogger::class, null, null))
    }
}
