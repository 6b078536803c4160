/*
 * Builds InvitationReviewArgs from a navigation Bundle. Each key and error message is produced at
 * runtime, either by inline loops that shift each code point or by decoder helpers, with a seed
 * mixed with a constant. The two boolean flags fall back to true and the position falls back to
 * DefaultValues.position when their keys are absent. The invitation container is the one required
 * value: it throws when the key is missing, when the type cannot be bundled, or when the stored
 * value is null.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel
import java.io.Serializable

object ShareInviteArgs {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InvitationReviewArgs {
        // The class loader is set before any read so the bundle can unmarshal the app-defined
        // container class.
        bundle.classLoader = InvitationReviewArgs::class.java.classLoader

        // Bundle keys and error messages are decoded at runtime, one code point at a time.
        val firstSeed = (BaseSeed.value() xor 0x3f1a).toShort().toInt()
        val firstStep = (BaseSeed.value() xor 0x152b).toShort().toInt()
        val firstCodes = IntArray("".length)
        val firstCursor = StringCursor("")
        var firstLength = 0
        while (firstCursor.hasNext()) {
            val ch = firstCursor.next()
            val codec = CharCodec.of(ch)
            // The shift for each character mixes its index, the step and the seed, so the same
            // input character decodes differently at each position.
            firstCodes[firstLength] = codec.encode(codec.decode(ch) - ((firstLength * firstStep) xor firstSeed))
            firstLength++
        }
        val firstFlagKey = String(firstCodes, 0, firstLength)
        // A missing key gives true here, whereas getBoolean on its own would give false.
        val firstFlag = if (bundle.containsKey(firstFlagKey)) bundle.getBoolean(firstFlagKey) else true

        val positionKey = StringDecoder14.decodeString("", (SeedProvider.getSeedInt() xor 0x373).toShort())
        val position = if (bundle.containsKey(positionKey)) bundle.getInt(positionKey) else DefaultValues.position

        val secondFlagKey = StringDecoder16.decodeString("", (SeedSource.nextInt() xor 0xffff94c6.toInt()).toShort())
        val secondFlag = if (bundle.containsKey(secondFlagKey)) bundle.getBoolean(secondFlagKey) else true

        val containerSeed = (SeedSource.nextInt() xor 0xffff9d07.toInt()).toShort().toInt()
        val containerCodes = IntArray("".length)
        val containerCursor = StringCursor("")
        var containerLength = 0
        while (containerCursor.hasNext()) {
            val ch = containerCursor.next()
            val codec = CharCodec.of(ch)
            // In this loop the shift is the seed plus the index, added rather than subtracted as
            // in the first loop.
            containerCodes[containerLength] = codec.encode(codec.decode(ch) + (containerSeed + containerLength))
            containerLength++
        }
        val containerKey = String(containerCodes, 0, containerLength)
        // The presence check comes before the type check and the read, so a missing container
        // fails fast with IllegalArgumentException.
        if (!bundle.containsKey(containerKey)) {
            throw IllegalArgumentException(
                StringDecoder13.decodeString("", (ShiftSeed.value() xor 0x676e).toShort())
            )
        }
        // The container class is fixed, so this check gives the same result on every call; the
        // thrown message starts with the class name.
        if (!Parcelable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java)
            && !Serializable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java)
        ) {
            val name = ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java.name
            val messageSeed = (MixSeed.value() xor 0x323b).toShort().toInt()
            val messageCodes = IntArray("".length)
            val messageCursor = StringCursor("")
            var messageLength = 0
            while (messageCursor.hasNext()) {
                val ch = messageCursor.next()
                val codec = CharCodec.of(ch)
                messageCodes[messageLength] = codec.encode(codec.decode(ch) - (messageSeed xor messageLength))
                messageLength++
            }
            throw UnsupportedOperationException(
                "$name${String(messageCodes, 0, messageLength)}"
            )
        }
        // A key that is present but holds null still fails, with a different message built by a
        // two-seed decoder.
        val container = bundle.get(containerKey) as ShareInviteFollowerReviewInvitationViewModel.InvitationContainer?
            ?: throw IllegalArgumentException(
                DualKeyDecoder.decode(
                    "",
                    (OffsetSeed.value() xor 0x6a16).toShort(),
                    (OffsetSeed.value() xor 0x1491).toShort(),
                )
            )
        // The constructor takes its arguments in this order: container, first flag, position,
        // second flag.
        return InvitationReviewArgs(container, firstFlag, position, secondFlag)
    }
}
