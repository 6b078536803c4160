/*
 * Builds an AddEditInsulinManualDoseConfirmationViewModel by looking up each dependency it is
 * given from a ServiceLocator by its class, creating a fresh instance on every call.
 */
package app.ui

import android.content.SharedPreferences
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetUOMUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.confirmation.AddEditInsulinManualDoseConfirmationViewModel
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService

/**
 * Implementing the function type lets this singleton be passed anywhere a (ServiceLocator,
 * ArgumentList) factory is expected; the ArgumentList is never read, and every lookup passes null
 * for both trailing get parameters, so resolution depends only on the requested class.
 */
object AddEditInsulinManualDoseConfirmationViewModelFactory : (ServiceLocator, ArgumentList) -> AddEditInsulinManualDoseConfirmationViewModel {
  // The fifth and sixth constructor parameters keep their default values.
  override fun invoke(locator: ServiceLocator, arguments: ArgumentList):
      AddEditInsulinManualDoseConfirmationViewModel = AddEditInsulinManualDoseConfirmationViewModel(
    eventsDataService = locator.get(IEventsDataService::class, null, null),
    sharedPreferences = locator.get(SharedPreferences::class, null, null),
    appCoEventConfig = locator.get(IAppCoEventConfig::class, null, null),
    logger = locator.get(ILoggerWrapper::class, null, null),
    getUOMUseCase = locator.get(GetUOMUseCase::class, null, null),
    bulkDataLogger = locator.get(IDexBulkDataLogger::class, null, null)
  )
}
