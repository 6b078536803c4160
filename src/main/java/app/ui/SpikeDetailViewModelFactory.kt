/*
 * Assembles a SpikeDetailViewModel by pulling each of its nine constructor dependencies out of a
 * ServiceLocator by type, then passing them straight into the constructor. Every invocation builds
 * a new view model, and the object keeps no state of its own between calls.
 */
package app.ui

import androidx.lifecycle.SavedStateHandle
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetUOMUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.domain.usecase.GetGlucoseReadingStateUseCase
import com.fendaria.appco.dexeventsui.events.details.spike.presentation.SpikeDetailViewModel
import com.fendaria.appco.dexutils.TimeFormatter
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService

object SpikeDetailViewModelFactory : (ServiceLocator, ArgumentList) -> SpikeDetailViewModel {

    /**
     * The ArgumentList is never read, so values passed as parameters do not reach the view model.
     */
    override fun invoke(extra: ServiceLocator, params: ArgumentList): SpikeDetailViewModel {
        // Each lookup passes only the class, with null for the other two arguments.
        val savedStateHandle: SavedStateHandle = extra.resolve(SavedStateHandle::class, null, null)
        val eventsDataService: IEventsDataService = extra.resolve(IEventsDataService::class, null, null)
        val timeFormatter: TimeFormatter = extra.resolve(TimeFormatter::class, null, null)
        val getUOMUseCase: GetUOMUseCase = extra.resolve(GetUOMUseCase::class, null, null)
        val appCoEventConfig: IAppCoEventConfig = extra.resolve(IAppCoEventConfig::class, null, null)
        val getGlucoseReadingStateUseCase: GetGlucoseReadingStateUseCase =
            extra.resolve(GetGlucoseReadingStateUseCase::class, null, null)
        val loggerWrapper: ILoggerWrapper = extra.resolve(ILoggerWrapper::class, null, null)
        val dexBulkDataLogger: IDexBulkDataLogger = extra.resolve(IDexBulkDataLogger::class, null, null)
        val settingsService: ISettingsService = extra.resolve(ISettingsService::class, null, null)
        // settingsService is passed eighth and dexBulkDataLogger ninth, the reverse of their
        // lookup order.
        return SpikeDetailViewModel(
            savedStateHandle,
            eventsDataService,
            timeFormatter,
            getUOMUseCase,
            appCoEventConfig,
            getGlucoseReadingStateUseCase,
            loggerWrapper,
            settingsService,
            dexBulkDataLogger
        )
    }
}
