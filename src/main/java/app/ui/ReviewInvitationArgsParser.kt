/*
 * Turns a Bundle into ReviewInvitationArgs. Each key name is produced at runtime, either by a
 * decoder object fed seed-derived shorts or by an inline per-character loop, and then looked up in
 * the Bundle. Three Boolean entries and one Int entry fall back to defaults when absent. The
 * invitation container entry is mandatory and must be non-null, otherwise parse throws.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel
import java.io.Serializable

object ReviewInvitationArgsParser {
    private const val DEFAULT_INVITATION_CONTAINER_EXISTS = true
    private const val DEFAULT_IS_USING_MOCK = true

    @JvmStatic
    fun parse(args: Bundle): ReviewInvitationArgs {
        // Points the Bundle at this class loader so that custom values such as the
        // InvitationContainer read below can be unmarshalled.
        args.classLoader = ReviewInvitationArgs::class.java.classLoader

        val invitationContainerExistsKey = BundleKeyDecoder.decode(
            "", (KeySeed.value() xor 0x145D).toShort()
        )
        // containsKey is checked first because getBoolean yields false for a missing key, which
        // would hide the true default.
        val invitationContainerExists =
            if (args.containsKey(invitationContainerExistsKey)) {
                args.getBoolean(invitationContainerExistsKey)
            } else {
                DEFAULT_INVITATION_CONTAINER_EXISTS
            }

        // The key text is decoded character by character at runtime.
        val connectionIdBase = (KeySeed.value() xor 0x2089).toShort()
        // Base and step both come from KeySeed xored with different constants, truncated to 16
        // bits before use in Int arithmetic.
        val connectionIdStep = (KeySeed.value() xor 0x516).toShort()
        // Sized by the string's char count; String(codes, 0, length) later keeps only the slots
        // actually filled.
        val connectionIdCodes = IntArray("".length)
        val connectionIdCursor = CodePointCursor("")
        var connectionIdLength = 0
        while (connectionIdCursor.hasNext()) {
            val ch = connectionIdCursor.next()
            val codec = CharCodec.of(ch)
            val code = codec.toCode(ch)
            // The index wraps with modulo, so with a four-entry table the character at position 5
            // reuses entry 1.
            val mask = DecodeTable.VALUES[connectionIdLength % DecodeTable.VALUES.size].toInt()
            // Each output code is the input code plus (mask xor (2*base + position*step)); for
            // mask 3, base 1, step 2 at position 0 the offset is 3 xor 2 = 1.
            connectionIdCodes[connectionIdLength] = codec.fromCode(
                (mask xor (connectionIdBase + connectionIdBase + connectionIdLength * connectionIdStep)) + code
            )
            connectionIdLength++
        }
        val connectionId = String(connectionIdCodes, 0, connectionIdLength)
        val isUsingMock = if (args.containsKey(connectionId)) {
            args.getBoolean(connectionId)
        } else {
            DEFAULT_IS_USING_MOCK
        }

        val invitationContainer = ArgKeyDecoder.decode(
            "", (MaskSeed.value() xor 0x3F24).toShort(), (MaskSeed.value() xor 0x25DE).toShort()
        )
        // Without containsKey, getInt would return 0 for a missing key instead of
        // ArgDefaults.DEFAULT_INT.
        val invitationContainerClass = if (args.containsKey(invitationContainer)) {
            args.getInt(invitationContainer)
        } else {
            ArgDefaults.DEFAULT_INT
        }

        // The key text is decoded character by character at runtime.
        val extraFlagOffset = (OffsetSeed.value() xor 0x6A0F).toShort()
        val extraFlagCodes = IntArray("".length)
        val extraFlagCursor = CodePointCursor("")
        var extraFlagLength = 0
        while (extraFlagCursor.hasNext()) {
            val ch = extraFlagCursor.next()
            val codec = CharCodec.of(ch)
            val code = codec.toCode(ch)
            // Subtracts offset plus position from each code, so with offset 10 the character at
            // position 2 drops by 12.
            extraFlagCodes[extraFlagLength] = codec.fromCode(code - (extraFlagOffset + extraFlagLength))
            extraFlagLength++
        }
        val extraFlagKey = String(extraFlagCodes, 0, extraFlagLength)
        val extraFlag = if (args.containsKey(extraFlagKey)) {
            args.getBoolean(extraFlagKey)
        } else {
            false
        }

        val existingPairingKeyExists = ArgNameDecoder.decode(
            "", (SaltSeed.value() xor 0x188B).toShort(), (SaltSeed.value() xor 0x5E51).toShort()
        )
        // A missing key makes require throw IllegalArgumentException with the decoded message
        // before any type check runs.
        require(args.containsKey(existingPairingKeyExists)) {
            MissingArgMessageDecoder.decode(
                "", (MaskSeed.value() xor 0x267D).toShort()
            )
        }
        // If InvitationContainer implements neither Parcelable nor Serializable,
        // UnsupportedOperationException names the class. A stored value of another type fails the
        // cast with ClassCastException. A null value is rejected by the trailing elvis.
        val invitationToReview =
            if (Parcelable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java) || Serializable::class.java.isAssignableFrom(
                    ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java
                )
            ) {
                args.get(existingPairingKeyExists) as ShareInviteFollowerReviewInvitationViewModel.InvitationContainer?
            } else {
                throw UnsupportedOperationException(
                    "${ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java.name}${TypeErrorSuffixDecoder.decode(
                        "", (MaskSeed.value() xor 0x15AA).toShort(), (MaskSeed.value() xor 0x54CC).toShort()
                    )}"
                )
            } ?: throw IllegalArgumentException(
                NullArgMessageDecoder.decode(
                    "", (SaltSeed.value() xor 0x551E).toShort(), (SaltSeed.value() xor 0x4936).toShort()
                )
            )
        // Three of the arguments are Booleans, so swapping any of them would still compile but mix
        // up the flags.
        return ReviewInvitationArgs(
            invitationToReview,
            invitationContainerExists,
            isUsingMock,
            invitationContainerClass,
            extraFlag
        )
    }
}
