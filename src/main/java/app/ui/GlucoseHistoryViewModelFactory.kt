/*
 * Builds a GlucoseHistoryViewModel from six dependencies looked up by class in a ServiceLocator,
 * and returns a new instance on every call.
 */
package app.ui

import android.content.SharedPreferences

import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.service.ISensorReadingProvider
import com.fendaria.appco.dexeventsui.events.details.glucosehistory.GlucoseHistoryViewModel
import com.fendaria.appco.dexeventsui.settings.domain.EventSettingsRepository
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider

/**
 * Creates [GlucoseHistoryViewModel] for the given ArgumentList and DI container context.
 */
internal object GlucoseHistoryViewModelFactory : (ServiceLocator, ArgumentList) -> GlucoseHistoryViewModel {
    /**
     * It has the same (ServiceLocator, ArgumentList) signature as the other view-model factories,
     * so any of them can be used through the function type.
     */
    override fun invoke(locator: ServiceLocator, args: ArgumentList): GlucoseHistoryViewModel {
        // The lookups run in the order written. A null or wrongly typed result from resolve makes
        // its as-cast throw before the constructor runs.
        return GlucoseHistoryViewModel(
            eventConfig = locator.resolve(IAppCoEventConfig::class, null, null) as IAppCoEventConfig,
            sensorDataService = locator.resolve(ISensorReadingProvider::class, null, null) as ISensorReadingProvider,
            timeProvider = locator.resolve(ITimeProvider::class, null, null) as ITimeProvider,
            eventSettingsRepository = locator.resolve(EventSettingsRepository::class, null, null) as EventSettingsRepository,
            preferences = locator.resolve(SharedPreferences::class, null, null) as SharedPreferences,
            bulkDataLogger = locator.resolve(IDexBulkDataLogger::class, null, null) as IDexBulkDataLogger
        )
    }
}
