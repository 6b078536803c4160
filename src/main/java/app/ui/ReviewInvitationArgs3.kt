/*
 * Holds the four navigation arguments for the review-invitation screen and converts them to and
 * from a Bundle and a SavedStateHandle. Every key and message text is rebuilt at run time, either
 * by decodeString or by a decoder object, from an encoded literal plus seed values XORed with
 * constants and cut to 16 bits. Writers always store all four values, and the container goes in as
 * a Parcelable or a Serializable depending on which interface its class implements. Readers fall
 * back to defaults for the three simple values, but throw when the container is missing or
 * unusable.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel
import java.io.Serializable

/** Rebuilds an encoded string code point by code point; [shift] gives each new value from the mapped one and its index. */
private inline fun decodeString(encoded: String, shift: (code: Int, index: Int) -> Int): String {
    // Sized by char count, this is an upper bound, since one code point takes one or two chars; a
    // string of two surrogate pairs fills only two of four slots.
    val codes = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var count = 0
    while (reader.hasNext()) {
        val point = reader.next()
        val mapper = CharMapper.forCodePoint(point)
        // The index given to shift counts code points, not chars, so a surrogate pair advances it
        // by one.
        codes[count] = mapper.fromValue(shift(mapper.toValue(point), count))
        count++
    }
    // Only the first count slots are used, so unused slots left by surrogate pairs are dropped.
    return String(codes, 0, count)
}

/**
 * Being a data class, equals, hashCode and copy compare and copy all four properties, while
 * toString is replaced below.
 */
data class ReviewInvitationArgs3(
    val container: ShareInviteFollowerReviewInvitationViewModel.InvitationContainer,
    val flagA: Boolean = true,
    val flagB: Boolean = true,
    val count: Int = DefaultValues.defaultCount
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        // toShort keeps only the low 16 bits, and widening back to Int sign-extends them, so an
        // XOR result whose low bits are 0xFFFF becomes -1, not 65535.
        val flagAShift = (SaltSeed.value() xor 0x13a1).toShort().toInt()
        val flagAOffset = (SaltSeed.value() xor 0x11ac).toShort().toInt()
        // Each key comes from the same encoded literal shape, but the mixing lambda differs per
        // value, so each put gets its own key.
        putBoolean(decodeString("") { code, index -> code - (flagAShift + index) + flagAOffset }, flagA)
        putBoolean(
            BundleKeyDecoder.decode("", (KeySeed.value() xor 0x5ba3).toShort(), (KeySeed.value() xor 0x40e5).toShort()),
            flagB
        )
        putInt(BundleIntKeyDecoder.decode("", (BaseSeed.value() xor 0xd1ad).toShort()), count)

        val containerShift = (MixSeed.value() xor 0x33f3).toShort().toInt()
        val containerKey = decodeString("") { code, index -> code - (containerShift * 3 + index) }
        // The container's class is checked at run time: Parcelable wins if it implements both
        // interfaces, and a class with neither makes this method throw.
        if (Parcelable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java)) {
            putParcelable(containerKey, container)
        } else if (Serializable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java)) {
            putSerializable(containerKey, container as Serializable)
        } else {
            throw UnsupportedOperationException(
                ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java.name +
                        StringDecoder16.decryptKey("", (SaltSeed.value() xor 0xbad).toShort())
            )
        }
    }

    /**
     * Mirrors toBundle but stores values by key in a fresh SavedStateHandle, with its own key
     * derivations for each value.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set(StringDecoder10.decryptKey("", (MixSeed.value() xor 0x7bc7).toShort()), flagA)
        val flagBMask = (ShiftSeed.value() xor 0x7503).toShort().toInt()
        set(decodeString("") { code, index -> code - (index xor flagBMask) }, flagB)
        val countShift = (OffsetSeed.value() xor 0x2365).toShort().toInt()
        val countOffset = (OffsetSeed.value() xor 0x117b).toShort().toInt()
        set(decodeString("") { code, index -> code - (countShift + index) - countOffset }, count)
        // The container key here comes from ArgKeyDecoder with its own seed, unlike the
        // lambda-built key used in toBundle.
        val containerKey = ArgKeyDecoder.decode("", (StepSeed.value() xor 0x65db).toShort())
        if (Parcelable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java)) {
            set(containerKey, container as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java)) {
            set(containerKey, container as Serializable)
        } else {
            throw UnsupportedOperationException(
                ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java.name +
                        ExceptionTextDecoder.decode("", (ShiftSeed.value() xor 0x4d3c).toShort())
            )
        }
    }

    /**
     * Builds the description by alternating decoded label texts with the values in the order
     * container, flagA, flagB, count.
     */
    override fun toString(): String {
        val prefixShift = (ShiftSeed.value() xor 0x592f).toShort().toInt()
        val prefixStep = (ShiftSeed.value() xor 0x382f).toShort().toInt()
        // KeyTable.values is indexed modulo its size, so the table repeats for longer strings;
        // with size 4, index 5 uses entry 1.
        val prefix = decodeString("") { code, index ->
            code + (KeyTable.values[index % KeyTable.values.size].toInt() xor (prefixShift + prefixShift + index * prefixStep))
        }
        val countLabelShift = (MixSeed.value() xor 0x109a).toShort().toInt()
        val countLabelStep = (MixSeed.value() xor 0x61fd).toShort().toInt()
        val countLabel = decodeString("") { code, index ->
            code - (KeyTable.values[index % KeyTable.values.size].toInt() xor (index * countLabelStep + countLabelShift))
        }
        return StringBuilder()
            .append(prefix)
            .append(container)
            .append(
                DescriptionDecoder.decode("", (OffsetSeed.value() xor 0x3182).toShort(), (OffsetSeed.value() xor 0x6e25).toShort())
            )
            .append(flagA)
            .append(DescriptionPartDecoder.decode("", (OffsetSeed.value() xor 0x56cd).toShort()))
            .append(flagB)
            .append(countLabel)
            .append(count)
            .append(
                DescriptionEndDecoder.decode("", (MixSeed.value() xor 0x5a5f).toShort(), (MixSeed.value() xor 0x86).toShort())
            )
            .toString()
    }

    companion object {
        /**
         * JvmStatic exposes this as a plain static method to Java callers.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewInvitationArgs3 {
            // getBoolean returns true when the key is absent, matching the constructor default.
            val flagA = bundle.getBoolean(StringDecoder2.decryptKey("", (OffsetSeed.value() xor 0x1efd).toShort()), true)
            val flagB = bundle.getBoolean(ArgKeyDecoder.decode("", (BaseSeed.value() xor 0xe4ae).toShort()), true)
            // An absent count falls back to DefaultValues.defaultCount, the same default the
            // constructor uses.
            val count = bundle.getInt(
                CountKeyDecoder.decode("", (BaseSeed.value() xor 0xcc9d).toShort()),
                DefaultValues.defaultCount
            )
            val keyShift = (OffsetSeed.value() xor 0x4ec3).toShort().toInt()
            val keyStep = (OffsetSeed.value() xor 0x66fb).toShort().toInt()
            val containerKey = decodeString("") { code, index ->
                code + ((keyShift + keyShift + index * keyStep) xor KeyTable.values[index % KeyTable.values.size].toInt())
            }
            // Unlike the other three values, the container has no default, so a missing key ends
            // the read with IllegalArgumentException.
            if (!bundle.containsKey(containerKey)) {
                val missingShift = (MaskSeed.value() xor 0x1851).toShort().toInt()
                val missingStep = (MaskSeed.value() xor 0x215f).toShort().toInt()
                throw IllegalArgumentException(decodeString("") { code, index ->
                    code - ((index * missingStep + missingShift) xor KeyTable.values[index % KeyTable.values.size].toInt())
                })
            }
            // The unchecked cast throws if the stored value has another type, or is null, since
            // the target type is non-null.
            val container = bundle.get(containerKey) as ShareInviteFollowerReviewInvitationViewModel.InvitationContainer
            return ReviewInvitationArgs3(container, flagA, flagB, count)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReviewInvitationArgs3 {
            val flagAKey = StringDecoder2.decryptKey("", (OffsetSeed.value() xor 0x1efd).toShort())
            // An absent key yields the default, but a key that is present with a null value is
            // rejected instead of defaulting.
            val flagA: Boolean = if (savedStateHandle.contains(flagAKey)) {
                savedStateHandle.get<Boolean>(flagAKey)
                    ?: throw IllegalArgumentException(
                        ErrorMessageDecoder.decode("", (KeySeed.value() xor 0x3de).toShort(), (KeySeed.value() xor 0x45ed).toShort())
                    )
            } else {
                true
            }
            val flagBKey = ArgKeyDecoder.decode("", (BaseSeed.value() xor 0xe4ae).toShort())
            val flagB: Boolean = if (savedStateHandle.contains(flagBKey)) {
                // The run block builds the error text only when the stored value is null.
                savedStateHandle.get<Boolean>(flagBKey) ?: run {
                    val nullShift = (MixSeed.value() xor 0x55f5).toShort().toInt()
                    val nullOffset = (MixSeed.value() xor 0x2fc9).toShort().toInt()
                    throw IllegalArgumentException(decodeString("") { code, index -> code + nullShift + index + nullOffset })
                }
            } else {
                true
            }
            val countKey = CountKeyDecoder.decode("", (BaseSeed.value() xor 0xcc9d).toShort())
            // As with the flags, absence means the default count, while a stored null is an error.
            val count: Int = if (savedStateHandle.contains(countKey)) {
                savedStateHandle.get<Int>(countKey)
                    ?: throw IllegalArgumentException(
                        ExceptionTextDecoder.decode("", (SaltSeed.value() xor 0x2eca).toShort())
                    )
            } else {
                DefaultValues.defaultCount
            }
            val keyShift = (OffsetSeed.value() xor 0x4ec3).toShort().toInt()
            val keyStep = (OffsetSeed.value() xor 0x66fb).toShort().toInt()
            // Uses the same shifts, step and table as fromBundle, so both readers look up the
            // container under one key.
            val containerKey = decodeString("") { code, index ->
                code + ((keyShift + keyShift + index * keyStep) xor KeyTable.values[index % KeyTable.values.size].toInt())
            }
            if (!savedStateHandle.contains(containerKey)) {
                val missingShift = (MaskSeed.value() xor 0x1851).toShort().toInt()
                val missingStep = (MaskSeed.value() xor 0x215f).toShort().toInt()
                throw IllegalArgumentException(decodeString("") { code, index ->
                    code - ((index * missingStep + missingShift) xor KeyTable.values[index % KeyTable.values.size].toInt())
                })
            }
            // The class check happens before the value is read, so a container type that is
            // neither Parcelable nor Serializable fails even when a value is stored.
            if (!Parcelable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java) &&
                !Serializable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java)
            ) {
                val unsupportedMask = (OffsetSeed.value() xor 0x7b04).toShort().toInt()
                val unsupportedStep = (OffsetSeed.value() xor 0x60c0).toShort().toInt()
                throw UnsupportedOperationException(
                    ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java.name +
                            decodeString("") { code, index -> code + ((index * unsupportedStep) xor unsupportedMask) }
                )
            }
            // get returns null for a stored null, which turns into IllegalArgumentException, so
            // the container is always non-null when the args are built.
            val container = savedStateHandle.get<ShareInviteFollowerReviewInvitationViewModel.InvitationContainer>(
                containerKey
            ) ?: run {
                val nullShift = (KeySeed.value() xor 0x1ea7).toShort().toInt()
                throw IllegalArgumentException(decodeString("") { code, index -> code - (nullShift + index) })
            }
            return ReviewInvitationArgs3(container, flagA, flagB, count)
        }
    }
}
