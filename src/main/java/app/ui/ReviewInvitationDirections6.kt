/*
 * Describes a navigation action to the review-invitation destination, carrying an invitation
 * container and three flags. Each read of arguments builds a new Bundle. The flags are stored
 * under keys returned by decoder calls, and the container is stored under a key built from code
 * points, as a Parcelable or Serializable depending on its class.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel
import java.io.Serializable

/**
 * With the defaults, an invitation is new and editable and uses the shared default request code,
 * so callers usually pass only the container.
 */
data class ReviewInvitationDirections6(
    val invitationContainer: ShareInviteFollowerReviewInvitationViewModel.InvitationContainer,
    val isEditable: Boolean = true,
    val requestCode: Int = NavArgDefaults.requestCode,
    val isNew: Boolean = true
) : NavDirections {
    override val actionId: Int = NavActionIds.actionReviewInvitation

    /**
     * This getter is recomputed on each access, so every read returns a new Bundle holding the
     * current property values.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            run {
                this.also { message ->
                    result.putBoolean(
                        StringDecoder.decode("", (RuntimeSeed.value() xor 0x3dce).toShort()),
                        message.isEditable
                    )
                }
                this.also { message ->
                    result.putInt(
                        StringDecoder1.decode("", (SessionSeed.value() xor 0x698).toShort()),
                        message.requestCode
                    )
                }
                this.also { message ->
                    result.putBoolean(
                        PairKeyDecoder.decode(
                            "",
                            (RuntimeSeed.value() xor 0x6a92).toShort(),
                            (RuntimeSeed.value() xor 0x42dd).toShort()
                        ),
                        message.isNew
                    )
                }
            }
            // Decodes the bundle key shared by the Parcelable and Serializable branches
            val keySeed = (SessionSeed.value() xor 0x4948).toShort()
            // The array is sized from the source string's length, which the loop cannot exceed,
            // since a string never has more code points than chars.
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // The seed is combined with the position index before the character's codec value
                // is added.
                codePoints[index] = codec.fromValue((keySeed.toInt() xor index) + codec.toValue(codePoint))
                index++
            }
            // Only the first index slots were filled, so the string is cut there.
            val containerKey = String(codePoints, 0, index)
            // The check runs on the declared class, so Parcelable wins if the container implements
            // both interfaces.
            if (Parcelable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java)) {
                result.putParcelable(
                    containerKey,
                    invitationContainer as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java)) {
                result.putSerializable(
                    containerKey,
                    (invitationContainer as Serializable)
                )
            } else {
                // This is reached only when the container class implements neither interface, and
                // the message begins with that class name.
                throw UnsupportedOperationException(
                    ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java.name +
                        MessageDecoder.decode("", (BuildSeed.value() xor 0x2f23).toShort())
                )
            }
            return result
        }
}
