/*
 * Reads the current alert settings and wraps the formatted low glucose alert threshold in a
 * MessageTag. invoke suspends on the settings read.
 */
package com.fendaria.phoenix.ui.screens.onboarding.appeducation.screencontentfactory

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.dexcomone.ui.uiutils.EgvUtil

import app.ui.MessageTag

class NotificationScreenFactory(
    val settingsService: ISettingsService
) {

    suspend operator fun invoke(): MessageTag {

        val alertSettings = settingsService.currentAlertSettings()
        val lowBgThresholdSetting = alertSettings.getAlertAttributes(AlertIdentifier.LowGlucose).mgdlThreshold
        // This calls getLocalizedEgv, not getLocalizedEgvWithUnit as the alert settings factory
        // does, and passes no context.
        val egvRangeLow = EgvUtil.getLocalizedEgv(lowBgThresholdSetting)

        return MessageTag(tagString = egvRangeLow)
    }
}
