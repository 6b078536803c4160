/*
 * Describes a navigation action to the review-invitation screen and packs its invitation container
 * and four option values into a Bundle. Each read of `arguments` builds a new Bundle and derives
 * every key at runtime from salt values, `KeyTable` and decoder helpers. The container is stored
 * as Parcelable or Serializable, whichever its declared class implements.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel
import java.io.Serializable

/**
 * Defaults: both `autoAccept` and `notifyFollower` are true, `sendReminder` is false, and `count`
 * comes from `DefaultValues.defaultCount`.
 */
data class ReviewInvitationDirections7(val container: ShareInviteFollowerReviewInvitationViewModel.InvitationContainer, val autoAccept: Boolean = true, val notifyFollower: Boolean = true, val count: Int = DefaultValues.defaultCount, val sendReminder: Boolean = false) : NavDirections {
        override val actionId: Int = ResourceIds35.actionReviewInvitation
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every access, so changes a caller makes to one result
                // do not show up in later reads.
                val outBundle = Bundle()

                // Argument keys are decoded at runtime from the shared key table
                val autoAcceptSeed = (StringSalt.value() xor 0x2522).inv().toShort()
                val autoAcceptKey = IntArray("".length)
                val autoAcceptReader = CodePointIterator("")
                var autoAcceptLength = 0
                while (autoAcceptReader.hasNext()) {
                    val codePoint = autoAcceptReader.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    // The table index wraps with modulo, so it stays in range for any key length;
                    // with a table of size 2, position 3 uses entry 1. The seed is added twice,
                    // plus the position.
                    val mask = KeyTable.values[autoAcceptLength % KeyTable.values.size].toInt() xor (autoAcceptSeed + autoAcceptSeed + autoAcceptLength)
                    // `keyArray` has one slot per input char, and decoding writes one slot per
                    // code point, so `autoAcceptLength` never exceeds the array size.
                    autoAcceptKey[autoAcceptLength] = codec.fromValue(mask + codec.toValue(codePoint))
                    autoAcceptLength++
                }
                outBundle.putBoolean(String(autoAcceptKey, 0, autoAcceptLength), this.autoAccept)

                val notifyFollowerSeed = (ToggleSalt.value() xor 0x173e).toShort()
                val notifyFollowerKey = IntArray("".length)
                val notifyFollowerReader = CodePointIterator("")
                var notifyFollowerLength = 0
                while (notifyFollowerReader.hasNext()) {
                    val codePoint = notifyFollowerReader.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    // This key adds the seed only once and subtracts the mask instead of adding
                    // it.
                    val mask = KeyTable.values[notifyFollowerLength % KeyTable.values.size].toInt() xor (notifyFollowerSeed + notifyFollowerLength)
                    notifyFollowerKey[notifyFollowerLength] = codec.fromValue(codec.toValue(codePoint) - mask)
                    notifyFollowerLength++
                }
                outBundle.putBoolean(String(notifyFollowerKey, 0, notifyFollowerLength), this.notifyFollower)

                outBundle.putInt(StringDecoder6.decode("", (IntArgSalt.value() xor 0x6c4b).toShort(), (IntArgSalt.value() xor 0x57fd).toShort()), this.count)
                outBundle.putBoolean(StringDecoder8.decode("", (StringSalt.value() xor -456).toShort(), (StringSalt.value() xor 0x6993).inv().toShort()), this.sendReminder)
                val containerKey = ComposeHelpers.decode("", (ContainerSalt.value() xor 0x30fa).toShort())
                // The check uses the declared class, not the runtime object. If the class
                // implements both interfaces, Parcelable wins.
                if (Parcelable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java)) {
                    outBundle.putParcelable(containerKey, this.container as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java)) {
                    outBundle.putSerializable(containerKey, this.container as Serializable)
                } else {
                    // The earlier puts have already run, but the Bundle is discarded when this
                    // throws, so reading `arguments` fails outright for such a container.
                    throw UnsupportedOperationException(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java.name + ErrorTextDecoder.decode("", (StringSalt.value() xor -29547).toShort(), (StringSalt.value() xor -15347).toShort()))
                }
                return outBundle
            }
    }
