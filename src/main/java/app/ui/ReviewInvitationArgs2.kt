/*
 * Moves four navigation arguments between a typed data class and either a Bundle or a
 * SavedStateHandle. The two instance methods write every field under a key text built at runtime.
 * The companion's readers rebuild the object, falling back to the constructor defaults for the
 * three optional fields and rejecting a missing container. Keys and messages come from decoder
 * calls or inline loops whose numbers are a shared source value XORed with a constant. A round
 * trip therefore works only while writer and reader build identical key text for the same field.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel.InvitationContainer
import java.io.Serializable

// Argument keys and error messages are stored encoded and decoded when they are needed.
public data class ReviewInvitationArgs2(
    public val container: InvitationContainer,
    public val isReview: Boolean = true,
    public val position: Int = DefaultValues.POSITION,
    public val isEnabled: Boolean = true,
) : NavArgs {
    /**
     * Writes isReview, position, isEnabled and then the container. If the container type can be
     * neither parceled nor serialized, it throws before returning, after the three plain values
     * are already in the discarded Bundle.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean(StatusBannerUi.sdkVersionFlag("", (SaltSource.value() xor 0x2d0).toShort(),
                (SaltSource.value() xor 0x112d).toShort()), this.isReview)
        // Each value is truncated to a Short and widened back, so only the low 16 bits of the XOR
        // count, with sign extension.
        val positionBase = (MaskSource.value() xor 0x31c2).toShort().toInt()
        val positionStep = (MaskSource.value() xor 0x3fcb).toShort().toInt()
        // The array length is only an upper bound; the key is built from the first
        // positionKeyLength entries alone.
        val positionKeyCodes = IntArray("".length)
        val positionKeyReader = EncodedTextReader("")
        var positionKeyLength = 0
        while (positionKeyReader.hasNext()) {
            val code = positionKeyReader.nextCode()
            val map = CharCodeMap.forCode(code)
            // Each code is shifted by step minus base minus its index. With base 10 and step 3, a
            // value of 50 at index 2 becomes 50 - (10 + 2) + 3 = 41.
            val value = map.toValue(code) - (positionBase + positionKeyLength)
            positionKeyCodes[positionKeyLength] = map.fromValue(value + positionStep)
            positionKeyLength++
        }
        result.putInt(String(positionKeyCodes, 0, positionKeyLength), this.position)
        // 0xfffffc8f.toInt() is a negative Int; after the XOR, toShort keeps just the low 16 bits.
        val enabledOffset = (ShiftSource.value() xor 0xfffffc8f.toInt()).toShort().toInt()
        val enabledBias = (ShiftSource.value() xor -31511).toShort().toInt()
        val enabledKeyCodes = IntArray("".length)
        val enabledKeyReader = EncodedTextReader("")
        var enabledKeyLength = 0
        while (enabledKeyReader.hasNext()) {
            val code = enabledKeyReader.nextCode()
            val map = CharCodeMap.forCode(code)
            // The output is offset plus index plus the mapped value minus bias, so later
            // characters shift by one more than earlier ones.
            enabledKeyCodes[enabledKeyLength] =
                    map.fromValue(enabledOffset + enabledKeyLength + map.toValue(code) - enabledBias)
            enabledKeyLength++
        }
        result.putBoolean(String(enabledKeyCodes, 0, enabledKeyLength), this.isEnabled)
        // The same key text is used by whichever of the three branches below runs.
        val containerKey = ActivityDetailHandler.decode("", (SaltSource.value() xor 0x45b7).toShort())
        // The test is on the declared class, not the runtime instance. Parcelable is checked
        // first, so a type implementing both interfaces is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(InvitationContainer::class.java)) {
            result.putParcelable(containerKey,
                    this.container as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InvitationContainer::class.java)) {
            result.putSerializable(containerKey,
                    this.container as Serializable)
        } else {
            // The suffix decoder XORs the mask with the index before adding the mapped value,
            // unlike the additive key loops above.
            val suffixMask = (OffsetSource.value() xor 0x6793).toShort().toInt()
            val suffixCodes = IntArray("".length)
            val suffixReader = EncodedTextReader("")
            var suffixLength = 0
            while (suffixReader.hasNext()) {
                val code = suffixReader.nextCode()
                val map = CharCodeMap.forCode(code)
                val value = map.toValue(code)
                suffixCodes[suffixLength] = map.fromValue((suffixMask xor suffixLength) + value)
                suffixLength++
            }
            // The message is the container's class name followed by the decoded suffix.
            throw UnsupportedOperationException(InvitationContainer::class.java.name +
                    String(suffixCodes, 0, suffixLength))
        }
        return result
    }

    /**
     * SavedStateHandle stores values by key directly, so the same fields are written without typed
     * put calls. The same Parcelable-then-Serializable choice decides how the container goes in.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Each key here comes from a different decoder than toBundle uses. Reading back relies on
        // the texts matching per field.
        result.set(StringDecoder7.decode("", (TweakSource.value() xor 0x218).toShort()), this.isReview)
        result.set(StringDecoder10.decode("", (OffsetSource.value() xor 0x1a20).toShort()), this.position)
        result.set(ExceptionMessages.decode("", (BiasSource.value() xor 0x6326).toShort()), this.isEnabled)
        val containerKey = KeyTextDecoder.decode("", (PadSource.value() xor 0x3f18).toShort(),
                (PadSource.value() xor 0x7579).toShort())
        if (Parcelable::class.java.isAssignableFrom(InvitationContainer::class.java)) {
            result.set(containerKey,
                    this.container as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InvitationContainer::class.java)) {
            result.set(containerKey,
                    this.container as Serializable)
        } else {
            val suffixSeed = (BiasSource.value() xor 0xc82).toShort().toInt()
            val suffixCodes = IntArray("".length)
            val suffixReader = EncodedTextReader("")
            var suffixLength = 0
            while (suffixReader.hasNext()) {
                val code = suffixReader.nextCode()
                val map = CharCodeMap.forCode(code)
                val value = map.toValue(code)
                // Cycles through KeyTable.KEYS by index modulo its size, so the table must be
                // non-empty for this branch to build its message.
                val key = KeyTable.KEYS[suffixLength % KeyTable.KEYS.size].toInt()
                suffixCodes[suffixLength] = map.fromValue((key xor (suffixSeed + suffixSeed + suffixLength)) + value)
                suffixLength++
            }
            throw UnsupportedOperationException(InvitationContainer::class.java.name +
                    String(suffixCodes, 0, suffixLength))
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ReviewInvitationArgs2 {
            // Setting the class loader lets the Bundle unparcel app-defined Parcelable classes
            // such as the container.
            bundle.classLoader = ReviewInvitationArgs2::class.java.classLoader
            val containerKey = LabelDecoder.decode("", (BiasSource.value() xor 0x673).toShort())
            // The container is mandatory. A missing key and a key mapped to null both end in
            // IllegalArgumentException, with different messages.
            val __container : InvitationContainer?
            if (bundle.containsKey(containerKey)) {
                if (Parcelable::class.java.isAssignableFrom(InvitationContainer::class.java) ||
                        Serializable::class.java.isAssignableFrom(InvitationContainer::class.java)) {
                    // bundle.get returns the stored object untyped; the cast to the nullable type
                    // lets a stored null reach the check below.
                    __container = bundle.get(containerKey) as InvitationContainer?
                } else {
                    throw UnsupportedOperationException(InvitationContainer::class.java.name +
                            SuffixDecoder.decode("", (MaskSource.value() xor 0x7e3).toShort(),
                                    (MaskSource.value() xor 0x7bdf).toShort()))
                }
                if (__container == null) {
                    throw IllegalArgumentException(NoticeDecoder.decode("", (MaskSource.value() xor 0x6db).toShort(),
                            (MaskSource.value() xor 0x6e35).toShort()))
                }
            } else {
                throw IllegalArgumentException(MessageDecoder.decode("", (SaltSource.value() xor 0x7c87).toShort()))
            }
            // Optional values fall back to the constructor defaults when their key is absent:
            // true, DefaultValues.POSITION and true.
            val isReviewKey = StringDecoder10.decode("", (PadSource.value() xor 0x707a).toShort())
            val __isReview : Boolean
            if (bundle.containsKey(isReviewKey)) {
                // getBoolean is called only after containsKey, so the Bundle's own false fallback
                // never replaces the default of true.
                __isReview = bundle.getBoolean(isReviewKey)
            } else {
                __isReview = true
            }
            val positionKey = KeyTextDecoder.decode("", (ShiftSource.value() xor -10461).toShort(),
                    (ShiftSource.value() xor -11839).toShort())
            val __position : Int
            if (bundle.containsKey(positionKey)) {
                __position = bundle.getInt(positionKey)
            } else {
                __position = DefaultValues.POSITION
            }
            val isEnabledKey = FlagKeyDecoder.decode("", (PadSource.value() xor 0x6556).toShort(),
                    (PadSource.value() xor 0x118f).toShort())
            val __isEnabled : Boolean
            if (bundle.containsKey(isEnabledKey)) {
                __isEnabled = bundle.getBoolean(isEnabledKey)
            } else {
                __isEnabled = true
            }
            // Arguments are passed in constructor order: container, isReview, position, isEnabled.
            return ReviewInvitationArgs2(__container, __isReview, __position, __isEnabled)
        }

        /**
         * Reads the optional fields first and the container last. A missing container is therefore
         * reported only after the other three keys pass their checks.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReviewInvitationArgs2 {
            val isReviewKey = StringDecoder10.decode("", (PadSource.value() xor 0x707a).toShort())
            val __isReview : Boolean?
            if (savedStateHandle.contains(isReviewKey)) {
                // Unlike the Bundle reader, a key that is present but holds null is an error here
                // rather than a reason to use the default.
                __isReview = savedStateHandle.get<Boolean?>(isReviewKey)
                if (__isReview == null) {
                    throw IllegalArgumentException(ExceptionMessages.decode("", (NonceSource.value() xor 0x16fc).toShort()))
                }
            } else {
                __isReview = true
            }
            val positionKey = KeyTextDecoder.decode("", (ShiftSource.value() xor -10461).toShort(),
                    (ShiftSource.value() xor -11839).toShort())
            val __position : Int?
            if (savedStateHandle.contains(positionKey)) {
                __position = savedStateHandle.get<Int?>(positionKey)
                if (__position == null) {
                    val messageSeed = (TweakSource.value() xor 0x6c92).toShort().toInt()
                    val messageCodes = IntArray("".length)
                    val messageReader = EncodedTextReader("")
                    var messageLength = 0
                    while (messageReader.hasNext()) {
                        val code = messageReader.nextCode()
                        val map = CharCodeMap.forCode(code)
                        val value = map.toValue(code)
                        // The seed is added twice plus the index, so with a seed of 4 the
                        // character at index 3 shifts by 11.
                        messageCodes[messageLength] = map.fromValue(messageSeed + messageSeed + messageLength + value)
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageCodes, 0, messageLength))
                }
            } else {
                __position = DefaultValues.POSITION
            }
            val isEnabledKey = FlagKeyDecoder.decode("", (PadSource.value() xor 0x6556).toShort(),
                    (PadSource.value() xor 0x118f).toShort())
            val __isEnabled : Boolean?
            if (savedStateHandle.contains(isEnabledKey)) {
                __isEnabled = savedStateHandle.get<Boolean?>(isEnabledKey)
                if (__isEnabled == null) {
                    val messageSeed = (MaskSource.value() xor 0x1f9d).toShort().toInt()
                    val messageCodes = IntArray("".length)
                    val messageReader = EncodedTextReader("")
                    var messageLength = 0
                    while (messageReader.hasNext()) {
                        val code = messageReader.nextCode()
                        val map = CharCodeMap.forCode(code)
                        val value = map.toValue(code)
                        // Same cycling table lookup as in toSavedStateHandle, XORed with twice the
                        // seed plus the index before the mapped value is added.
                        val key = KeyTable.KEYS[messageLength % KeyTable.KEYS.size].toInt()
                        messageCodes[messageLength] =
                                map.fromValue((key xor (messageSeed + messageSeed + messageLength)) + value)
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageCodes, 0, messageLength))
                }
            } else {
                __isEnabled = true
            }
            val containerKey = LabelDecoder.decode("", (BiasSource.value() xor 0x673).toShort())
            val __container : InvitationContainer?
            if (savedStateHandle.contains(containerKey)) {
                if (Parcelable::class.java.isAssignableFrom(InvitationContainer::class.java) ||
                        Serializable::class.java.isAssignableFrom(InvitationContainer::class.java)) {
                    // get is typed to the nullable container, so a stored null passes through to
                    // the null check instead of failing the cast.
                    __container = savedStateHandle.get<InvitationContainer?>(containerKey) as InvitationContainer?
                } else {
                    throw UnsupportedOperationException(InvitationContainer::class.java.name +
                            SuffixDecoder.decode("", (MaskSource.value() xor 0x7e3).toShort(),
                                    (MaskSource.value() xor 0x7bdf).toShort()))
                }
                if (__container == null) {
                    throw IllegalArgumentException(NoticeDecoder.decode("", (MaskSource.value() xor 0x6db).toShort(),
                            (MaskSource.value() xor 0x6e35).toShort()))
                }
            } else {
                throw IllegalArgumentException(MessageDecoder.decode("", (SaltSource.value() xor 0x7c87).toShort()))
            }
            // Values reach the constructor in its parameter order even though they were read in a
            // different order.
            return ReviewInvitationArgs2(__container, __isReview, __position, __isEnabled)
        }
    }
}
