/*
 * Builds an AddEditBloodGlucoseViewModel from a ServiceLocator by resolving each of its thirteen
 * constructor dependencies by class, from saved state and use cases to preferences, loggers and
 * the Application. The factory holds no state and invoke is its only entry point, so each call
 * returns a new view model wired from whatever the locator returns at that moment.
 */
package app.ui

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetAssociatedEGVsUseCase
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetUOMUseCase
import com.fendaria.appco.dexeventsui.core.domain.usecase.RestrictFutureTimeSelectionUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.domain.usecase.BloodGlucoseValidationUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.domain.usecase.GetCalibrationStatusUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.AddEditBloodGlucoseViewModel
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import kotlin.jvm.functions.Function2

/**
 * As a Kotlin object implementing Function2, the single instance can be passed wherever a
 * (ServiceLocator, ArgumentList) -> AddEditBloodGlucoseViewModel function is expected.
 */
object AddEditBloodGlucoseViewModelFactory : Function2<ServiceLocator, ArgumentList, AddEditBloodGlucoseViewModel> {

    override fun invoke(p1: ServiceLocator, p2: ArgumentList): AddEditBloodGlucoseViewModel {
        // Named arguments are evaluated in the order written, so the lookups run top to bottom. An
        // exception from any resolve leaves invoke before the constructor runs, and no view model
        // is created.
        return AddEditBloodGlucoseViewModel(
            savedStateHandle = p1.resolve(SavedStateHandle::class, null, null),
            getUOMUseCase = p1.resolve(GetUOMUseCase::class, null, null),
            eventsDataService = p1.resolve(IEventsDataService::class, null, null),
            getAssociatedEGVsUseCase = p1.resolve(GetAssociatedEGVsUseCase::class, null, null),
            appCoEventConfig = p1.resolve(IAppCoEventConfig::class, null, null),
            getCalibrationStatusUseCase = p1.resolve(GetCalibrationStatusUseCase::class, null, null),
            restrictFutureTimeSelectionUseCase = p1.resolve(RestrictFutureTimeSelectionUseCase::class, null, null),
            bloodGlucoseValidationUseCase = p1.resolve(BloodGlucoseValidationUseCase::class, null, null),
            sharedPreferences = p1.resolve(SharedPreferences::class, null, null),
            logger = p1.resolve(ILoggerWrapper::class, null, null),
            developerlogger = p1.resolve(IDeveloperLogger::class, null, null),
            bulkDataLogger = p1.resolve(IDexBulkDataLogger::class, null, null),
            application = p1.resolve(Application::class, null, null),
        )
    }
}
