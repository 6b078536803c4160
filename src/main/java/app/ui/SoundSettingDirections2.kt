/*
 * Builds navigation directions for the alert-sound setting from an alert profile type. When
 * callers omit them, the sound defaults to vibrate-only and the setting type defaults to signal
 * loss.
 */
package app.ui

import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel.SoundSettingType

fun SoundSettingDirections2.Companion.soundSettingDirections(
    alertProfileType: AlertProfileType,
    selectedSound: AlertSound = AlertSound.VIBRATE_ONLY,
    soundSettingType: SoundSettingType = SoundSettingType.SIGNAL_LOSS,
): NavDirections = SetAlertSoundDirections(alertProfileType, selectedSound, soundSettingType)

/**
 * Uses the same defaults as above but also forwards an optional array of sound names, null when
 * omitted, and builds a different directions class.
 */
fun SoundSettingDirections2.Companion.soundSettingDirectionsWithSounds(
    alertProfileType: AlertProfileType,
    sounds: Array<String?>? = null,
    selectedSound: AlertSound = AlertSound.VIBRATE_ONLY,
    soundSettingType: SoundSettingType = SoundSettingType.SIGNAL_LOSS,
): NavDirections = AlertSoundSettingDirections2(alertProfileType, sounds, selectedSound, soundSettingType)
