/*
 * Builds the navigation action that opens a sound setting screen, carrying the alert profile, the
 * kind of sound setting, whether sound is on and the volume. The data class holds these four
 * values and gives defaults to all but the profile. The navigation library reads actionId to pick
 * the destination and arguments to get a Bundle built from the values. Each Bundle key is worked
 * out from seed values when arguments is read.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel
import java.io.Serializable

data class SoundSettingsNavDirections(
    val alertProfileType: AlertProfileType,
    val soundSettingType: SoundSettingViewModel.SoundSettingType = SoundSettingViewModel.SoundSettingType.LOW_ALERT,
    val soundEnabled: Boolean = true,
    val volume: Int = DefaultValues.defaultVolume
) : NavDirections {
    override val actionId: Int
        get() = ResourceIds35.actionId

    /**
     * Each read builds a new Bundle, so changing the returned Bundle does not change this object.
     */
    override val arguments: Bundle
        get() {
        val result = Bundle()

        // Argument keys are stored encoded and decoded at runtime
        val soundSettingTypeIsParcelable =
            Parcelable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java)
        val soundTypeKeySeed = PrimaryKeySeed.value()
        val soundTypeKey = StringDecoder12.decodeKey(
            "",
            (PrimaryKeySeed.value() xor 0x5d93).toShort(),
            (soundTypeKeySeed xor 0x558a).toShort()
        )
        // Parcelable is checked before Serializable, so a type that is both is stored as
        // Parcelable. If the sound type is neither, it is left out of the Bundle.
        if (soundSettingTypeIsParcelable) {
            result.putParcelable(soundTypeKey, soundSettingType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java)) {
            result.putSerializable(soundTypeKey, soundSettingType as Serializable)
        }

        val alertProfileTypeIsParcelable = Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)
        val alertKeyOffset = (SecondaryKeySeed.value() xor 0x4d9e).toShort()
        val alertKeyBase = (SecondaryKeySeed.value() xor 0x5d61).toShort()
        val alertKeyChars = IntArray("".length)
        val encodedAlertKey = CodePointReader("")
        var alertKeyLength = 0
        // Reads the encoded key one code point at a time and shifts each by an amount that grows
        // with its position.
        while (encodedAlertKey.hasNext()) {
            val codePoint = encodedAlertKey.next()
            val codec = CharCodec.forCodePoint(codePoint)
            alertKeyChars[alertKeyLength] =
                codec.fromInt(codec.toInt(codePoint) - (alertKeyOffset + alertKeyLength) + alertKeyBase)
            alertKeyLength++
        }
        val alertKey = String(alertKeyChars, 0, alertKeyLength)
        if (alertProfileTypeIsParcelable) {
            result.putParcelable(alertKey, alertProfileType as Parcelable)
        } else {
            // An alert profile type that is neither Parcelable nor Serializable throws here
            // instead of being skipped.
            if (!Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                throw UnsupportedOperationException(
                    AlertProfileType::class.java.name +
                        ErrorTextDecoder.decode("", (SecondaryKeySeed.value() xor 0x7962).toShort())
                )
            }
            result.putSerializable(alertKey, alertProfileType as Serializable)
        }

        val enabledKeySeed = PrimaryKeySeed.value()
        val enabledKeySeed2 = PrimaryKeySeed.value()
        result.putBoolean(
            StringDecoder4.decodeKey(
                "",
                (enabledKeySeed xor 0x580).toShort(),
                (enabledKeySeed2 xor 0x5b3c).toShort()
            ),
            soundEnabled
        )
        // The volume is stored as a plain Int with no range check.
        result.putInt(StringDecoder3.decodeKey("", (TertiaryKeySeed.value() xor -4017).toShort()), volume)
        return result
    }
}
