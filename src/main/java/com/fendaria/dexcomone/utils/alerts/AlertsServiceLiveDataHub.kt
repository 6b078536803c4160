package com.fendaria.dexcomone.utils.alerts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.AlertRecord
import app.ui.SingletonState
import app.ui.StabilityMarker11
import app.ui.TrendGraphBase
import com.fendaria.cgmfoundation.systemstate.ICgmSystemService
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertModel
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertTime
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import javax.inject.Inject

/**
 * Hands the core's alerts to the screens as LiveData: the whole alerts map as the core last published it
 * and the in-app alert to show now. Acknowledgements and recalculations go back to the system service.
 */
class AlertsServiceLiveDataHub @Inject constructor(
    val systemService: ICgmSystemService,
    val alertsServiceHelper: AlertsServiceHelper,
    val keyValueDAOWrapper: KeyValueDAOWrapper,
    val keyValueRepository: UserKeyValueRepository,
    val onBoardStateChecker: OnBoardStateChecker,
) {

    private val _alertStateLiveData = MutableLiveData<Map<AlertIdentifier, AlertModel>?>()

    // The alerts map as last published by the core, keyed by alert
    val alertStateLiveData: LiveData<Map<AlertIdentifier, AlertModel>?>
        get() = _alertStateLiveData

    // The in-app alert of highest priority that is due now
    val inAppAlertLiveData = MutableLiveData<TrendGraphBase>()

    /**
     * Publishes the alerts map and picks the in-app alert: of the alerts whose first entry is due now, the
     * one the helper ranks first. In-app alerts are shown only once onboarding (full or abbreviated) is done
     * and the app runs in a valid environment; the complete-intro alert only while app education is not
     * completed.
     */
    fun processAlertsMap(
        alertsMap: Map<AlertIdentifier, AlertModel>,
        onBoardingComplete: Boolean,
        abbreviatedOnboarding: Boolean,
        inValidEnvironment: Boolean,
        educationProgress: StabilityMarker11,
    ) {
        _alertStateLiveData.postValue(alertsMap)
        if (!inValidEnvironment || !(onBoardingComplete || abbreviatedOnboarding)) {
            return
        }
        val dueAlert = alertsMap.values
            .filter { it.alertEntries.firstOrNull()?.time is AlertTime.Now }
            .filter { it.identifier != AlertIdentifier.CompleteIntro || educationProgress !is SingletonState }
            .map { AlertRecord(it.identifier) }
            .minByOrNull { alertsServiceHelper.getInAppAlertPriority(it) }
        if (dueAlert != null && dueAlert != inAppAlertLiveData.value) {
            inAppAlertLiveData.postValue(dueAlert)
        }
    }

    // Acknowledges the alert with the core; alert types that stand for no core alert are ignored
    fun acknowledgeAlert(alert: TrendGraphBase) {
        if (alert is AlertRecord) {
            systemService.acknowledge(alert.identifier)
        }
    }

    // Asks the core to work out the alert states again (e.g. after the clock changed or an alarm fired)
    fun recalculateStates() {
        systemService.recalculateStates()
    }
}
