/*
 * Factory that builds an EventsFABViewModel from a service locator. Each of its four dependencies
 * is fetched by type with a null qualifier and null parameters.
 */
package app.ui

import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetHealthConnectStateFlowUseCase
import com.fendaria.appco.dexeventsui.events.floatingActionButton.EventsFABViewModel
import com.fendaria.appco.dexeventsui.events.history.domain.usecase.GetDisplayEventListUseCase
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger

object EventsFabViewModelFactory : (ServiceLocator, ArgumentList) -> EventsFABViewModel {

    override operator fun invoke(scope: ServiceLocator, params: ArgumentList): EventsFABViewModel {
        // Arguments are positional, so they must follow the constructor's order: event list use
        // case, Health Connect state, event config, then logger.
        return EventsFABViewModel(
            scope.get(GetDisplayEventListUseCase::class, null, null),
            scope.get(GetHealthConnectStateFlowUseCase::class, null, null),
            scope.get(IAppCoEventConfig::class, null, null),
            scope.get(IDexBulkDataLogger::class, null, null)
        )
    }
}
