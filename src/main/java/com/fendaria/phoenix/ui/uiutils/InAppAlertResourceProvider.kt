package com.fendaria.phoenix.ui.uiutils

import android.content.Context
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.Mockable
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import app.ui.GlucoseReading
import app.ui.ProviderScope
import app.ui.R

@Mockable
@ProviderScope
open class InAppAlertResourceProvider(
    private val context: Context,
    private val timeProvider: IFendariaTimeProvider,
    private val userKeyValueRepository: UserKeyValueRepository,
    private val onBoardStateChecker: OnBoardStateChecker,
    private val appEnvironmentConfig: IAppEnvironmentConfig,
    private val sensorTypeChecker: SensorTypeChecker,
    val gcsFeatureFlagRelay: GCSFeatureFlagRelay,
) {

    private val diskSpaceLowDescription: String
        get(): String = context.getString(R.string.disk_space_alert_disk_space_low_description)

    private fun getFallingFastAlertTitle(
        alertSettings: AlertSettingsPersistence,
        glucoseReading: GlucoseReading?,
    ): String = when (glucoseReading?.glucoseValue?.glucoseMgDl) {
        null -> context.getString(R.string.latest_glucose_fallingfast_title)
        else -> {
            if (alertSettings.isGlucoseInMgDl)
                context.getString(
                    R.string.latest_glucose_fallingfast_title_mgdl,
                    glucoseReading?.glucoseValue?.glucoseValue,
                )
            else
                context.getString(
                    R.string.latest_glucose_fallingfast_title_mmol,
                    Converters.convertToMmol(
                        glucoseReading?.glucoseValue?.glucoseMgDl ?: 0
                    ),
                )
        }
    }

    private fun getFallingFastSubText(
        alertSettings: AlertSettingsPersistence,
        glucoseReading: GlucoseReading?,
    ): String = when (glucoseReading?.glucoseValue?.glucoseMgDl) {
        null -> context.getString(R.string.latest_glucose_fallingfast_subtext)
        else -> {
            if (alertSettings.isGlucoseInMgDl)
                context.getString(
                    R.string.latest_glucose_fallingfast_subtext_mgdl,
                    glucoseReading?.glucoseValue?.glucoseMgDl,
                )
            else
                context.getString(
                    R.string.latest_glucose_fallingfast_subtext_mmol,
                    Converters.convertToMmol(
                        glucoseReading?.glucoseValue?.glucoseMgDl ?: 0
                    ),
                )
        }
    }

    private fun getRisingFastAlertTitle(
        alertSettings: AlertSettingsPersistence,
        glucoseReading: GlucoseReading?,
    ): String = when (glucoseReading?.glucoseValue?.glucoseMgDl) {
        null -> context.getString(R.string.latest_glucose_risingfast_title)
        else -> {
            if (alertSettings.isGlucoseInMgDl)
                context.getString(R.string.latest_glucose_risingfast_title_mgdl, glucoseReading?.glucoseValue?.glucoseValue)
            else
                context.getString(R.string.latest_glucose_risingfast_title_mmol,
                    Converters.convertToMmol(
                        glucoseReading?.glucoseValue?.glucoseMgDl ?: 0
                    )
                )
        }
    }

    private fun getRisingFastSubText(
        alertSettings: AlertSettingsPersistence,
        glucoseReading: GlucoseReading?,
    ): String = when (glucoseReading?.glucoseValue?.glucoseMgDl) {
        null -> context.getString(R.string.latest_glucose_risingfast_subtext)
        else -> {
            if (alertSettings.isGlucoseInMgDl)
                context.getString(
                    R.string.latest_glucose_risingfast_subtext_mgdl,
                    glucoseReading?.glucoseValue?.glucoseMgDl,
                )
            else
                context.getString(
                    R.string.latest_glucose_risingfast_subtext_mmol,
                    Converters.convertToMmol(
                        glucoseReading?.glucoseValue?.glucoseMgDl ?: 0
                    ),
                )
        }
    }

    companion object {
        // Navigation action ids used to open the in-app alert screens
        val actionGoToGlucoseInAppAlert = R.id.actionGoToGlucoseInAppAlert
        val actionGoToInAppAlert = R.id.actionGoToInAppAlert
        val actionGoToTransmitterAlreadyPairedInAppAlert = R.id.actionGoToTransmitterAlreadyPairedInAppAlert
        val actionGoToInAppAlertSensorExpiration = R.id.actionGoToInAppAlertSensorExpiration
        val actionGoToDiskCriticalAlert = R.id.actionGoToDiskCriticalAlert
        val actionGoToBtoInsulinReminderAlert = R.id.actionGoToBtoInsulinReminderAlert
        val actionGoToRecoverableAlert = R.id.actionGoToRecoverableAlert
        val actionGoToUnrecoverableAlert = R.id.actionGoToUnrecoverableAlert
        val actionFromInAppAlertSensorExpirationToStartNewSensorFlow =
            R.id.actionFromInAppAlertSensorExpirationToStartNewSensorFlow
        val actionFromInAppAlertSensorExpirationToStartNewSensorFlowCompose =
            R.id.actionFromInAppAlertSensorExpirationToStartNewSensorFlowCompose
        val actionGoToSensorPaired = R.id.actionGoToSensorPaired
        val actionFromGlucoseScreenToPairingUnsuccessfulHelp = R.id.actionFromGlucoseScreenToPairingUnsuccessfulHelp
        val actionFromGlucoseScreenToTransmitterPairingHelp = R.id.actionFromGlucoseScreenToTransmitterPairingHelp
        val actionFromGlucoseTabToDexBasalReminderAlert = R.id.actionFromGlucoseTabToDexBasalReminderAlert
        val actionGoToPairingComplete = R.id.actionGoToPairingComplete
        val actionFromGlucoseTabToSensorCORValidationFragment = R.id.actionFromGlucoseTabToSensorCORValidationFragment

        val URGENT_LOW_SOON_HOLDING_PERIOD = 30L
        val URGENT_LOW_SOON_BANNER_UPDATE_CUTOFF_TIME = 20L
    }
}
