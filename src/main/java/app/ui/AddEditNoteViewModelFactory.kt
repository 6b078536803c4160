/*
 * Builds an AddEditNoteViewModel by resolving each of its nine constructor dependencies from the
 * ServiceLocator by type, passing null for both remaining resolve arguments.
 */
package app.ui

import androidx.lifecycle.SavedStateHandle
import android.app.Application
import android.content.SharedPreferences
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.RestrictFutureTimeSelectionUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.note.presentation.AddEditNoteViewModel
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService

internal object AddEditNoteViewModelFactory : (ServiceLocator, ArgumentList) -> AddEditNoteViewModel {
  /**
   * The argument list is not used. Each resolve call supplies one constructor parameter, so the
   * calls must stay in the same order as the view model's constructor parameters.
   */
  override operator fun invoke(_locator: ServiceLocator, _args: ArgumentList): AddEditNoteViewModel  = AddEditNoteViewModel(_locator.resolve(SavedStateHandle::class, null, null),
      _locator.resolve(IEventsDataService::class, null, null),
      _locator.resolve(SharedPreferences::class, null, null),
      _locator.resolve(RestrictFutureTimeSelectionUseCase::class, null, null),
      _locator.resolve(IAppCoEventConfig::class, null, null),
      _locator.resolve(ILoggerWrapper::class, null, null),
      _locator.resolve(IDeveloperLogger::class, null, null),
      _locator.resolve(Application::class, null, null),
      _locator.resolve(IDexBulkDataLogger::class, null, null))
}
