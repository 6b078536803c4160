/*
 * Builds an AddEditInsulinViewModel by resolving each of its constructor dependencies from a
 * ServiceLocator by type.
 */
package app.ui

import androidx.lifecycle.SavedStateHandle
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.RestrictFutureTimeSelectionUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.AddEditInsulinViewModel
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService

/**
 * As an object implementing a function type, it can be passed wherever a (ServiceLocator,
 * ArgumentList) factory is expected, without creating an instance.
 */
object AddEditInsulinViewModelFactory : (ServiceLocator, ArgumentList) -> AddEditInsulinViewModel {
    override fun invoke(locator: ServiceLocator, args: ArgumentList): AddEditInsulinViewModel {
        // Each lookup is typed by the parameter it fills, so the lookups follow the constructor's
        // parameter order.
        return AddEditInsulinViewModel(
                locator.get<SavedStateHandle>(),
                locator.get<IEventsDataService>(),
                locator.get<RestrictFutureTimeSelectionUseCase>(),
                locator.get<IAppCoEventConfig>(),
                locator.get<ILoggerWrapper>(),
                locator.get<IDexBulkDataLogger>(),
        )
    }
}
