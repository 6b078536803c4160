/*
 * Holds five navigation arguments (a flag, a unit count, an optional note, an action type and an
 * enabled switch) and moves them into and out of a Bundle or a SavedStateHandle. Every key string
 * is rebuilt at call time: a seed from a source object is xor-ed with a constant, cut to 16 bits,
 * and handed to a decoder or to a per-index transform in decodeEmbedded. toBundle and fromBundle
 * share the companion's key helpers, so a Bundle written by one is read back by the other. The
 * SavedStateHandle pair computes its keys inline with separate decoders. Readers fall back to the
 * constructor defaults for any absent key.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import java.io.Serializable

// Reverses the per-character encoding of an embedded string; the transform maps each decoded value at its index
private inline fun decodeEmbedded(encoded: String, transform: (value: Int, index: Int) -> Int): String {
    // Sized by UTF-16 length, which is never less than the code point count, so the array always
    // has room; only the first index slots become the result.
    val codePoints = IntArray(encoded.length)
    val cursor = CodePointCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val codec = CharCodec.of(codePoint)
        // Each code point picks its own codec, so the transform sees the codec's decoded value
        // rather than the raw code point, and the result is re-encoded with that same codec. The
        // index counts code points, not chars, so a surrogate pair advances it by one.
        codePoints[index] = codec.encode(transform(codec.decode(codePoint), index))
        index++
    }
    return String(codePoints, 0, index)
}

/**
 * The modulo wraps any non-negative index into the table, e.g. with a 4-entry table index 6 reads
 * entry 2, so longer strings reuse the entries cyclically.
 */
private fun keyAt(index: Int): Int = KeyTable.values[index % KeyTable.values.size].toInt()

/**
 * These defaults must match the fallbacks in fromBundle and fromSavedStateHandle (true,
 * DefaultValues.defaultUnits, null, UNKNOWN, false), or a missing key would produce a different
 * object than a default-constructed one.
 */
data class InsulinActionArgs(
    val flag: Boolean = true,
    val units: Int = DefaultValues.defaultUnits,
    val note: String? = null,
    val actionType: InsulinActionType = InsulinActionType.UNKNOWN,
    val enabled: Boolean = false
) : NavArgs {
    // Support for Parcelable and Serializable objects in navigation
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putBoolean(bundleFlagKey(), this.flag)
        __result.putInt(bundleUnitsKey(), this.units)
        // A null note is still written, so the key is present and fromBundle reads it back as
        // null.
        __result.putString(bundleNoteKey(), this.note)
        val actionTypeKey = bundleActionTypeKey()
        // Parcelable is tested before Serializable, so a type that is both is stored as
        // Parcelable. If it is neither, no action type entry is written and fromBundle later falls
        // back to UNKNOWN.
        if (Parcelable::class.java.isAssignableFrom(InsulinActionType::class.java)) {
            __result.putParcelable(actionTypeKey, this.actionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InsulinActionType::class.java)) {
            __result.putSerializable(actionTypeKey, this.actionType as Serializable)
        }
        __result.putBoolean(bundleEnabledKey(), this.enabled)
        return __result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        // toShort().toInt() keeps the low 16 bits and sign-extends them, e.g. a xor result of
        // 0x18000 becomes -32768, so each seed lands in the Short range before use.
        val flagOffset = (OffsetSource.value() xor 0x7879).toShort().toInt()
        // These keys are computed inline rather than through the companion helpers. They must
        // equal the keys fromSavedStateHandle computes, or values written here are not found
        // there.
        __result.set(decodeEmbedded("") { value, index -> value - (flagOffset + index) }, this.flag)
        val unitsBase = (MaskSource.value() xor 0x4add).toShort().toInt()
        val unitsStep = (MaskSource.value() xor 0x5bf4).toShort().toInt()
        // The subtracted amount grows with the index by unitsStep and is further mixed with keyAt,
        // so each position gets a different adjustment.
        __result.set(decodeEmbedded("") { value, index ->
            value - ((index * unitsStep + unitsBase) xor keyAt(index))
        }, this.units)
        val noteOffset = (SpinSource.value() xor -2887).toShort().toInt()
        val noteShift = (SpinSource.value() xor 0xffffd4ed.toInt()).toShort().toInt()
        __result.set(decodeEmbedded("") { value, index -> value - (noteOffset + index) + noteShift }, this.note)
        val actionTypeKey = StringUnwrapper.decode("",
                (PadSource.value() xor 0x2019).toShort(), (PadSource.value() xor 0x3d6f).toShort())
        // Same Parcelable-first order as toBundle; a type that is neither leaves the action type
        // unset.
        if (Parcelable::class.java.isAssignableFrom(InsulinActionType::class.java)) {
            __result.set(actionTypeKey, this.actionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InsulinActionType::class.java)) {
            __result.set(actionTypeKey, this.actionType as Serializable)
        }
        val enabledMask = (OffsetSource.value() xor 0x18ab).toShort().toInt()
        val enabledStep = (OffsetSource.value() xor 0x7dd1).toShort().toInt()
        __result.set(decodeEmbedded("") { value, index -> value - (enabledMask xor (index * enabledStep)) },
                this.enabled)
        return __result
    }

    // Each key helper recomputes its string on every call from the current seed; toBundle and
    // fromBundle both call them, which keeps their keys in step.
    companion object {
        private fun bundleFlagKey(): String {
            val shift = (MaskSource.value() xor 0x69db).toShort().toInt()
            val offset = (MaskSource.value() xor 0x44a).toShort().toInt()
            return decodeEmbedded("") { value, index -> value - (shift + index) - offset }
        }

        private fun bundleUnitsKey(): String {
            val shift = (OffsetSource.value() xor 0x5268).toShort().toInt()
            return decodeEmbedded("") { value, index -> value + (shift + shift + index) }
        }

        private fun bundleNoteKey(): String {
            val shift = (ShiftSource.value() xor 0x3af8).toShort().toInt()
            val offset = (ShiftSource.value() xor 0x6e2b).toShort().toInt()
            return decodeEmbedded("") { value, index -> value + shift + index + offset }
        }

        private fun bundleActionTypeKey(): String {
            val shift = (PadSource.value() xor 0x58d8).toShort().toInt()
            return decodeEmbedded("") { value, index -> (keyAt(index) xor (shift + shift + index)) + value }
        }

        private fun bundleEnabledKey(): String =
                StringUnscrambler.decode("",
                        (PadSource.value() xor 0x6177).toShort(), (PadSource.value() xor 0x6e3c).toShort())

        @JvmStatic
        fun fromBundle(bundle: Bundle): InsulinActionArgs {
            // Setting the class loader lets the Bundle unmarshal Parcelable or Serializable values
            // of app classes, such as the action type, when they are read below.
            bundle.classLoader = InsulinActionArgs::class.java.classLoader
            val flagKey = bundleFlagKey()
            val __flag: Boolean
            // getBoolean is given the same default as the else branch, so an absent key and a
            // value of another type both yield true.
            if (bundle.containsKey(flagKey)) {
                __flag = bundle.getBoolean(flagKey, true)
            } else {
                __flag = true
            }

            val unitsKey = bundleUnitsKey()
            val __units: Int
            if (bundle.containsKey(unitsKey)) {
                __units = bundle.getInt(unitsKey,
                        DefaultValues.defaultUnits)
            } else {
                __units = DefaultValues.defaultUnits
            }

            val noteKey = bundleNoteKey()
            val __note: String?
            if (bundle.containsKey(noteKey)) {
                __note = bundle.getString(noteKey)
            } else {
                __note = null
            }

            val actionTypeKey = bundleActionTypeKey()
            val __actionType : InsulinActionType
            if (bundle.containsKey(actionTypeKey)) {
                if (Parcelable::class.java.isAssignableFrom(InsulinActionType::class.java)
                        || Serializable::class.java.isAssignableFrom(InsulinActionType::class.java)) {
                    // as? turns a value of another type, or a null, into UNKNOWN instead of
                    // throwing. fromSavedStateHandle instead throws when the action type is
                    // present but null.
                    __actionType = bundle.get(actionTypeKey) as? InsulinActionType
                 ?: InsulinActionType.UNKNOWN
                } else {
                    // Reached only when a value is present but the type is neither Parcelable nor
                    // Serializable; the message is the class name plus a decoded suffix.
                    throw UnsupportedOperationException(InsulinActionType::class.java.name +
                            StringUnpadder.decode("", (PadSource.value() xor 0x771f).toShort()))
                }
            } else {
                __actionType = InsulinActionType.UNKNOWN
            }

            val enabledKey = bundleEnabledKey()
            val __enabled: Boolean
            if (bundle.containsKey(enabledKey)) {
                __enabled = bundle.getBoolean(enabledKey, false)
            } else {
                __enabled = false
            }

            return InsulinActionArgs(__flag, __units, __note, __actionType, __enabled)
        }

        @JvmStatic
        fun fromSavedStateHandle(__savedState: SavedStateHandle): InsulinActionArgs {
            val flagKey = StringUnrotator.decode("",
                    (TweakSource.value() xor 0x3b81).toShort(), (TweakSource.value() xor 0x10fa).toShort())
            val __flag: Boolean?
            if (__savedState.contains(flagKey)) {
                __flag = __savedState[flagKey]
                if (__flag == null) {
                    throw IllegalArgumentException(
                            StringUnmixer.decode("",
                                    (SaltSource.value() xor 0x54c9).toShort(),
                                    (SaltSource.value() xor 0x4160).toShort()))
                }
            } else {
                __flag = true
            }

            val unitsKey = StringUnwrapper.decode("",
                    (TweakSource.value() xor 0x5512).toShort(), (TweakSource.value() xor 0x6ed3).toShort())
            val __units: Int?
            if (__savedState.contains(unitsKey)) {
                __units = __savedState[unitsKey]
                if (__units == null) {
                    val shift = (ShiftSource.value() xor 0x315d).toShort().toInt()
                    throw IllegalArgumentException(
                            decodeEmbedded("") { value, index -> value - (shift + shift + index) })
                }
            } else {
                __units = DefaultValues.defaultUnits
            }

            val noteKey = StringUnfolder.decode("", (MaskSource.value() xor 0x1145).toShort())
            val __note: String?
            if (__savedState.contains(noteKey)) {
                // A null note is accepted as-is because the field is nullable.
                __note = __savedState[noteKey]
            } else {
                __note = null
            }

            val actionTypeKey = StringUnswapper.decode("",
                    (PadSource.value() xor 0x155).toShort(), (PadSource.value() xor 0x53b0).toShort())
            val __actionType : InsulinActionType?
            if (__savedState.contains(actionTypeKey)) {
                if (Parcelable::class.java.isAssignableFrom(InsulinActionType::class.java)
                        || Serializable::class.java.isAssignableFrom(InsulinActionType::class.java)) {
                    __actionType = __savedState[actionTypeKey]
                } else {
                    throw UnsupportedOperationException(InsulinActionType::class.java.name +
                            StringUnpadder.decode("", (PadSource.value() xor 0x771f).toShort()))
                }
                // Runs only after the assigning branch, because the other branch always throws.
                if (__actionType == null) {
                    throw IllegalArgumentException(
                            StringUnbinder.decode("", (PadSource.value() xor 0x5407).toShort()))
                }
            } else {
                __actionType = InsulinActionType.UNKNOWN
            }

            val enabledKey = StringUntangler.decode("", (MaskSource.value() xor 0xa6b).toShort())
            val __enabled: Boolean?
            if (__savedState.contains(enabledKey)) {
                __enabled = __savedState[enabledKey]
                if (__enabled == null) {
                    throw IllegalArgumentException(
                            StringUnpacker.decode("", (DispatchSource.value() xor 0x2666).toShort()))
                }
            } else {
                __enabled = false
            }

            // After the null checks, smart casts let the nullable locals pass as non-null
            // constructor arguments.
            return InsulinActionArgs(__flag, __units, __note, __actionType, __enabled)
        }
    }
}
