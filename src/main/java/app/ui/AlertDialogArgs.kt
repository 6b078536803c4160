/*
 * Holds the four navigation arguments of an alert dialog and converts them to and from a Bundle
 * and a SavedStateHandle: an enabled flag, a level, an AlertTypes value and an AlertProfileType
 * value. Every key and error message is built at call time by passing a seed, derived from a
 * source object's value, to a decode routine. toBundle and fromBundle both take their keys from
 * the same four private key functions, so a bundle written by one is read by the other. On
 * reading, an absent key falls back to the constructor default, while a key that is present but
 * holds null raises IllegalArgumentException.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

/**
 * The constructor defaults are the same values both from functions use for absent keys, so reading
 * an empty Bundle gives the same result as AlertDialogArgs().
 */
data class AlertDialogArgs(
    val enabled: Boolean = true,
    val level: Int = DefaultValues.DEFAULT_LEVEL,
    val types: AlertTypes = AlertTypes.Low,
    val type: AlertProfileType = AlertProfileType.PRIMARY,
) : NavArgs {
    /**
     * Stores the two primitives directly, then picks putParcelable or putSerializable for each
     * object field by checking its class at run time. Parcelable is tested first, so a type that
     * implements both interfaces is parcelled. If the class implements neither, no entry is
     * written, and fromBundle then returns the default for that field.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean(bundleEnabledKey(), this.enabled)
        result.putInt(bundleLevelKey(), this.level)
        val typesKey = bundleTypesKey()
        if (Parcelable::class.java.isAssignableFrom(AlertTypes::class.java)) {
            result.putParcelable(
                typesKey,
                this.types as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(AlertTypes::class.java)) {
            result.putSerializable(typesKey, this.types as Serializable)
        }
        val typeKey = bundleTypeKey()
        if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.putParcelable(
                typeKey,
                this.type as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.putSerializable(typeKey, this.type as Serializable)
        }
        return result
    }

    /**
     * Follows the same order as toBundle, but SavedStateHandle.set takes the object directly.
     * These keys come from separate decode calls, not from the bundle key functions.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // toShort keeps only the low 16 bits of the xor result, with sign. For example, 0x18000
        // becomes the Short -32768, and that value is the seed the decoder receives.
        result.set(TokenCipher.decode("", (SaltSource.value() xor 0xffffd510.toInt()).toShort()), this.enabled)
        result.set(WordCipher.decode("", (PadSource.value() xor 0x7234).toShort()), this.level)
        // The two values feed the lambda below. With base 5 and offset 3, a mapped value of 40 at
        // index 2 becomes 40 - 7 - 3 = 30 before fromIndex turns it back into a code point.
        val typesBase = (ShiftSource.value() xor 0x3beb).toShort().toInt()
        val typesOffset = (ShiftSource.value() xor 0x4edf).toShort().toInt()
        val typesKey = decodeCodePoints("") { index, value -> value - (typesBase + index) - typesOffset }
        if (Parcelable::class.java.isAssignableFrom(AlertTypes::class.java)) {
            result.set(typesKey, this.types as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlertTypes::class.java)) {
            result.set(typesKey, this.types as Serializable)
        }
        val typeKey = PhraseCipher.decode("", (TweakSource.value() xor 0x799e).toShort())
        if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.set(typeKey, this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.set(typeKey, this.type as Serializable)
        }
        return result
    }

    /**
     * Alternates decoded labels with the field values in declaration order: prefix, enabled, level
     * label, level, types label, types, type label, type, suffix.
     */
    override fun toString(): String {
        val prefix = SymbolCipher.decode(
            "",
            (SaltSource.value() xor 0xffff9d5b.toInt()).toShort(),
            (SaltSource.value() xor 0xffff952c.toInt()).toShort()
        )
        val levelBase = (OffsetSource.value() xor 0x64ff).toShort().toInt()
        // Each character's mask cycles through CipherTable.VALUES by index modulo the table size.
        // With a 4-entry table, index 5 reuses entry 1, and that entry is xored with twice
        // levelBase plus the index, then added to the mapped value.
        val levelLabel = decodeCodePoints("") { index, value ->
            (CipherTable.VALUES[index % CipherTable.VALUES.size].toInt() xor (levelBase + levelBase + index)) + value
        }
        val typesLabel = GlyphCipher.decode("", (NonceSource.value() xor 0xbb7).toShort())
        val typeLabel = RuneCipher.decode(
            "",
            (TweakSource.value() xor 0x3e8c).toShort(),
            (TweakSource.value() xor 0x2af7).toShort()
        )
        val suffixBase = (ShiftSource.value() xor 0x1561).toShort().toInt()
        val suffixStep = (ShiftSource.value() xor 0x4bfc).toShort().toInt()
        // Multiplication binds tighter than xor. With index 3, step 2 and base 9, the mask is 6
        // xor 9 = 15, which is added to the mapped value.
        val suffix = decodeCodePoints("") { index, value -> (index * suffixStep xor suffixBase) + value }
        return prefix + enabled + levelLabel + level + typesLabel + types + typeLabel + type + suffix
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlertDialogArgs {
            // Sets the class loader before any read so that Parcelable values of the app's own
            // classes can be unmarshalled. Without it, reading the two object fields may fail to
            // find their classes.
            bundle.setClassLoader(AlertDialogArgs::class.java.classLoader)
            val enabledKey = bundleEnabledKey()
            val enabledValue = if (bundle.containsKey(enabledKey)) bundle.getBoolean(enabledKey) else true
            val levelKey = bundleLevelKey()
            val levelValue = if (bundle.containsKey(levelKey)) bundle.getInt(levelKey) else DefaultValues.DEFAULT_LEVEL
            val typesKey = bundleTypesKey()
            val typesValue: AlertTypes = if (bundle.containsKey(typesKey)) {
                // Refuses to read a class that is neither Parcelable nor Serializable, since
                // toBundle can write only those two kinds.
                if (!Parcelable::class.java.isAssignableFrom(AlertTypes::class.java) &&
                    !Serializable::class.java.isAssignableFrom(AlertTypes::class.java)
                ) {
                    throw UnsupportedOperationException(AlertTypes::class.java.name + unsupportedTypeSuffix())
                }
                // The nullable cast lets a stored null reach the elvis operator and become
                // IllegalArgumentException. A stored value of another class throws
                // ClassCastException instead.
                bundle.get(typesKey) as AlertTypes? ?: throw IllegalArgumentException(typesNullMessage())
            } else {
                AlertTypes.Low
            }
            val typeKey = bundleTypeKey()
            val typeValue: AlertProfileType = if (bundle.containsKey(typeKey)) {
                if (!Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)
                ) {
                    throw UnsupportedOperationException(AlertProfileType::class.java.name + unsupportedTypeSuffix())
                }
                bundle.get(typeKey) as AlertProfileType? ?: throw IllegalArgumentException(typeNullMessage())
            } else {
                AlertProfileType.PRIMARY
            }
            return AlertDialogArgs(enabledValue, levelValue, typesValue, typeValue)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AlertDialogArgs {
            val enabledValue: Boolean
            val levelValue: Int
            val typesValue: AlertTypes
            val typeValue: AlertProfileType

            val enabledKey = CharCipher.decode("", (MaskSource.value() xor 0x3da0).toShort())
            if (savedStateHandle.contains(enabledKey)) {
                // The message is decoded inside run, so this happens only when the stored value is
                // null.
                enabledValue = savedStateHandle.get<Boolean>(enabledKey) ?: run {
                    val base = (TweakSource.value() xor 0x5688).toShort().toInt()
                    val offset = (TweakSource.value() xor 0x2cd6).toShort().toInt()
                    throw IllegalArgumentException(
                        decodeCodePoints("") { index, value -> value - (base + index) - offset }
                    )
                }
            } else {
                enabledValue = true
            }

            val levelBase = (ShiftSource.value() xor 0x73b6).toShort().toInt()
            // levelBase is added twice, plus the index. With base 4 at index 1, the lambda adds 9
            // to the mapped value.
            val levelKey = decodeCodePoints("") { index, value -> levelBase + levelBase + index + value }
            if (savedStateHandle.contains(levelKey)) {
                levelValue = savedStateHandle.get<Int>(levelKey) ?: throw IllegalArgumentException(
                    SymbolCipher.decode(
                        "",
                        (MixSource.value() xor 0xf63).toShort(),
                        (MixSource.value() xor 0x4861).toShort()
                    )
                )
            } else {
                levelValue = DefaultValues.DEFAULT_LEVEL
            }

            val typesKey = KeyCipher.decode("", (MaskSource.value() xor 0x2e4a).toShort())
            val hasTypes = savedStateHandle.contains(typesKey)
            // Decoded once and shared by both type checks below.
            val unsupportedSuffix = unsupportedTypeSuffix()
            if (hasTypes) {
                if (!Parcelable::class.java.isAssignableFrom(AlertTypes::class.java) &&
                    !Serializable::class.java.isAssignableFrom(AlertTypes::class.java)
                ) {
                    throw UnsupportedOperationException(AlertTypes::class.java.name + unsupportedSuffix)
                }
                typesValue = savedStateHandle.get<AlertTypes>(typesKey)
                    ?: throw IllegalArgumentException(typesNullMessage())
            } else {
                typesValue = AlertTypes.Low
            }

            val typeBase = (OffsetSource.value() xor 0x42f).toShort().toInt()
            val typeStep = (OffsetSource.value() xor 0x7064).toShort().toInt()
            // Same form as the toString suffix: with step 3 and base 1 at index 2, the mask is 6
            // xor 1 = 7.
            val typeKey = decodeCodePoints("") { index, value -> (index * typeStep xor typeBase) + value }
            if (savedStateHandle.contains(typeKey)) {
                if (!Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)
                ) {
                    throw UnsupportedOperationException(AlertProfileType::class.java.name + unsupportedSuffix)
                }
                typeValue = savedStateHandle.get<AlertProfileType>(typeKey)
                    ?: throw IllegalArgumentException(typeNullMessage())
            } else {
                typeValue = AlertProfileType.PRIMARY
            }

            return AlertDialogArgs(enabledValue, levelValue, typesValue, typeValue)
        }

        /**
         * Each key function decodes afresh on every call. The write and read sides agree on a key
         * only while the source value behind it stays the same between calls.
         */
        private fun bundleEnabledKey(): String =
            StringCipher.decode(
                "",
                (NonceSource.value() xor 0x2c8e).toShort(),
                (NonceSource.value() xor 0x3adb).toShort()
            )

        private fun bundleLevelKey(): String =
            TextCipher.decode(
                "",
                (OffsetSource.value() xor 0x1bfb).toShort(),
                (OffsetSource.value() xor 0x73ff).toShort()
            )

        private fun bundleTypesKey(): String =
            LabelCipher.decode("", (ShiftSource.value() xor 0x64a5).toShort())

        private fun bundleTypeKey(): String =
            NameCipher.decode(
                "",
                (ShiftSource.value() xor 0x4a08).toShort(),
                (ShiftSource.value() xor 0x62c5).toShort()
            )

        /**
         * Appended to the class name in the UnsupportedOperationException thrown by both from
         * functions.
         */
        private fun unsupportedTypeSuffix(): String {
            val base = (ShiftSource.value() xor 0x4a39).toShort().toInt()
            return decodeCodePoints("") { index, value ->
                value - (CipherTable.VALUES[index % CipherTable.VALUES.size].toInt() xor (base + index))
            }
        }

        /**
         * The mask grows with index times step. With base 3 and step 2 at index 4, the table entry
         * is xored with 3 + 3 + 8 = 14.
         */
        private fun typesNullMessage(): String {
            val base = (NonceSource.value() xor 0x368f).toShort().toInt()
            val step = (NonceSource.value() xor 0x74b).toShort().toInt()
            return decodeCodePoints("") { index, value ->
                (CipherTable.VALUES[index % CipherTable.VALUES.size].toInt() xor (base + base + index * step)) + value
            }
        }

        /**
         * The simplest variant: it subtracts base plus index, so with base 10 a mapped value of
         * 100 at index 2 becomes 88.
         */
        private fun typeNullMessage(): String {
            val base = (PadSource.value() xor 0x2f1a).toShort().toInt()
            return decodeCodePoints("") { index, value -> value - (base + index) }
        }

        // Maps each code point of an obfuscated literal through its mapper, shifted by a per-index key.
        private fun decodeCodePoints(encoded: String, shift: (index: Int, value: Int) -> Int): String {
            // The array is sized by UTF-16 length. A surrogate pair yields a single code point, so
            // index can end below the length, and only the first index entries form the returned
            // string.
            val result = IntArray(encoded.length)
            val iterator = CodePointIterator(encoded)
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                // A mapper is chosen for each code point. The shift is applied in that mapper's
                // index space, and the same mapper converts the result back to a code point.
                val mapper = CodePointMapper.forCodePoint(codePoint)
                result[index] = mapper.fromIndex(shift(index, mapper.toIndex(codePoint)))
                index++
            }
            return String(result, 0, index)
        }
    }
}
