/*
 * Packs an alert sound setting (profile type, sound setting type, enabled flag and level) into
 * navigation directions, so a Navigation destination can receive it as a Bundle. The data class
 * holds the four values. `arguments` writes each value under a key string that is computed at call
 * time from seed sources and character codecs. `toString` joins the same values with labels built
 * the same way. Nothing is cached, so every access to `arguments` or `toString` recomputes every
 * key and label.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel.SoundSettingType
import java.io.Serializable

/**
 * Only profileType is required. A caller passing just a profile gets RISING_FAST, enabled = true
 * and AlertDefaults.defaultAlertLevel in the Bundle.
 */
data class AlertSoundSettingArgs(
    val profileType: AlertProfileType,
    val soundSettingType: SoundSettingType = SoundSettingType.RISING_FAST,
    val enabled: Boolean = true,
    val level: Int = AlertDefaults.defaultAlertLevel
) : NavDirections {
    /**
     * Navigation uses this id to pick the action; it reads NavActions.bottomNavAction on each
     * access instead of storing it.
     */
    override val actionId: Int
        get() = NavActions.bottomNavAction

    /**
     * A new Bundle is built on every access, so changes to one returned Bundle do not reach later
     * ones. Values go in this order: sound type, profile type, enabled flag, level.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test is on the class, not the instance. If SoundSettingType is Parcelable it is
            // stored that way, otherwise as Serializable if it is that. If it is neither, the
            // sound type is left out of the Bundle with no error.
            val isAssignableFrom: Boolean = Parcelable::class.java
                .isAssignableFrom(
                    SoundSettingType::class.java
                )
            val soundKeySeed: Int = MersenneTwister.nextInt()
            val soundKeySalt: Int = MersenneTwister.nextInt()
            // The expression a.inv() and s or (s.inv() and a) equals s xor a. So each seed is
            // XORed with its constant and cut to a Short, keeping the low 16 bits, before
            // RestartHelper.decode turns the pair into the key.
            val soundTypeKey: String = RestartHelper.decode(
                "",
                (30824.inv() and soundKeySeed or (soundKeySeed.inv() and 0x7868)).toShort(),
                (16306.inv() and soundKeySalt or (soundKeySalt.inv() and 0x3fb2)).toShort()
            )
            if (isAssignableFrom) {
                result.putParcelable(
                    soundTypeKey,
                    soundSettingType as Parcelable
                )
            } else if (Serializable::class.java
                    .isAssignableFrom(
                        SoundSettingType::class.java
                    )
            ) {
                result.putSerializable(
                    soundTypeKey,
                    soundSettingType
                )
            }
            val isProfileParcelable: Boolean = Parcelable::class.java
                .isAssignableFrom(
                    AlertProfileType::class.java
                )
            val profileKeySeed: Int = SeedProviderB.seedValue()
            val profileKeyBase: Int =
                ((profileKeySeed or 0x4f8) and (profileKeySeed.inv() or 1272.inv())).toShort().toInt()
            val profileKeyStep: Int = (SeedProviderB.seedValue() xor 0x898).toShort().toInt()
            // The key is assembled code point by code point into this array, and only the first
            // profileKeyLength entries become the String.
            val profileKeyCodes = IntArray("".length)
            val profileKeyCursor = StringCursor("")
            var profileKeyLength = 0
            while (profileKeyCursor.hasNext()) {
                val codePoint: Int = profileKeyCursor.nextCodePoint()
                val codec: CursorCodec = CursorCodec.codeUnitFor(codePoint)
                var decoded: Int = codec.decodePoint(codePoint)
                val product = profileKeyLength * profileKeyStep
                // This starts at product xor profileKeyBase, where product is the position times
                // profileKeyStep. The loop below then adds the decoded code point to it.
                var sum = (product or profileKeyBase) and (product.inv() or profileKeyBase.inv())
                // bitwise addition of the decoded point
                while (decoded != 0) {
                    val partial = sum xor decoded
                    decoded = (sum and decoded) shl 1
                    sum = partial
                }
                profileKeyCodes[profileKeyLength] = codec.encodeUnit(sum)
                // This adds one to profileKeyLength by carry propagation. From 3: 3 xor 1 = 2 with
                // carry 2, then 2 xor 2 = 0 with carry 4, then 0 xor 4 = 4 with carry 0, giving 4.
                // It runs after the array write, so each code lands at its own index.
                var carry = 1
                while (carry != 0) {
                    val partial = profileKeyLength xor carry
                    carry = (profileKeyLength and carry) shl 1
                    profileKeyLength = partial
                }
            }
            val profileTypeKey = String(profileKeyCodes, 0, profileKeyLength)
            if (isProfileParcelable) {
                result.putParcelable(
                    profileTypeKey,
                    profileType as Parcelable
                )
            } else {
                // Unlike the sound type, a profile type that is neither Parcelable nor
                // Serializable makes the whole arguments call throw.
                if (!Serializable::class.java
                        .isAssignableFrom(
                            AlertProfileType::class.java
                        )
                ) {
                    // The exception message is the class name of AlertProfileType followed by text
                    // derived from SeedHolder.seedKey().
                    val builder = StringBuilder().append(
                        AlertProfileType::class.java.name
                    )
                    val messageSeed: Int = SeedHolder.seedKey()
                    val messageBase: Int =
                        ((messageSeed or 0x328d) and (messageSeed.inv() or 12941.inv())).toShort().toInt()
                    val messageOffset: Int = (SeedHolder.seedKey() xor 0x2329).toShort().toInt()
                    val messageCodes = IntArray("".length)
                    val messageCursor = StringCursor("")
                    var messageLength = 0
                    while (messageCursor.hasNext()) {
                        val codePoint: Int = messageCursor.nextCodePoint()
                        val codec: CursorCodec = CursorCodec.codeUnitFor(codePoint)
                        // Each unit is the decoded point minus (messageBase + position) plus
                        // messageOffset. At position 2 with base 10 and offset 4, a point of 100
                        // becomes 100 - 12 + 4 = 92.
                        messageCodes[messageLength] = codec.encodeUnit(
                            codec.decodePoint(codePoint) - (messageBase + messageLength) + messageOffset
                        )
                        messageLength++
                    }
                    val message: String =
                        builder.append(String(messageCodes, 0, messageLength)).toString()
                    throw UnsupportedOperationException(message)
                }
                result.putSerializable(
                    profileTypeKey,
                    profileType
                )
            }
            // The seed is XORed with the constant and truncated to 16 bits; the loop below
            // subtracts it, together with the position, from each decoded point.
            val enabledKeySalt: Int = (SaltSource.value() xor 0x78ea).toShort().toInt()
            val enabledKeyCodes = IntArray("".length)
            val enabledKeyCursor = StringCursor("")
            var enabledKeyLength = 0
            while (enabledKeyCursor.hasNext()) {
                val codePoint: Int = enabledKeyCursor.nextCodePoint()
                val codec: CursorCodec = CursorCodec.codeUnitFor(codePoint)
                enabledKeyCodes[enabledKeyLength] = codec.encodeUnit(
                    codec.decodePoint(codePoint) -
                        ((enabledKeySalt and enabledKeyLength) + (enabledKeySalt or enabledKeyLength))
                )
                var carry = 1
                while (carry != 0) {
                    val partial = enabledKeyLength xor carry
                    carry = (enabledKeyLength and carry) shl 1
                    enabledKeyLength = partial
                }
            }
            // getBoolean on a Bundle that lacks this key returns false, not the true default of
            // the data class.
            result.putBoolean(String(enabledKeyCodes, 0, enabledKeyLength), enabled)
            val levelKeySeed: Int = SeedSource.value()
            // PairDecoder gets two 16-bit values. The first is SeedSource.value() xor 0x579f, and
            // 22431 is that same constant.
            result.putInt(
                PairDecoder.decode(
                    "",
                    ((levelKeySeed or 0x579f) and (levelKeySeed.inv() or 22431.inv())).toShort(),
                    (SeedSource.value() xor 0x293b).toShort()
                ),
                level
            )
            return result
        }

    /**
     * Replaces the data class's generated text. Each field follows a label produced at runtime, in
     * the order profile, sound type, enabled flag, level, and a suffix closes the string.
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder()
        // Only the low 16 bits reach decodeLabel. The third argument works out to prefixSalt xor
        // -4605, also truncated.
        val prefixSeed: Short = (SeedRandom.nextInt() xor 0xffffb690.toInt()).toShort()
        val prefixSalt: Int = SeedRandom.nextInt()
        val withProfile: StringBuilder = stringBuilder.append(
            RandomSource.decodeLabel(
                "",
                prefixSeed,
                ((-4605).inv() and prefixSalt or (prefixSalt.inv() and 0x11fc.inv())).toShort()
            )
        ).append(
            profileType
        )

        val soundLabelSeed: Int = SeededRandom2.nextSecureInt()
        // This equals soundLabelSeed xor 0x2af1, since 10993 is that same constant, kept to 16
        // bits sign-extended.
        val soundLabelBase: Int = (10993.inv() and soundLabelSeed or (soundLabelSeed.inv() and 0x2af1)).toShort().toInt()
        val soundLabelCodes = IntArray("".length)
        val soundLabelCursor = StringCursor("")
        var soundLabelLength = 0
        while (soundLabelCursor.hasNext()) {
            val codePoint: Int = soundLabelCursor.nextCodePoint()
            val codec: CursorCodec = CursorCodec.codeUnitFor(codePoint)
            val decoded: Int = codec.decodePoint(codePoint)
            // (b and b) + (b or b) is b + b, and the loop below adds the position. So each point
            // drops by twice soundLabelBase plus its position: with base 7 at position 3 it drops
            // by 17.
            var shift = (soundLabelBase and soundLabelBase) + (soundLabelBase or soundLabelBase)
            var addend = soundLabelLength
            // bitwise addition of the position
            while (addend != 0) {
                val partial = shift xor addend
                addend = (shift and addend) shl 1
                shift = partial
            }
            soundLabelCodes[soundLabelLength] = codec.encodeUnit(decoded - shift)
            var carry = 1
            while (carry != 0) {
                val partial = soundLabelLength xor carry
                carry = (soundLabelLength and carry) shl 1
                soundLabelLength = partial
            }
        }
        val withSound: StringBuilder = withProfile
            .append(String(soundLabelCodes, 0, soundLabelLength))
            .append(soundSettingType)

        val enabledLabelSeed: Int = SeedSource.value()
        // ShiftDecoder gets the single 16-bit value SeedSource.value() xor 0x402c. The label it
        // returns goes just before the enabled flag.
        val withEnabled: StringBuilder = withSound
            .append(
                ShiftDecoder.decode(
                    "",
                    ((enabledLabelSeed or 0x402c) and (enabledLabelSeed.inv() or 16428.inv())).toShort()
                )
            )
            .append(enabled)

        val levelLabelSalt: Int = (PcgRandom.getSeedInt() xor 0x3400).toShort().toInt()
        val levelLabelSeed: Int = PcgRandom.getSeedInt()
        // The step is levelLabelSeed xor 0xfef, since 4079 is that constant, truncated to 16 bits.
        val levelLabelStep: Int = (4079.inv() and levelLabelSeed or (levelLabelSeed.inv() and 0xfef)).toShort().toInt()
        val levelLabelCodes = IntArray("".length)
        val levelLabelCursor = StringCursor("")
        var levelLabelLength = 0
        while (levelLabelCursor.hasNext()) {
            val codePoint: Int = levelLabelCursor.nextCodePoint()
            val codec: CursorCodec = CursorCodec.codeUnitFor(codePoint)
            val decoded: Int = codec.decodePoint(codePoint)
            val product = levelLabelLength * levelLabelStep
            // The subtracted value is levelLabelSalt xor (position * levelLabelStep). At position
            // 0 the product is 0, so the drop is the salt itself.
            levelLabelCodes[levelLabelLength] =
                codec.encodeUnit(decoded - (levelLabelSalt.inv() and product or (product.inv() and levelLabelSalt)))
            levelLabelLength++
        }
        val withLevel: StringBuilder = withEnabled
            .append(String(levelLabelCodes, 0, levelLabelLength))
            .append(level)

        val suffixSeed: Int = SeedHolder.seedKey()
        // The base is suffixSeed xor 0x184e, since 6222 is that constant, kept to 16 bits
        // sign-extended.
        val suffixBase: Int = (6222.inv() and suffixSeed or (suffixSeed.inv() and 0x184e)).toShort().toInt()
        val suffixCodes = IntArray("".length)
        val suffixCursor = StringCursor("")
        var suffixLength = 0
        while (suffixCursor.hasNext()) {
            val codePoint: Int = suffixCursor.nextCodePoint()
            val codec: CursorCodec = CursorCodec.codeUnitFor(codePoint)
            var decoded: Int = codec.decodePoint(codePoint)
            // This starts at suffixBase xor position, and the loop below adds the decoded point,
            // so each unit is decoded + (suffixBase xor position).
            var sum = (suffixBase or suffixLength) and (suffixBase.inv() or suffixLength.inv())
            // bitwise addition of the decoded point
            while (decoded != 0) {
                val partial = sum xor decoded
                decoded = (sum and decoded) shl 1
                sum = partial
            }
            suffixCodes[suffixLength] = codec.encodeUnit(sum)
            // (n and 1) + (n or 1) equals n + 1, the same increment the other loops make with
            // carry chains.
            suffixLength = (suffixLength and 1) + (suffixLength or 1)
        }
        // The suffix comes after the level value and ends the text.
        return withLevel.append(String(suffixCodes, 0, suffixLength)).toString()
    }
}
