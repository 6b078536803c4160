/*
 * Carries the arguments for one navigation action to a sound setting screen: a required alert
 * profile type, plus an optional sound name array, an alert sound and a setting type, each with a
 * default. The arguments getter packs these into a new Bundle under keys that are computed at read
 * time from seed values. toString assembles a readable line the same way. Neither path keeps state
 * between calls, so every read rebuilds both the keys and the Bundle.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel
import java.io.Serializable
import java.util.Arrays

data class SoundSettingDirections4(
    val alertProfileType: AlertProfileType,
    val soundNames: Array<String>? = null,
    val alertSound: AlertSound = AlertSound.VIBRATE_ONLY,
    val soundSettingType: SoundSettingViewModel.SoundSettingType = SoundSettingViewModel.SoundSettingType.SIGNAL_LOSS) : NavDirections {
    /**
     * Every instance gets the same action id from ResourceIds35, whatever the argument values are.
     */
    override val actionId: Int = ResourceIds35.soundSettingAction

    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on each read, so a caller can change it without affecting
            // later reads; soundNames is stored even when it is null.
            val bundle = Bundle()
            bundle.putStringArray(StringDecoder3.decodeString("", (ArrayKeySeed.value() xor 0x6e7c).toShort()), this.soundNames)
            val soundKey = StringDecoder4.decodeString("", (SoundKeySeed.value() xor -15585).toShort())
            // Parcelable is tried before Serializable; if AlertSound is neither, the sound is left
            // out of the Bundle and no error is raised.
            if (Parcelable::class.java.isAssignableFrom(AlertSound::class.java)) {
                bundle.putParcelable(soundKey, this.alertSound as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlertSound::class.java)) {
                bundle.putSerializable(soundKey, this.alertSound as Serializable)
            }
            // The remaining argument keys are stored encoded and decoded character by character.
            val typeSeed = (DispatchSeed.value() xor 0x52a).toShort()
            val typeKeyCodes = IntArray("".length)
            val typeKeyReader = CodePointReader("")
            var typeKeyLength = 0
            while (typeKeyReader.hasNext()) {
                val encoded = typeKeyReader.next()
                val codec = CharCodec.forChar(encoded)
                // Each decoded code is the encoded code plus three times the seed plus the
                // position: code 100, seed 2 and position 1 give 107. The Short operands add as
                // Int, so the sum does not wrap at 16 bits.
                typeKeyCodes[typeKeyLength] = codec.fromInt(typeSeed + typeSeed + typeSeed + typeKeyLength + codec.toInt(encoded))
                typeKeyLength++
            }
            val typeKey = String(typeKeyCodes, 0, typeKeyLength)
            if (Parcelable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java)) {
                bundle.putParcelable(typeKey, this.soundSettingType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java)) {
                bundle.putSerializable(typeKey, this.soundSettingType as Serializable)
            }
            val profileSeed = (ProfileKeySeed.value() xor 0x2fe).toShort()
            val profileKeyCodes = IntArray("".length)
            val profileKeyReader = CodePointReader("")
            var profileKeyLength = 0
            while (profileKeyReader.hasNext()) {
                val encoded = profileKeyReader.next()
                val codec = CharCodec.forChar(encoded)
                // The same scheme adds the seed only once: code 100, seed 2 and position 1 give
                // 103.
                profileKeyCodes[profileKeyLength] = codec.fromInt(profileSeed + profileKeyLength + codec.toInt(encoded))
                profileKeyLength++
            }
            val profileKey = String(profileKeyCodes, 0, profileKeyLength)
            if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                bundle.putParcelable(profileKey, this.alertProfileType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                bundle.putSerializable(profileKey, this.alertProfileType as Serializable)
            } else {
                // The profile type has no default, unlike the two optional values, so a type that
                // can be neither parcelled nor serialised fails the whole read.
                throw UnsupportedOperationException(AlertProfileType::class.java.name + ExceptionMessages.decodeString("", (MessageSeed.value() xor 0x2b73).toShort()))
            }
            return bundle
        }

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(StringDecoder11.decodeString("", (LabelSeed.value() xor 0x7b).toShort(), (LabelSeed.value() xor 0x5990).toShort())).append(this.alertProfileType)
        // Separators are stored encoded and decoded character by character.
        val separatorSeed = (SeparatorSeed.value() xor 0x60f7).toShort()
        val separatorCodes = IntArray("".length)
        val separatorReader = CodePointReader("")
        var separatorLength = 0
        while (separatorReader.hasNext()) {
            val encoded = separatorReader.next()
            val codec = CharCodec.forChar(encoded)
            // Here the seed is added twice: code 100, seed 2 and position 1 give 105.
            separatorCodes[separatorLength] = codec.fromInt(separatorSeed + separatorSeed + separatorLength + codec.toInt(encoded))
            separatorLength++
        }
        // Arrays.toString prints the array contents, or null when soundNames is null.
        stringBuilder.append(String(separatorCodes, 0, separatorLength)).append(Arrays.toString(this.soundNames)).append(StringDecoder14.decodeString("", (SeparatorSeed.value() xor 0x1bd6).toShort(), (SeparatorSeed.value() xor 0x5fa2).toShort())).append(this.alertSound).append(StringDecoder9.decodeString("", (SuffixSeed.value() xor 0x2be6).toShort())).append(this.soundSettingType)
        val suffixSeed = (SuffixSeed.value() xor 0x41c).toShort()
        val suffixCodes = IntArray("".length)
        val suffixReader = CodePointReader("")
        var suffixLength = 0
        while (suffixReader.hasNext()) {
            val encoded = suffixReader.next()
            val codec = CharCodec.forChar(encoded)
            // A table entry is chosen by position modulo the table size, XORed with seed plus
            // position, and subtracted from the code; with four entries, position 5 reuses entry
            // 1.
            suffixCodes[suffixLength] = codec.fromInt(codec.toInt(encoded) - (KeyTable.values[suffixLength % KeyTable.values.size].toInt() xor (suffixSeed + suffixLength)))
            suffixLength++
        }
        stringBuilder.append(String(suffixCodes, 0, suffixLength))
        return stringBuilder.toString()
    }
}
