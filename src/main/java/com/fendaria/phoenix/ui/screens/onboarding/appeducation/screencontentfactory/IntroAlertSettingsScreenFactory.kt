/*
 * Builds the content for an alert settings screen from live settings. It reads the current alert
 * settings once and takes the high and low glucose alert thresholds. It formats each threshold for
 * display with its unit through the context, and picks the icon from the trend view feature flag.
 * invoke suspends on the settings read, so it must run in a coroutine.
 */
package com.fendaria.phoenix.ui.screens.onboarding.appeducation.screencontentfactory

import android.content.Context

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.util.G7SharedPrefs

import app.ui.GIcon
import app.ui.IconLabelItem

class IntroAlertSettingsScreenFactory(
    private val context: Context,
    private val featureFlagRelay: GCSFeatureFlagRelay,
    val settingsService: ISettingsService,
    private val g7SharedPrefs: G7SharedPrefs,
) {

    suspend operator fun invoke(): IconLabelItem {
        // One settings snapshot feeds both thresholds, so high and low always come from the same
        // read.
        val alertSettings = settingsService.currentAlertSettings()

        val highBgThresholdSetting = alertSettings.getAlertAttributes(AlertIdentifier.HighGlucose).mgdlThreshold
        val lowBgThresholdSetting = alertSettings.getAlertAttributes(AlertIdentifier.LowGlucose).mgdlThreshold
        // The high value goes to firstTargetString and the low value to secondTargetString below,
        // so swapping either pair swaps them on screen.
        val egvRangeHigh = EgvUtil.getLocalizedEgvWithUnit(highBgThresholdSetting, context)
        val egvRangeLow = EgvUtil.getLocalizedEgvWithUnit(lowBgThresholdSetting, context)

        // The flag is read through value each time invoke runs, so the icon reflects the flag at
        // that moment.
        val displayLabel = if (featureFlagRelay.isTrendViewFeatureEnabled().value)
            GIcon.TREND_VIEW_ON
        else
            GIcon.TREND_VIEW_OFF

        return IconLabelItem(
            iconRes = displayLabel,
            firstTargetString = egvRangeHigh,
            secondTargetString = egvRangeLow
        )
    }
}
