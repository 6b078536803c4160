/*
 * Builds an EventsHistoryViewModel from a ServiceLocator. invoke passes the locator and the
 * arguments to dispatch under a fixed key. The matching branch looks up each constructor
 * dependency by class and then calls the constructor. A key whose remainder matches no branch
 * returns null instead of a view model.
 */
package app.ui

import android.app.Application
import android.content.SharedPreferences

import androidx.lifecycle.SavedStateHandle

import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetHealthConnectStateFlowUseCase
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetUOMUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.domain.usecase.GetGlucoseReadingStateUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.usecase.GetNovoMedicationDisplayNameLocalizationUseCase
import com.fendaria.appco.dexeventsui.events.history.domain.usecase.GetDisplayClarityCardUseCase
import com.fendaria.appco.dexeventsui.events.history.domain.usecase.GetDisplayEventListUseCase
import com.fendaria.appco.dexeventsui.events.history.presentation.EventsHistoryViewModel
import com.fendaria.appco.dexeventsui.tooltip.ToolTipManager
import com.fendaria.appco.dexutils.TimeFormatter
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.cgmfoundation.systemstate.ICgmSystemService
import com.fendaria.coresdk.cgmkit.pendataservice.IPenDataService
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService

object EventsHistoryViewModelFactory : (ServiceLocator, ArgumentList) -> Any? {
    // Picks the handler from the remainder of the key
    private fun dispatch(i: Int, vararg os: Any?): Any? {
        // The divisor combines a constant with DispatchKey.current(), so the branch that runs
        // depends on that value at call time. Only a remainder of 5816 builds the view model.
        when (i % (0xbe4e639f.toInt() xor DispatchKey.current())) {
            5816 -> {
                val scope = os[0] as ServiceLocator
                os[1] as ArgumentList
                // Each lookup passes the class and two nulls, then casts the result to the
                // requested type. A missing or mismatched binding therefore throws here, before
                // the constructor is reached.
                val handle = scope.get(SavedStateHandle::class, null, null) as SavedStateHandle
                val eventsDataService = scope.get(IEventsDataService::class, null, null) as IEventsDataService
                val eventConfig = scope.get(IAppCoEventConfig::class, null, null) as IAppCoEventConfig
                val preferences = scope.get(SharedPreferences::class, null, null) as SharedPreferences
                val settingsService = scope.get(ISettingsService::class, null, null) as ISettingsService
                val penDataService = scope.get(IPenDataService::class, null, null) as IPenDataService
                val formatter = scope.get(TimeFormatter::class, null, null) as TimeFormatter
                val getUOMUseCase = scope.get(GetUOMUseCase::class, null, null) as GetUOMUseCase
                val getDisplayEventListUseCase =
                    scope.get(GetDisplayEventListUseCase::class, null, null) as GetDisplayEventListUseCase
                val getDisplayClarityCardUseCase =
                    scope.get(GetDisplayClarityCardUseCase::class, null, null) as GetDisplayClarityCardUseCase
                val getGlucoseReadingStateUseCase =
                    scope.get(GetGlucoseReadingStateUseCase::class, null, null) as GetGlucoseReadingStateUseCase
                val getHealthConnectStateFlowUseCase =
                    scope.get(GetHealthConnectStateFlowUseCase::class, null, null) as GetHealthConnectStateFlowUseCase
                val toolTipManager = scope.get(ToolTipManager::class, null, null) as ToolTipManager
                val getNovoMedicationDisplayNameLocalizationUseCase =
                    scope.get(GetNovoMedicationDisplayNameLocalizationUseCase::class, null, null) as GetNovoMedicationDisplayNameLocalizationUseCase
                val bulkDataLogger = scope.get(IDexBulkDataLogger::class, null, null) as IDexBulkDataLogger
                val cgmSystemService = scope.get(ICgmSystemService::class, null, null) as ICgmSystemService
                val keyValueDAOWrapper = scope.get(KeyValueDAOWrapper::class, null, null) as KeyValueDAOWrapper
                val application = scope.get(Application::class, null, null) as Application
                // Arguments are positional, and their order differs from the lookup order above.
                // cgmSystemService and keyValueDAOWrapper move forward, and bulkDataLogger comes
                // before the Novo use case. Any change here must follow the constructor's
                // parameter list.
                return EventsHistoryViewModel(
                    handle,
                    eventsDataService,
                    cgmSystemService,
                    eventConfig,
                    keyValueDAOWrapper,
                    preferences,
                    settingsService,
                    penDataService,
                    formatter,
                    getUOMUseCase,
                    getDisplayEventListUseCase,
                    getDisplayClarityCardUseCase,
                    getGlucoseReadingStateUseCase,
                    getHealthConnectStateFlowUseCase,
                    toolTipManager,
                    bulkDataLogger,
                    getNovoMedicationDisplayNameLocalizationUseCase,
                    application,
                )
            }
        }
        // Reached for any remainder other than 5816, so callers of invoke then receive null.
        return null
    }

    /**
     * Routes the factory call into dispatch with the fixed key 814052. Whether this reaches the
     * 5816 branch depends on the current dispatch key.
     */
    override fun invoke(scope: ServiceLocator, args: ArgumentList): Any? = dispatch(814052, scope, args)

    /**
     * Lets other code call dispatch with any key and arguments.
     */
    fun invokeDispatch(i: Int, vararg os: Any?): Any? = dispatch(i, *os)
}
