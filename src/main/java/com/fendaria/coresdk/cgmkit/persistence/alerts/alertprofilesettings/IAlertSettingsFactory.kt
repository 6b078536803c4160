/*
 * Injectable contract for alert settings: per-identifier defaults for snooze length, enabled
 * state, delay, threshold level and re-alert type. Its suspend calls read the current settings
 * from a UserAlertsRepository or persist the defaults into it.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings

import com.fendaria.cgmfoundation.dexfoundation.Injectable
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.AlertSettings
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.ReAlertType
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository

interface IAlertSettingsFactory:Injectable {
    /**
     * The result is nullable, so callers must handle the case where the repository yields no
     * settings.
     */
    suspend fun currentSettings(userAlertsRepository: UserAlertsRepository): AlertSettings?
    fun defaultSnoozeLength(identifier: AlertIdentifier): Int
    fun defaultEnabled(identifier: AlertIdentifier): Boolean
    fun defaultDelayLength(identifier: AlertIdentifier): Int
    fun defaultThresholdLevel(identifier: AlertIdentifier): Mgdl
    fun reAlertType(identifier: AlertIdentifier): ReAlertType
    suspend fun createAndPersistDefaultAlertSettings(userAlertsRepository: UserAlertsRepository)
}
