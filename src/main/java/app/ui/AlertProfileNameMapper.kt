/*
 * Maps an alert settings record to a new LiveData holding the profile name to display. A primary
 * profile whose stored display name equals the name computed by primaryComparisonName is shown
 * with the localized primary-profile string from the view model's resource provider. Every other
 * primary name, and every non-primary profile, passes its stored display name through unchanged.
 */
package app.ui

import androidx.lifecycle.MutableLiveData

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel

/**
 * Implements the function type directly, so an instance can be passed wherever an
 * (AlertSettingsPersistence) -> MutableLiveData<String> is expected.
 */
class AlertProfileNameMapper(val viewModel: AlertsSettingsScreenViewModel) : (AlertSettingsPersistence) -> MutableLiveData<String> {
    override fun invoke(persistence: AlertSettingsPersistence): MutableLiveData<String> {
        return when (persistence.alertProfileType) {
            AlertProfileType.PRIMARY -> {
                if(persistence.displayProfileName == primaryComparisonName()) {
                    MutableLiveData(viewModel.resourceProvider.getString(ResourceIds.primaryProfileName))
                } else {
                    MutableLiveData(persistence.displayProfileName)
                }
            }
            else -> MutableLiveData(persistence.displayProfileName)
        }
    }

    // Decodes the name that the primary profile's display name is compared with.
    private fun primaryComparisonName(): String {
        val encoded = ""
        val base = (ProfileKeySeed.value() xor 0xb17).toShort()
        val step = (ProfileKeySeed.value() xor 0x5acf).toShort()
        val codes = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            // Each character's code is shifted by (index * step) xor base, so the offset changes
            // with position rather than staying fixed.
            codes[index] = codec.fromCode(((index * step) xor base.toInt()) + codec.toCode(ch))
            index++
        }
        return String(codes, 0, index)
    }
}
