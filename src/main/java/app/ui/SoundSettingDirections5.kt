/*
 * Builds navigation directions for the sound setting screens by passing the caller's arguments
 * straight into action objects, with vibrate-only and signal-loss used when the tested sound or
 * its type is omitted.
 */
package app.ui

import androidx.navigation.NavDirections

import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel

class SoundSettingDirections5 {
    /**
     * Only the profile type is required, and the result is typed as NavDirections.
     */
    fun soundSettingAction(profileRecordPathway: AlertProfileType, testedSound: AlertSound = AlertSound.VIBRATE_ONLY,
            testedSoundType: SoundSettingViewModel.SoundSettingType = SoundSettingViewModel.SoundSettingType.SIGNAL_LOSS): NavDirections =
        SoundSettingAction(profileRecordPathway, testedSound, testedSoundType)

    /**
     * Also carries userUserGroup, which stays null unless given.
     */
    fun soundSettingListAction(profileRecordPathway: AlertProfileType, userUserGroup: Array<String>? = null, testedSound: AlertSound = AlertSound.VIBRATE_ONLY,
            testedSoundType: SoundSettingViewModel.SoundSettingType = SoundSettingViewModel.SoundSettingType.SIGNAL_LOSS): NavDirections =
        SoundSettingListAction(profileRecordPathway, userUserGroup, testedSound, testedSoundType)
}
