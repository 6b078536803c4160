/*
 * Builds a MedicationDetailViewModel by pulling each of its ten constructor dependencies out of a
 * ServiceLocator. The factory is a singleton object that is itself a function from a locator and
 * an argument list to the view model. Every dependency is looked up by its Kotlin class alone and
 * cast to the expected type, so the locator has to yield an instance of each of these ten types
 * before invoke can succeed.
 */
package app.ui

import androidx.lifecycle.SavedStateHandle

import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetEventPhotoUriUseCase
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetUOMUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.domain.usecase.GetGlucoseReadingStateUseCase
import com.fendaria.appco.dexeventsui.events.details.medication.presentation.MedicationDetailViewModel
import com.fendaria.appco.dexutils.TimeFormatter
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.IMedicationDataService

import app.ui.ArgumentList
import app.ui.ServiceLocator

/**
 * Implementing the two-argument function type lets this object be stored or passed anywhere a
 * plain function from locator and arguments to a view model is expected.
 */
object MedicationDetailViewModelFactory : (ServiceLocator, ArgumentList) -> MedicationDetailViewModel {
    override fun invoke(serviceLocator: ServiceLocator, list: ArgumentList): MedicationDetailViewModel {
        // Each get call passes only the class, with both other arguments null. A null or wrongly
        // typed result makes its as cast throw, so construction fails before any view model exists
        // rather than yielding one with a missing dependency.
        return MedicationDetailViewModel(
            savedStateHandle = serviceLocator.get(SavedStateHandle::class, null, null)
                as SavedStateHandle,
            eventsDataService = serviceLocator.get(IEventsDataService::class, null, null)
                as IEventsDataService,
            timeFormatter = serviceLocator.get(TimeFormatter::class, null, null)
                as TimeFormatter,
            getUOMUseCase = serviceLocator.get(GetUOMUseCase::class, null, null)
                as GetUOMUseCase,
            appCoEventConfig = serviceLocator.get(IAppCoEventConfig::class, null, null)
                as IAppCoEventConfig,
            getEventPhotoUriUseCase = serviceLocator.get(GetEventPhotoUriUseCase::class, null, null)
                as GetEventPhotoUriUseCase,
            getGlucoseReadingStateUseCase = serviceLocator.get(GetGlucoseReadingStateUseCase::class, null, null)
                as GetGlucoseReadingStateUseCase,
            medicationDataService = serviceLocator.get(IMedicationDataService::class, null, null)
                as IMedicationDataService,
            logger = serviceLocator.get(ILoggerWrapper::class, null, null)
                as ILoggerWrapper,
            dexbulkDataLogger = serviceLocator.get(IDexBulkDataLogger::class, null, null)
                as IDexBulkDataLogger
        )
    }
}
