/*
 * Holds the four argument values of a navigation action and packs them into a fresh Bundle,
 * storing the two object values as parcelable or serializable. Bundle keys and toString labels are
 * produced on each call, either through cipher helpers or through loops that shift each code point
 * by a seed-derived offset and its index. equals and hashCode use the same four values.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel
import java.io.Serializable

data class SoundSettingDirections11(
    val alertProfileType: AlertProfileType,
    val soundSettingType: SoundSettingViewModel.SoundSettingType = SoundSettingViewModel.SoundSettingType.URGENT_LOW_SOON,
    val isEnabled: Boolean = true,
    val repeatCount: Int = DefaultValues.defaultRepeatCount
) : NavDirections {

    /**
     * Fixed for the class, and equals and hashCode ignore it.
     */
    override val actionId: Int = ActionIds.soundSettingDirections

    /**
     * Built anew on each read, so edits to a returned Bundle do not carry into later reads.
     */
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                // Bundle keys are kept encoded and decoded at runtime.
                val soundTypeKey = ArgKeyCipher.decode("", (ArgKeySeed.value() xor 0x2bed).toShort())
                // Parcelable is tested first, so a type implementing both is stored as a
                // parcelable, and one implementing neither is left out with no error.
                if (Parcelable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java)) {
                    putParcelable(soundTypeKey, soundSettingType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java)) {
                    putSerializable(soundTypeKey, soundSettingType as Serializable)
                }

                // toShort keeps only the low 16 bits, so a result of 0x8000 becomes -32768.
                val alertKeyOffset = (AlertKeySeed.value() xor 0x316).toShort()
                // Sized by the source's char count, and String(alertKeyCodes, 0, alertKeyLength)
                // below uses only the filled entries.
                val alertKeyCodes = IntArray("".length)
                val alertKeyCursor = CodePointCursor("")
                var alertKeyLength = 0
                while (alertKeyCursor.hasNext()) {
                    val codePoint = alertKeyCursor.next()
                    val codec = CharCodec.of(codePoint)
                    // Each position is shifted by the offset plus its index: with offset 5, the
                    // entry at index 2 whose decoded value is 100 becomes encode(107).
                    alertKeyCodes[alertKeyLength] = codec.encode(alertKeyOffset + alertKeyLength + codec.decode(codePoint))
                    alertKeyLength++
                }
                val alertKey = String(alertKeyCodes, 0, alertKeyLength)

                // Same test order, but a type that is neither throws rather than being skipped.
                if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                    putParcelable(alertKey, alertProfileType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                    putSerializable(alertKey, alertProfileType as Serializable)
                } else {
                    throw UnsupportedOperationException(AlertProfileType::class.java.name + ErrorTextCipher.decode("", (TextSeed.value() xor 0x5357).toShort()))
                }
                putBoolean(FlagKeyCipher.decode("", (FlagKeySeed.value() xor 0x72dd).toShort()), isEnabled)
                putInt(IntKeyCipher.decode("", (ArgKeySeed.value() xor 0xe12).toShort(), (ArgKeySeed.value() xor 0x33be).toShort()), repeatCount)
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SoundSettingDirections11) return false

        return alertProfileType == other.alertProfileType
            && soundSettingType == other.soundSettingType
            && isEnabled == other.isEnabled
            && repeatCount == other.repeatCount
    }

    override fun hashCode(): Int {
        // Int arithmetic wraps on overflow: hashes 1 and 2, true (Boolean hash 1231) and repeat
        // count 3 give 1, then 33, then 2254, then 69877.
        var result = alertProfileType.hashCode()
        result = 31 * result + soundSettingType.hashCode()
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + repeatCount
        return result
    }

    override fun toString(): String {
        // Label texts are kept encoded and decoded at runtime.
        val prefixOffset = (PrefixSeed.value() xor 0x333b).toShort()
        val prefixShift = (PrefixSeed.value() xor 0x58ac).toShort()
        val prefixCodes = IntArray("".length)
        val prefixCursor = CodePointCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val codePoint = prefixCursor.next()
            val codec = CharCodec.of(codePoint)
            // Unlike the key loop, prefixShift is added to each position as well.
            prefixCodes[prefixLength] = codec.encode(prefixOffset + prefixLength + codec.decode(codePoint) + prefixShift)
            prefixLength++
        }
        val prefix = String(prefixCodes, 0, prefixLength)

        val soundTypeLabel = LabelCipher.decode("", (LabelSeed.value() xor 0x738f).toShort())
        val enabledLabel = FlagLabelCipher.decode("", (TextSeed.value() xor 0x6b96).toShort())
        val repeatCountLabel = IntLabelCipher.decode(
            "",
            (IntLabelSeed.value() xor 0x7c26.inv()).toShort(),
            (IntLabelSeed.value() xor 0x5e53.inv()).toShort()
        )

        val suffixMask = (SuffixSeed.value() xor 0x7a88).toShort()
        val suffixFactor = (SuffixSeed.value() xor 0xcad).toShort()
        val suffixCodes = IntArray("".length)
        val suffixCursor = CodePointCursor("")
        var suffixLength = 0
        while (suffixCursor.hasNext()) {
            val codePoint = suffixCursor.next()
            val codec = CharCodec.of(codePoint)
            // Here the adjustment is (index times suffixFactor) xor suffixMask, so factor 3, mask
            // 1 and index 2 give 6 xor 1 = 7.
            suffixCodes[suffixLength] = codec.encode(((suffixLength * suffixFactor) xor suffixMask.toInt()) + codec.decode(codePoint))
            suffixLength++
        }
        val suffix = String(suffixCodes, 0, suffixLength)

        // Each value is turned into text by its own toString during concatenation.
        return prefix + alertProfileType +
                soundTypeLabel + soundSettingType +
                enabledLabel + isEnabled +
                repeatCountLabel + repeatCount +
                suffix
    }
}
