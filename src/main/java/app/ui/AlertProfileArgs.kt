/*
 * Holds an alert-profile screen's two navigation arguments, an enabled flag and an
 * AlertProfileType, and converts them to and from a Bundle and a SavedStateHandle. Each key is
 * computed at call time by a decode call or a character loop. Absent keys fall back to false and
 * SECONDARY. A runtime reflection check on AlertProfileType decides whether the type is written
 * and read as Parcelable or Serializable.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

/**
 * Both defaults match the fallbacks used by fromBundle and fromSavedStateHandle, so reading a
 * container with neither key yields AlertProfileArgs(false, SECONDARY).
 */
data class AlertProfileArgs(
    val enabled: Boolean = false,
    val profileType: AlertProfileType = AlertProfileType.SECONDARY
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key comes from the same KeyCipher call with the same seed xor that fromBundle uses
        // to read it, so changing either side alone breaks the round trip.
        result.putBoolean(KeyCipher.decode("", (ShiftSeed.key() xor 0x3886).toShort()), this.enabled)
        val profileTypeKey = NameCipher.decode("", (ShiftSeed.key() xor 0x7dfc).toShort())
        // Parcelable is checked first, so a type implementing both interfaces goes through
        // putParcelable. If it implements neither, nothing is put for the type, and fromBundle
        // then returns SECONDARY.
        if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.putParcelable(profileTypeKey, this.profileType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.putSerializable(profileTypeKey, this.profileType as Serializable)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(LabelCipher.decode("", (OffsetSeed.key() xor 0x42a3).toShort()), this.enabled)
        val profileTypeKey = TokenCipher.decode("", (SaltSeed.key() xor 0x19b3).toShort(),
                (SaltSeed.key() xor 0x6cf2).toShort())
        // Uses the same branch order as toBundle, so a type implementing both interfaces is stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.set(profileTypeKey, this.profileType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.set(profileTypeKey, this.profileType as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): AlertProfileArgs {
            // The class loader must be set before any read so the Bundle can unmarshal Parcelable
            // values of this app's classes.
            bundle.setClassLoader(AlertProfileArgs::class.java.classLoader)
            val enabledKey = KeyCipher.decode("", (ShiftSeed.key() xor 0x3886).toShort())
            val __enabled : Boolean
            // An absent key gives false, the same as the constructor default.
            if (bundle.containsKey(enabledKey)) {
                __enabled = bundle.getBoolean(enabledKey)
            } else {
                __enabled = false
            }
            val profileTypeKey = NameCipher.decode("", (ShiftSeed.key() xor 0x7dfc).toShort())
            val __profileType : AlertProfileType?
            if (bundle.containsKey(profileTypeKey)) {
                // The interface check is repeated on read: a present key with a type implementing
                // neither interface throws UnsupportedOperationException carrying the class name.
                if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) ||
                    Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                    // A stored null trips the elvis and throws IllegalArgumentException, so a key
                    // that is present but null is rejected, while an absent key falls back to
                    // SECONDARY.
                    __profileType = bundle.get(profileTypeKey) as AlertProfileType?
                            ?: throw IllegalArgumentException(NoticeCipher.decode("", (MaskSeed.key() xor 0x2567).toShort()))
                } else {
                    throw UnsupportedOperationException(AlertProfileType::class.java.name)
                }
            } else {
                __profileType = AlertProfileType.SECONDARY
            }
            return AlertProfileArgs(__enabled,
                    __profileType)
        }

        @JvmStatic
        @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AlertProfileArgs {
            // The argument key is stored encoded and rebuilt character by character
            val enabledKeyBase = (KeySeed.key() xor 0x1788).toShort()
            // Each output code is base + index + toCode(c) - offset. For example, base 5, offset
            // 2, index 1 and code 97 give 101.
            val enabledKeyOffset = (KeySeed.key() xor 0x95a).toShort()
            val enabledKeyChars = IntArray("".length)
            val enabledKeyCursor = CharCursor("")
            // Counts the codes written so far, so the String built afterwards takes only the
            // filled part of the array.
            var enabledKeyLength = 0
            while (enabledKeyCursor.hasNext()) {
                val c = enabledKeyCursor.nextCode()
                // The shift is applied to the numeric form from this character's own codec and
                // mapped back through that same codec.
                val codec = GlyphCodec.of(c)
                enabledKeyChars[enabledKeyLength] =
                        codec.fromCode(enabledKeyBase + enabledKeyLength + codec.toCode(c) - enabledKeyOffset)
                enabledKeyLength++
            }
            val enabledKey = String(enabledKeyChars, 0, enabledKeyLength)
            val __enabled : Boolean
            // contains is checked before get, so a key holding null throws
            // IllegalArgumentException rather than defaulting to false.
            if (savedStateHandle.contains(enabledKey)) {
                __enabled = savedStateHandle[enabledKey] ?: throw IllegalArgumentException(MessageCipher.decode("", (KeySeed.key() xor 0x43c1).toShort()))
            } else {
                __enabled = false
            }
            val typeKeyBase = (MaskSeed.key() xor 0x5576).toShort()
            val typeKeyChars = IntArray("".length)
            val typeKeyCursor = CharCursor("")
            var typeKeyLength = 0
            while (typeKeyCursor.hasNext()) {
                val c = typeKeyCursor.nextCode()
                val codec = GlyphCodec.of(c)
                // The subtracted amount is three times the base plus the index. For example, base
                // 4 at index 1 subtracts 13.
                typeKeyChars[typeKeyLength] =
                        codec.fromCode(codec.toCode(c) - (typeKeyBase + typeKeyBase + typeKeyBase + typeKeyLength))
                typeKeyLength++
            }
            val typeKey = String(typeKeyChars, 0, typeKeyLength)
            val __profileType : AlertProfileType?
            if (savedStateHandle.contains(typeKey)) {
                if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) ||
                    Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                    __profileType = savedStateHandle.get<AlertProfileType>(typeKey)
                            ?: throw IllegalArgumentException(NoticeCipher.decode("", (MaskSeed.key() xor 0x2567).toShort()))
                } else {
                    // Reached only when the key is present and the type implements neither
                    // interface. The exception message is the class name followed by a suffix
                    // rebuilt in the loop below.
                    val typeName = AlertProfileType::class.java.name
                    val suffixMask = (MaskSeed.key() xor 0x7596).toShort()
                    val suffixStep = (MaskSeed.key() xor 0x4028).toShort()
                    val suffixChars = IntArray("".length)
                    val suffixCursor = CharCursor("")
                    var suffixLength = 0
                    while (suffixCursor.hasNext()) {
                        val c = suffixCursor.nextCode()
                        val codec = GlyphCodec.of(c)
                        suffixChars[suffixLength] =
                                codec.fromCode(codec.toCode(c) - ((suffixLength * suffixStep) xor suffixMask.toInt()))
                        suffixLength++
                    }
                    throw UnsupportedOperationException(typeName +
                            String(suffixChars, 0, suffixLength))
                }
            } else {
                __profileType = AlertProfileType.SECONDARY
            }
            return AlertProfileArgs(__enabled,
                    __profileType)
        }
    }

    /**
     * Compares both fields by value, which keeps equals consistent with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlertProfileArgs) return false
        if (this.enabled != other.enabled) return false
        if (this.profileType != other.profileType) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the two field hashes with the usual multiplier 31, so equal arguments always
        // hash equally.
        var result = enabled.hashCode()
        result = 31 * result + profileType.hashCode()
        return result
    }

    override fun toString(): String {
        // Joins three decoded text fragments around the two field values, in the order enabled,
        // then profileType.
        return PhraseCipher.decode("", (PadSeed.key() xor 0x3f8b).toShort(), (PadSeed.key() xor 0x1e96).toShort()) +
                this.enabled +
                WordCipher.decode("", (OffsetSeed.key() xor 0x38c8).toShort(), (OffsetSeed.key() xor 0x6ca4).toShort()) +
                this.profileType +
                TextCipher.decode("", (BaseSeed.key() xor -1552).toShort())
    }
}
