/*
 * Carries the four arguments of an invitation review screen and converts them to and from a Bundle
 * and a SavedStateHandle. The two writers store each field under a key string computed at run
 * time, either by a cipher helper given a seed xor a constant or by an inline loop that shifts
 * each code point of a literal. The two readers compute their keys the same way as each other and
 * fall back to defaults for absent optional fields. The container field is required, and each path
 * checks by reflection on its class whether it can be stored as Parcelable or Serializable,
 * throwing UnsupportedOperationException when neither holds. A value written by a writer is found
 * by a reader only when both derive the same key string.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel
import java.io.Serializable

/**
 * Only container lacks a default, so it is the one argument a reader must find. Enabled and
 * confirmed default to true and position to DefaultValues.defaultPosition, and the readers use the
 * same three defaults when a key is absent.
 */
data class InvitationReviewArgs(
    val container: ShareInviteFollowerReviewInvitationViewModel.InvitationContainer,
    val enabled: Boolean = true,
    val position: Int = DefaultValues.defaultPosition,
    val confirmed: Boolean = true
) : NavArgs {
    /**
     * Puts enabled, position and confirmed first and the container last, so an unsupported
     * container type throws after the earlier puts, and the partly filled Bundle is discarded with
     * the exception.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // argument keys and error messages are stored encoded and decoded on use
        result.putBoolean(LabelCipher.decode("", (MaskSeed.seed() xor 0xc2d).toShort()), this.enabled)
        result.putInt(TagCipher.decode("", (MaskSeed.seed() xor 0x594b).toShort()), this.position)
        // toShort keeps the low 16 bits and toInt sign-extends them, so 0x12345 yields 0x2345
        // (9029) and 0x18000 yields -32768; the shift therefore always lies in -32768..32767.
        val confirmedShift = (OffsetSeed.seed() xor 0xfbd).toShort().toInt()
        // The array is sized by the literal's UTF-16 length, which is never smaller than its
        // code-point count, so the loop cannot write past the end. Only the first confirmedLength
        // entries become the key.
        val confirmedCodes = IntArray("".length)
        val confirmedReader = CodePointReader("")
        var confirmedLength = 0
        // Each code point is lowered by its own index xor confirmedShift, so equal characters at
        // different positions give different results. With a shift of 4, index 1 subtracts 5 and
        // index 4 subtracts 0.
        while (confirmedReader.hasNext()) {
            val codePoint = confirmedReader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // The same codec decodes the value and encodes the result, so both ends of the shift
            // use one mapping chosen for that code point.
            confirmedCodes[confirmedLength] = codec.encode(codec.decode(codePoint) - (confirmedLength xor confirmedShift))
            confirmedLength++
        }
        result.putBoolean(String(confirmedCodes, 0, confirmedLength), this.confirmed)
        // The container key is resolved before the type check, so it is ready for whichever put
        // branch runs.
        val containerKey = PairCipher.decode("", (MaskSeed.seed() xor 0x3d9b).toShort(), (MaskSeed.seed() xor 0x5fa5).toShort())
        // isAssignableFrom tests the declared class, not the runtime object, so the branch taken
        // is fixed by how InvitationContainer is declared and is the same on every call.
        // Parcelable wins when the class implements both.
        if (Parcelable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java)) {
            result.putParcelable(containerKey, this.container as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java)) {
            result.putSerializable(containerKey, this.container as Serializable)
        } else {
            // Builds the text appended to the class name in the exception message. Here the
            // per-index offset also mixes in a KeyTable entry.
            val suffixShift = (TweakSeed.seed() xor 0x52dc).toShort().toInt()
            val suffixCodes = IntArray("".length)
            val suffixReader = CodePointReader("")
            var suffixLength = 0
            while (suffixReader.hasNext()) {
                val codePoint = suffixReader.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // The index wraps modulo the table size, so a literal longer than KeyTable.values
                // reuses entries from the start; with a size of 8, index 10 reads entry 2.
                val tableValue = KeyTable.values[suffixLength % KeyTable.values.size].toInt()
                // The offset added at index i is the table entry xor (2 * suffixShift + i). With
                // suffixShift 3, index 1 and entry 6, this is 6 xor 7 = 1.
                suffixCodes[suffixLength] = codec.encode(codec.decode(codePoint) + (tableValue xor (suffixShift + suffixShift + suffixLength)))
                suffixLength++
            }
            // The message starts with the fully qualified class name, so the failing type is
            // visible. This throw ends toBundle without returning.
            throw UnsupportedOperationException(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java.name + String(suffixCodes, 0, suffixLength))
        }
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, with its own key derivations. The order is the
     * same, so an unsupported container type fails after the three optional values have been set
     * on the discarded handle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(NameCipher.decode("", (SaltSeed.seed() xor 0x6a66).toShort()), this.enabled)
        val positionBase = (StepSeed.seed() xor -22268).toShort().toInt()
        val positionStep = (StepSeed.seed() xor -0x74f8).toShort().toInt()
        val positionCodes = IntArray("".length)
        val positionReader = CodePointReader("")
        var positionLength = 0
        while (positionReader.hasNext()) {
            val codePoint = positionReader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val tableValue = KeyTable.values[positionLength % KeyTable.values.size].toInt()
            // mixed grows linearly with the index as 2 * positionBase + i * positionStep. With
            // base 5 and step 3, index 2 gives 16, which is then xored with the table entry and
            // added to the code point.
            val mixed = positionBase + positionBase + positionLength * positionStep
            positionCodes[positionLength] = codec.encode((tableValue xor mixed) + codec.decode(codePoint))
            positionLength++
        }
        // Position is stored as an Int under the derived key, and fromSavedStateHandle reads it
        // back with get<Int>.
        result.set(String(positionCodes, 0, positionLength), this.position)
        // TwinCipher takes two seeded shorts, while the single-argument helpers take one.
        result.set(TwinCipher.decode("", (SaltSeed.seed() xor 0xecc).toShort(), (SaltSeed.seed() xor 0x2f23).toShort()), this.confirmed)
        val containerShift = (MaskSeed.seed() xor 0x1119).toShort().toInt()
        val containerCodes = IntArray("".length)
        val containerReader = CodePointReader("")
        var containerLength = 0
        while (containerReader.hasNext()) {
            val codePoint = containerReader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Index i lowers its code point by containerShift + i, a plain running offset with no
            // table. With a shift of 2, index 0 subtracts 2 and index 3 subtracts 5.
            containerCodes[containerLength] = codec.encode(codec.decode(codePoint) - (containerShift + containerLength))
            containerLength++
        }
        val containerKey = String(containerCodes, 0, containerLength)
        // The same reflective check as in toBundle decides the branch, and set receives the
        // container cast to the chosen interface.
        if (Parcelable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java)) {
            result.set(containerKey, this.container as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java)) {
            result.set(containerKey, this.container as Serializable)
        } else {
            val suffixShift = (MaskSeed.seed() xor 0x43ee).toShort().toInt()
            val suffixOffset = (MaskSeed.seed() xor 0x217b).toShort().toInt()
            val suffixCodes = IntArray("".length)
            val suffixReader = CodePointReader("")
            var suffixLength = 0
            while (suffixReader.hasNext()) {
                val codePoint = suffixReader.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // The offset here is suffixShift + i - suffixOffset, so index 0 moves the code
                // point by suffixShift - suffixOffset and each later index moves it by one more.
                suffixCodes[suffixLength] = codec.encode((suffixShift + suffixLength) + codec.decode(codePoint) - suffixOffset)
                suffixLength++
            }
            throw UnsupportedOperationException(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java.name + String(suffixCodes, 0, suffixLength))
        }
        return result
    }

    companion object {
        /**
         * Reads the arguments back from a Bundle, and JvmStatic lets Java callers call it on the
         * class itself. Optional fields are read first, each present key overriding its default,
         * and the container is read last.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvitationReviewArgs {
            // These seeds and constants match those in fromSavedStateHandle, so both readers
            // compute identical keys for every field.
            val enabledBase = (MaskSeed.seed() xor 0x13b6).toShort().toInt()
            val enabledStep = (MaskSeed.seed() xor 0x7067).toShort().toInt()
            val enabledCodes = IntArray("".length)
            val enabledReader = CodePointReader("")
            var enabledLength = 0
            while (enabledReader.hasNext()) {
                val codePoint = enabledReader.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val tableValue = KeyTable.values[enabledLength % KeyTable.values.size].toInt()
                // The mix is 2 * enabledBase + i * enabledStep, xored with the wrapped table entry
                // and added to the code point.
                val mixed = enabledBase + enabledBase + enabledLength * enabledStep
                enabledCodes[enabledLength] = codec.encode((tableValue xor mixed) + codec.decode(codePoint))
                enabledLength++
            }
            val enabledKey = String(enabledCodes, 0, enabledLength)
            // Despite its name, this local holds the value for enabled and is passed as enabled in
            // the constructor call below.
            val container: Boolean
            // containsKey is checked first because getBoolean returns false for a missing key,
            // which would replace the default of true.
            if (bundle.containsKey(enabledKey)) {
                container = bundle.getBoolean(enabledKey)
            } else {
                container = true
            }
            val positionShift = (StepSeed.seed() xor -29527).toShort().toInt()
            val positionCodes = IntArray("".length)
            val positionReader = CodePointReader("")
            var positionLength = 0
            while (positionReader.hasNext()) {
                val codePoint = positionReader.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                positionCodes[positionLength] = codec.encode(codec.decode(codePoint) - (positionShift + positionLength))
                positionLength++
            }
            val positionKey = String(positionCodes, 0, positionLength)
            val position: Int
            // Without this check, getInt would return 0 for a missing key instead of
            // DefaultValues.defaultPosition.
            if (bundle.containsKey(positionKey)) {
                position = bundle.getInt(positionKey)
            } else {
                position = DefaultValues.defaultPosition
            }
            val confirmedShift = (ShiftSeed.seed() xor 0x508d).toShort().toInt()
            val confirmedOffset = (ShiftSeed.seed() xor 0x4e51).toShort().toInt()
            val confirmedCodes = IntArray("".length)
            val confirmedReader = CodePointReader("")
            var confirmedLength = 0
            while (confirmedReader.hasNext()) {
                val codePoint = confirmedReader.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // Each code point is lowered by confirmedShift + i and then raised by
                // confirmedOffset, a net change of confirmedOffset - confirmedShift - i. With
                // offset 10 and shift 4, index 2 moves it by 4.
                val shifted = codec.decode(codePoint) - (confirmedShift + confirmedLength)
                confirmedCodes[confirmedLength] = codec.encode(shifted + confirmedOffset)
                confirmedLength++
            }
            val confirmedKey = String(confirmedCodes, 0, confirmedLength)
            // Despite its name, this local holds the value for confirmed and is passed as
            // confirmed below.
            val enabled: Boolean
            if (bundle.containsKey(confirmedKey)) {
                enabled = bundle.getBoolean(confirmedKey)
            } else {
                enabled = true
            }
            // Unlike the optional fields, the container key has no default, and its absence ends
            // in IllegalArgumentException at the bottom of this method.
            val containerKey = WordCipher.decode("", (OffsetSeed.seed() xor 0x2ca5).toShort())
            if (bundle.containsKey(containerKey)) {
                // The type check runs only once the key is known to exist, so a missing container
                // reports IllegalArgumentException even for an unsupported class.
                if (Parcelable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java) || Serializable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java)) {
                    // The stored value is cast directly, so a stored null or a value of another
                    // type makes the cast throw instead of returning.
                    return InvitationReviewArgs(container = bundle.get(containerKey) as ShareInviteFollowerReviewInvitationViewModel.InvitationContainer, enabled = container, position = position, confirmed = enabled)
                } else {
                    val suffixShift = (PadSeed.seed() xor 0x2682).toShort().toInt()
                    val suffixCodes = IntArray("".length)
                    val suffixReader = CodePointReader("")
                    var suffixLength = 0
                    while (suffixReader.hasNext()) {
                        val codePoint = suffixReader.nextCodePoint()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        // The offset at index i is 3 * suffixShift + i. fromSavedStateHandle
                        // builds the same suffix from the same seed and constant.
                        suffixCodes[suffixLength] = codec.encode(codec.decode(codePoint) - (suffixShift + suffixShift + suffixShift + suffixLength))
                        suffixLength++
                    }
                    throw UnsupportedOperationException(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java.name + String(suffixCodes, 0, suffixLength))
                }
            } else {
                // fromSavedStateHandle throws this same decoded message for a missing container.
                throw IllegalArgumentException(NoteCipher.decode("", (OffsetSeed.seed() xor 0x3bd6).toShort()))
            }
        }

        /**
         * Reads the arguments back from a SavedStateHandle with the same keys as fromBundle.
         * Unlike the Bundle reader, a key that is present but holds null is rejected with
         * IllegalArgumentException instead of falling back to the default.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InvitationReviewArgs {
            val enabledBase = (MaskSeed.seed() xor 0x13b6).toShort().toInt()
            val enabledStep = (MaskSeed.seed() xor 0x7067).toShort().toInt()
            val enabledCodes = IntArray("".length)
            val enabledReader = CodePointReader("")
            var enabledLength = 0
            while (enabledReader.hasNext()) {
                val codePoint = enabledReader.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val tableValue = KeyTable.values[enabledLength % KeyTable.values.size].toInt()
                val mixed = enabledBase + enabledBase + enabledLength * enabledStep
                enabledCodes[enabledLength] = codec.encode((tableValue xor mixed) + codec.decode(codePoint))
                enabledLength++
            }
            val enabledKey = String(enabledCodes, 0, enabledLength)
            val container: Boolean
            // contains separates a missing key, which keeps the default true, from a key stored
            // with null, which get returns as null and the elvis turns into an exception.
            if (savedStateHandle.contains(enabledKey)) {
                container = savedStateHandle.get<Boolean>(enabledKey)
                    ?: throw IllegalArgumentException(TwinCipher.decode("", (PadSeed.seed() xor 0x79da).toShort(), (PadSeed.seed() xor 0x3881).toShort()))
            } else {
                container = true
            }
            val positionShift = (StepSeed.seed() xor -29527).toShort().toInt()
            val positionCodes = IntArray("".length)
            val positionReader = CodePointReader("")
            var positionLength = 0
            while (positionReader.hasNext()) {
                val codePoint = positionReader.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                positionCodes[positionLength] = codec.encode(codec.decode(codePoint) - (positionShift + positionLength))
                positionLength++
            }
            val positionKey = String(positionCodes, 0, positionLength)
            val position: Int
            if (savedStateHandle.contains(positionKey)) {
                val storedPosition = savedStateHandle.get<Int>(positionKey)
                // A present key holding null cannot become the Int position, so the method throws
                // with a message decoded in place.
                if (storedPosition == null) {
                    val messageBase = (OffsetSeed.seed() xor 0x59e2).toShort().toInt()
                    val messageStep = (OffsetSeed.seed() xor 0x756a).toShort().toInt()
                    val messageCodes = IntArray("".length)
                    val messageReader = CodePointReader("")
                    var messageLength = 0
                    while (messageReader.hasNext()) {
                        val codePoint = messageReader.nextCodePoint()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        val tableValue = KeyTable.values[messageLength % KeyTable.values.size].toInt()
                        // The mix is i * messageStep + messageBase, xored with the wrapped table
                        // entry and subtracted from the code point.
                        val mixed = messageLength * messageStep + messageBase
                        messageCodes[messageLength] = codec.encode(codec.decode(codePoint) - (tableValue xor mixed))
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageCodes, 0, messageLength))
                }
                position = storedPosition
            } else {
                position = DefaultValues.defaultPosition
            }
            val confirmedShift = (ShiftSeed.seed() xor 0x508d).toShort().toInt()
            val confirmedOffset = (ShiftSeed.seed() xor 0x4e51).toShort().toInt()
            val confirmedCodes = IntArray("".length)
            val confirmedReader = CodePointReader("")
            var confirmedLength = 0
            while (confirmedReader.hasNext()) {
                val codePoint = confirmedReader.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val shifted = codec.decode(codePoint) - (confirmedShift + confirmedLength)
                confirmedCodes[confirmedLength] = codec.encode(shifted + confirmedOffset)
                confirmedLength++
            }
            val confirmedKey = String(confirmedCodes, 0, confirmedLength)
            val enabled: Boolean
            // The local named enabled receives the confirmed value here as well.
            if (savedStateHandle.contains(confirmedKey)) {
                enabled = savedStateHandle.get<Boolean>(confirmedKey)
                    ?: throw IllegalArgumentException(PhraseCipher.decode("", (TweakSeed.seed() xor 0x5436).toShort(), (TweakSeed.seed() xor 0x267c).toShort()))
            } else {
                enabled = true
            }
            val containerKey = WordCipher.decode("", (OffsetSeed.seed() xor 0x2ca5).toShort())
            // The presence check comes before the type check, matching fromBundle's order of
            // failures.
            if (!savedStateHandle.contains(containerKey)) {
                throw IllegalArgumentException(NoteCipher.decode("", (OffsetSeed.seed() xor 0x3bd6).toShort()))
            }
            // This is the writers' reflective test inverted: only a class that is neither
            // Parcelable nor Serializable reaches the throw.
            if (!Parcelable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java) && !Serializable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java)) {
                val suffixShift = (PadSeed.seed() xor 0x2682).toShort().toInt()
                val suffixCodes = IntArray("".length)
                val suffixReader = CodePointReader("")
                var suffixLength = 0
                while (suffixReader.hasNext()) {
                    val codePoint = suffixReader.nextCodePoint()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    suffixCodes[suffixLength] = codec.encode(codec.decode(codePoint) - (suffixShift + suffixShift + suffixShift + suffixLength))
                    suffixLength++
                }
                throw UnsupportedOperationException(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java.name + String(suffixCodes, 0, suffixLength))
            }
            val confirmed: ShareInviteFollowerReviewInvitationViewModel.InvitationContainer? =
                savedStateHandle.get<ShareInviteFollowerReviewInvitationViewModel.InvitationContainer>(containerKey)
            // Absence was already excluded above, so null here means the key was stored with a
            // null value.
            if (confirmed == null) {
                val messageShift = (TweakSeed.seed() xor 0x4c98).toShort().toInt()
                val messageStep = (TweakSeed.seed() xor 0x7e5).toShort().toInt()
                val messageCodes = IntArray("".length)
                val messageReader = CodePointReader("")
                var messageLength = 0
                while (messageReader.hasNext()) {
                    val codePoint = messageReader.nextCodePoint()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    // Index i lowers its code point by (i * messageStep) xor messageShift.
                    messageCodes[messageLength] = codec.encode(codec.decode(codePoint) - ((messageLength * messageStep) xor messageShift))
                    messageLength++
                }
                throw IllegalArgumentException(String(messageCodes, 0, messageLength))
            } else {
                // This line and the return in fromBundle are the only normal exits, and in both
                // the locals named container and enabled carry the enabled and confirmed values.
                return InvitationReviewArgs(container = confirmed, enabled = container, position = position, confirmed = enabled)
            }
        }
    }
}
