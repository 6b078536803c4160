package com.fendaria.dexcomone.persistence

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.ui.AlertRecord
import app.ui.CacheSettings
import app.ui.PageArgs24
import app.ui.TrendGraphBase
import app.ui.AlertSource
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertTime
import com.fendaria.dexcomone.persistence.interfaces.IInAppAlertRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.alerts.AlertsServiceLiveDataHub

open class InAppAlertRepository(
    val hub: AlertsServiceLiveDataHub,
    private val bulkDataLogger: IBulkDataLogger
) : IInAppAlertRepository {

    override fun updateInAppAlertType(type: TrendGraphBase) = Unit

    override fun getInAppAlertTypeAsLiveData(): LiveData<TrendGraphBase?> {
        val inAppAlertLiveData = hub.inAppAlertLiveData
        // Forwards only the alert types that may be shown in the app
        return MediatorLiveData<TrendGraphBase?>().apply {
            addSource(inAppAlertLiveData) { alertType ->
                if (isValidInAppAlertType(alertType)) {
                    value = alertType
                }
            }
        }
    }

    override fun acknowledgeAlert(inAppAlertType: TrendGraphBase, alertSource: AlertSource) {
        bulkDataLogger.acknowledgeInAppAlert(inAppAlertType, alertSource)
        hub.acknowledgeAlert(inAppAlertType)
    }

    // The alerts of the core's alerts map that are due now, each with its re-alert count
    override fun getNotificationAlertTypeAsLiveData(): LiveData<List<PageArgs24?>?> = hub.alertStateLiveData.map { alerts ->
        alerts?.values
            ?.filter { it.alertEntries.firstOrNull()?.time is AlertTime.Now }
            ?.map { PageArgs24(AlertRecord(it.identifier), it.alertEntries.first().reAlertCount) }
    }

    // Of the alerts due now, the one the helper ranks first sounds
    override fun getPlaySoundForAlertAsLiveData(): LiveData<PageArgs24?> = getNotificationAlertTypeAsLiveData().map { alerts ->
        alerts?.filterNotNull()?.minByOrNull { hub.alertsServiceHelper.getInAppAlertPriority(it.graph) }
    }

    // A cancel request names its alert as its source, which this version's CacheSettings cannot hold (its source is a
    // PageSource, no alert type is one): no request is posted until it can
    override fun getCancelNotificationAsLiveData(): LiveData<CacheSettings?> = cancelNotificationLiveData

    private val cancelNotificationLiveData = MutableLiveData<CacheSettings?>()

    private fun isValidInAppAlertType(inAppAlertType: TrendGraphBase?): Boolean {
        return inAppAlertType != null && inAppAlertType != AlertRecord(AlertIdentifier.PenEventNotice)
    }
}
