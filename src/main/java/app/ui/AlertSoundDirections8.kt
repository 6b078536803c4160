/*
 * Carries the four arguments of one navigation action from the alert sound settings screen: an
 * alert profile type plus a sound setting type, enabled flag and volume that have defaults. A
 * navigation controller reads actionId and arguments; the arguments getter builds a new Bundle on
 * every read. For each enum-like argument it picks Parcelable or Serializable storage, and it
 * computes every key at call time from seeded decoder calls rather than from constants. toString
 * assembles its labelled text through the same kind of decoder calls.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel
import java.io.Serializable

/**
 * Because this is a data class, equals, hashCode and copy cover all four constructor values, while
 * toString is replaced below.
 */
@MarkerAnnotation
data class AlertSoundDirections8(val alertProfileType: AlertProfileType, val soundSettingType: SoundSettingViewModel.SoundSettingType = SoundSettingViewModel.SoundSettingType.SIGNAL_LOSS, val enabled: Boolean = true, val volume: Int = DefaultValues.defaultVolume) : NavDirections {
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The check runs on the declared class, not the instance, so the branch taken is the
            // same on every call; the cast on the next line is needed because the static type is
            // not Parcelable.
            if (Parcelable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java)) {
                bundle.putParcelable(KeyStringDecoder.decodeString("", (KeySeed.nextInt() xor 0x1740).toShort()), soundSettingType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java)) {
                bundle.putSerializable(KeyStringDecoder.decodeString("", (KeySeed.nextInt() xor 0x1740).toShort()), soundSettingType)
            }
            // Unlike the sound setting type, the profile type has no silent fallthrough: if it is
            // neither Parcelable nor Serializable, the else branch throws.
            if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                bundle.putParcelable(SeedSource2.decodeString("", (SeedSource.nextInt() xor (0xffffeea4).toInt()).toShort()), alertProfileType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                bundle.putSerializable(SeedSource2.decodeString("", (SeedSource.nextInt() xor (0xffffeea4).toInt()).toShort()), alertProfileType as Serializable)
            } else {
                // Decode the message suffix one character at a time
                val messageShift = (TextSeed.nextInt() xor 0x6c2d).toShort()
                // The array holds one output code per source character, so it is sized to the
                // source length.
                val messageCodes = IntArray("".length)
                val messageCursor = CharCursor("")
                var messageLength = 0
                while (messageCursor.hasMore()) {
                    val c = messageCursor.nextChar()
                    val shifter = CharShifter.of(c)
                    // Each character is shifted down by the seed plus its index, so with a shift
                    // of 3 the character at index 2 drops by 5.
                    messageCodes[messageLength] = shifter.fromCode(shifter.toCode(c) - (messageShift + messageLength))
                    messageLength++
                }
                // The message is the profile type's class name followed by the decoded suffix, and
                // throwing here means no Bundle is returned.
                throw UnsupportedOperationException(AlertProfileType::class.java.name + String(messageCodes, 0, messageLength))
            }
            // Decode the boolean argument key against the shared key table
            val keyShift = (SeedProvider3.nextInt() xor 0x157b).toShort()
            val keyStep = (SeedProvider3.nextInt() xor 0x360b).toShort()
            val keyCodes = IntArray("".length)
            val keyCursor = CharCursor("")
            var keyLength = 0
            while (keyCursor.hasMore()) {
                val c = keyCursor.nextChar()
                val shifter = CharShifter.of(c)
                val code = shifter.toCode(c)
                // The key table is indexed cyclically, so with a four-entry table index 5 reuses
                // entry 1.
                val mask = KeyTable.key[keyLength % KeyTable.key.size]
                val doubled = keyShift + keyShift
                val scaled = keyLength * keyStep
                // For example, with keyShift 2, keyStep 3 and index 1, the mask is XORed with 7
                // and the result is added to the character code.
                keyCodes[keyLength] = shifter.fromCode((mask.toInt() xor (doubled + scaled)) + code)
                keyLength++
            }
            bundle.putBoolean(String(keyCodes, 0, keyLength), enabled)
            // The volume key comes from a decoder that takes two seed values instead of one.
            bundle.putInt(StringDecoder7.decodeString("", (SeedProvider2.nextInt() xor 0x3b5a).toShort(), (SeedProvider2.nextInt() xor 0x6442).toShort()), volume)
            return bundle
        }
    /**
     * The navigation action this object triggers, passed to the controller together with the
     * Bundle above.
     */
    override val actionId = R.id.alert_settings_sound_to_alert_settings_sound
    override fun toString(): String {
        val headSeed = SeedProvider2.nextInt()
        val head = StringDecoderC.decodeString("", (headSeed xor 0x5b5f).toShort(), (SeedProvider2.nextInt() xor 0x285a).toShort())

        // Label placed before the sound setting type
        val typeShift = (TextSeed.nextInt() xor 0x1778).toShort()
        val typeOffset = (TextSeed.nextInt() xor 0x1236).toShort()
        val typeCodes = IntArray("".length)
        val typeCursor = CharCursor("")
        var typeLength = 0
        while (typeCursor.hasMore()) {
            val c = typeCursor.nextChar()
            val shifter = CharShifter.of(c)
            val shifted = shifter.toCode(c) - (typeShift + typeLength)
            // For example, with shift 4 and offset 1, the character at index 2 moves down by 6 and
            // then up by 1.
            typeCodes[typeLength] = shifter.fromCode(shifted + typeOffset)
            typeLength++
        }
        val typeLabel = String(typeCodes, 0, typeLength)

        // Label placed before the enabled flag
        val enabledShift = (SeedProvider3.nextInt() xor 0x5099).toShort()
        val enabledOffset = (SeedProvider3.nextInt() xor 0x260d).toShort()
        val enabledCodes = IntArray("".length)
        val enabledCursor = CharCursor("")
        var enabledLength = 0
        while (enabledCursor.hasMore()) {
            val c = enabledCursor.nextChar()
            val shifter = CharShifter.of(c)
            val code = shifter.toCode(c)
            val shift = enabledShift + enabledLength
            // Here the shift and index are added and the offset is subtracted, the reverse of the
            // type label, so with shift 4, index 1 and offset 2 each code rises by 3.
            enabledCodes[enabledLength] = shifter.fromCode(shift + code - enabledOffset)
            enabledLength++
        }
        val enabledLabel = String(enabledCodes, 0, enabledLength)

        val volumeLabel = StringDecoderD.decodeString("", (SeedProvider3.nextInt() xor 0x327a).toShort())

        // Closing text after the volume
        val tailShift = (TextSeed.nextInt() xor 0x45e7).toShort()
        val tailCodes = IntArray("".length)
        val tailCursor = CharCursor("")
        var tailLength = 0
        while (tailCursor.hasMore()) {
            val c = tailCursor.nextChar()
            val shifter = CharShifter.of(c)
            val code = shifter.toCode(c)
            val step = tailShift + tailShift + tailShift
            // The seed counts three times over, so with a shift of 2 the character at index 1
            // drops by 7.
            tailCodes[tailLength] = shifter.fromCode(code - (step + tailLength))
            tailLength++
        }
        val tail = String(tailCodes, 0, tailLength)

        // The output alternates labels and values in a fixed order: profile type, sound setting
        // type, enabled, volume.
        return head + alertProfileType + typeLabel + soundSettingType + enabledLabel + enabled + volumeLabel + volume + tail
    }
}
