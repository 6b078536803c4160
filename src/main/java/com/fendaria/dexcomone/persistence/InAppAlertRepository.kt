package com.fendaria.dexcomone.persistence

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.ui.AlertRecord
import app.ui.CacheSettings
import shared.NotificationAlertType
import app.ui.TrendGraphBase
import app.ui.AlertSource
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.dexcomone.persistence.interfaces.IInAppAlertRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.alerts.AlertsServiceLiveDataHub

open class InAppAlertRepository(
    val hub: AlertsServiceLiveDataHub,
    private val bulkDataLogger: IBulkDataLogger
) : IInAppAlertRepository {

    override fun updateInAppAlertType(type: TrendGraphBase) = Unit

    override fun getInAppAlertTypeAsLiveData(): LiveData<TrendGraphBase> {
        val inAppAlertLiveData = hub.inAppAlertLiveData
        // Forwards only the alert types that may be shown in the app
        return MediatorLiveData<TrendGraphBase>().apply {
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

    override fun getNotificationAlertTypeAsLiveData(): LiveData<List<NotificationAlertType>> = hub.notificationAlertLiveData

    override fun getPlaySoundForAlertAsLiveData(): LiveData<NotificationAlertType> = hub.playSoundLiveData

    override fun getCancelNotificationAsLiveData(): LiveData<CacheSettings> = hub.cancelNotificationLiveData

    private fun isValidInAppAlertType(inAppAlertType: TrendGraphBase?): Boolean {
        return inAppAlertType != null && inAppAlertType != AlertRecord(AlertIdentifier.PenEventNotice)
    }
}
