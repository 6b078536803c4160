/*
 * Packs the choices for a sound-alert settings screen into navigation arguments: a profile type, a
 * sound setting type, an enabled flag and a position. Every read of arguments builds a fresh
 * Bundle, works out each key string at that moment and then stores the matching value under it.
 * actionId names the navigation action that carries these arguments.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel
import java.io.Serializable

/**
 * Only alertProfileType has no default, so callers may pass just that one.
 */
data class SoundAlertArgs(
    val alertProfileType: AlertProfileType,
    val soundSettingType: SoundSettingViewModel.SoundSettingType = SoundSettingViewModel.SoundSettingType.LOW_ALERT,
    val enabled: Boolean = true,
    val position: Int = AlertsSettingFragment.DefaultAlertSound
) : NavDirections {

    override val arguments: Bundle
        get() {
        val result = Bundle()
        // Argument keys are stored encoded and decoded at runtime
        val soundSettingTypeKeyBase = (CipherSeed.value() xor 0x1b32).toShort().toInt()
        val soundSettingTypeKeyStep = (CipherSeed.value() xor 0x1469).toShort().toInt()
        // Each code point read fills at most one slot, so the array sized by the source length
        // cannot overflow.
        val soundSettingTypeKeyChars = IntArray("".length)
        val soundSettingTypeKeyReader = CodePointReader("")
        var soundSettingTypeKeyLength = 0
        while (soundSettingTypeKeyReader.hasNext()) {
            val codePoint = soundSettingTypeKeyReader.next()
            val mapper = CodePointMapper.of(codePoint)
            // Infix xor binds looser than *, so each code point is lowered by (index * step) xor
            // base, and the shift changes with each position.
            soundSettingTypeKeyChars[soundSettingTypeKeyLength] = mapper.fromValue(
                mapper.toValue(codePoint) - (soundSettingTypeKeyLength * soundSettingTypeKeyStep xor soundSettingTypeKeyBase)
            )
            soundSettingTypeKeyLength++
        }
        val soundSettingTypeKey = String(soundSettingTypeKeyChars, 0, soundSettingTypeKeyLength)
        // If the type is neither Parcelable nor Serializable, this value is left out of the
        // Bundle, whereas alertProfileType below throws instead.
        if (Parcelable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java)) {
            result.putParcelable(soundSettingTypeKey, soundSettingType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java)) {
            result.putSerializable(soundSettingTypeKey, soundSettingType)
        }
        val alertProfileTypeKey = StringDecoder.decode("", (CipherSeed.value() xor 0x19d).toShort())
        if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.putParcelable(alertProfileTypeKey, alertProfileType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.putSerializable(alertProfileTypeKey, alertProfileType)
        } else {
            throw UnsupportedOperationException(
                AlertProfileType::class.java.name + TextDecoder.decode("", (MaskSeed.value() xor 0x4a73).toShort())
            )
        }
        val enabledKeyBase = (KeySeed.value() xor 0x1e6a).toShort().toInt()
        val enabledKeyChars = IntArray("".length)
        val enabledKeyReader = CodePointReader("")
        var enabledKeyLength = 0
        while (enabledKeyReader.hasNext()) {
            val codePoint = enabledKeyReader.next()
            val mapper = CodePointMapper.of(codePoint)
            enabledKeyChars[enabledKeyLength] = mapper.fromValue(
                enabledKeyBase + enabledKeyBase + enabledKeyBase + enabledKeyLength + mapper.toValue(codePoint)
            )
            enabledKeyLength++
        }
        result.putBoolean(String(enabledKeyChars, 0, enabledKeyLength), enabled)
        // The position key comes from a different seed constant than the enabled key.
        result.putInt(KeyDecoder.decode("", (KeySeed.value() xor 0x2dbf).toShort()), position)
        return result

    }

    override val actionId: Int
        get() = R.id.action_sound_setting
}
