package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel.InvitationContainer
import java.io.Serializable

/**
 * Navigation directions that carry the review container, two flags and a position to the action's
 * destination; a caller that passes only the container gets both flags true and the default
 * position.
 */
@MarkerAnnotation
data class ReviewInvitationAction(
    val container: InvitationContainer,
    val firstFlag: Boolean = true,
    val secondFlag: Boolean = true,
    val position: Int = NavArgumentDefaults.POSITION
) : NavDirections {

    /**
     * The navigation controller moves along this action id and hands the bundle from arguments to
     * the destination as its arguments.
     */
    override val actionId: Int = R.id.action_shareInviteFollowerReviewInvitation_to_connectionDetailsResendInvite

    /**
     * This is a getter, so every read builds a new Bundle and decodes every key again; two reads
     * give two equal but separate bundles.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            // Argument keys and the error text are kept encoded and decoded on every call
            val firstSeed = (FlagKeySeed.current() xor 0x317a).toShort().toInt()
            val firstEncoded = ""
            val firstCodes = IntArray(firstEncoded.length)
            val firstReader = CodePointReader(firstEncoded)
            var firstLength = 0
            while (firstReader.hasNext()) {
                val codePoint = firstReader.next()
                val codec = CharCodec.of(codePoint)
                val value = codec.decode(codePoint)
                // Table keys cycle by index: with a table of size n, character n reuses the key of
                // character 0.
                val tableKey = KeyTable.KEYS[firstLength % KeyTable.KEYS.size].toInt()
                // Each character's mask is the table key XOR (twice the seed plus its index),
                // added to the decoded value before re-encoding, so the same input character maps
                // differently at different positions.
                firstCodes[firstLength] = codec.encode((tableKey xor (firstSeed + firstSeed + firstLength)) + value)
                firstLength++
            }
            // Only the filled part of the code array forms the key that firstFlag is stored under.
            putBoolean(String(firstCodes, 0, firstLength), firstFlag)

            // Here StringCipher.decode is handed the encoded text and a 16-bit seed, derived the
            // same way but from another constant.
            putBoolean(StringCipher.decode("", (FlagKeySeed.current() xor 0x1a0f).toShort()), secondFlag)

            val positionSeed = (PositionKeySeed.current() xor 0x6004).toShort().toInt()
            val positionStep = (PositionKeySeed.current() xor 0xe86).toShort().toInt()
            val positionEncoded = ""
            val positionCodes = IntArray(positionEncoded.length)
            val positionReader = CodePointReader(positionEncoded)
            var positionLength = 0
            while (positionReader.hasNext()) {
                val codePoint = positionReader.next()
                val codec = CharCodec.of(codePoint)
                val value = codec.decode(codePoint)
                val tableKey = KeyTable.KEYS[positionLength % KeyTable.KEYS.size].toInt()
                // The index is scaled by a separate step, so with step 3 characters 0, 1 and 2
                // start from 2·seed, 2·seed+3 and 2·seed+6 before the XOR with the table key.
                val mask = (positionSeed + positionSeed + positionLength * positionStep) xor tableKey
                positionCodes[positionLength] = codec.encode(mask + value)
                positionLength++
            }
            putInt(String(positionCodes, 0, positionLength), position)

            val containerSeed = (ContainerKeySeed.current() xor 0x3c93).toShort().toInt()
            val containerStep = (ContainerKeySeed.current() xor 0x193f).toShort().toInt()
            val containerEncoded = ""
            val containerCodes = IntArray(containerEncoded.length)
            val containerReader = CodePointReader(containerEncoded)
            var containerLength = 0
            while (containerReader.hasNext()) {
                val codePoint = containerReader.next()
                val codec = CharCodec.of(codePoint)
                val value = codec.decode(codePoint)
                // This key uses no table and no doubled seed: the mask is the seed XOR (index ×
                // step), so index 0 gets the seed itself.
                val mask = containerSeed xor (containerLength * containerStep)
                containerCodes[containerLength] = codec.encode(mask + value)
                containerLength++
            }
            val containerKey = String(containerCodes, 0, containerLength)

            // Parcelable is tested first, so a container type that implements both interfaces is
            // stored as a Parcelable; each cast matches the test of its own branch.
            if (Parcelable::class.java.isAssignableFrom(InvitationContainer::class.java)) {
                putParcelable(containerKey, this@ReviewInvitationAction.container as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(InvitationContainer::class.java)) {
                putSerializable(containerKey, this@ReviewInvitationAction.container as Serializable)
            } else {
                // Neither interface applies, so the container cannot go into a Bundle, and reading
                // arguments throws with the class name followed by the decoded message.
                val name = InvitationContainer::class.java.name
                val messageSeed = (MessageKeySeed.current() xor -8898).toShort().toInt()
                val messageOffset = (MessageKeySeed.current() xor -24503).toShort().toInt()
                val messageEncoded = ""
                val messageCodes = IntArray(messageEncoded.length)
                val messageReader = CodePointReader(messageEncoded)
                var messageLength = 0
                while (messageReader.hasNext()) {
                    val codePoint = messageReader.next()
                    val codec = CharCodec.of(codePoint)
                    messageCodes[messageLength] =
                        codec.encode(codec.decode(codePoint) - (messageSeed + messageLength) + messageOffset)
                    messageLength++
                }
                throw UnsupportedOperationException(name + String(messageCodes, 0, messageLength))
            }
        }
}
