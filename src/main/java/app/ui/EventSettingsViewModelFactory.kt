/*
 * Koin-style definition that builds an EventSettingsViewModel from four dependencies fetched from
 * the service locator.
 */
package app.ui

import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetUOMUseCase
import com.fendaria.appco.dexeventsui.settings.domain.EventSettingsRepository
import com.fendaria.appco.dexeventsui.settings.presentation.EventSettingsViewModel
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger

internal object EventSettingsViewModelFactory : (ServiceLocator, ArgumentList) -> EventSettingsViewModel {

    /**
     * args is not read. Each dependency is fetched by type with null qualifier and parameters, so
     * it resolves to the default binding for that type.
     */
    override fun invoke(sl: ServiceLocator, args: ArgumentList): EventSettingsViewModel {
        return EventSettingsViewModel(
            sl.get(EventSettingsRepository::class, null, null),
            sl.get(IAppCoEventConfig::class, null, null),
            sl.get(GetUOMUseCase::class, null, null),
            sl.get(IDexBulkDataLogger::class, null, null)
        )
    }
}
