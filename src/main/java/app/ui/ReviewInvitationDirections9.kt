/*
 * Holds the arguments for one navigation action and packs them into a Bundle when the navigation
 * component reads them. The action id is fixed. Each argument key is produced at read time by a
 * decode call. The container is stored as Parcelable or Serializable, depending on which interface
 * its class implements.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel
import java.io.Serializable

/**
 * Callers can pass only the container, since enabled and confirmed default to true and requestCode
 * has a shared default.
 */
data class ReviewInvitationDirections9(
    val container: ShareInviteFollowerReviewInvitationViewModel.InvitationContainer,
    val enabled: Boolean = true,
    val requestCode: Int = DefaultValues.REQUEST_CODE,
    val confirmed: Boolean = true
) : NavDirections {
    override val actionId: Int = ResourceIds35.REVIEW_INVITATION

    /**
     * A new Bundle is built on every access, so changes to one returned Bundle do not affect later
     * reads.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // toShort keeps only the low 16 bits of the xor result passed to the decoder.
            val enabledKey = StringDecoder10.decodeKey("", (SeedHolder.seedKey() xor 18367).toShort())
            result.putBoolean(enabledKey, this.enabled)
            val requestCodeKey = ExceptionMessages.decodeKey("", (HashConstants.getHash() xor 6076).toShort())
            result.putInt(requestCodeKey, this.requestCode)
            val hash = HashConstants.getHash()
            // hash and mask come from two separate getHash calls, and each is xored with its own
            // constant.
            val mask = HashConstants.getHash()
            val confirmedKey = ActivityDetailHandler.decodeKey(
                "",
                (hash xor 16954).toShort(),
                (mask xor 11918).toShort()
            )
            result.putBoolean(confirmedKey, this.confirmed)
            val hash2 = PcgRandom.getSeedInt()
            val containerKey = NoticeComposables.decodeKey("", (hash2 xor 25739).toShort())
            // Parcelable is checked first, so a class implementing both interfaces is written as
            // Parcelable.
            when {
                Parcelable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java) -> {
                    result.putParcelable(containerKey, this.container as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java) -> {
                    result.putSerializable(containerKey, this.container as Serializable)
                }
                else -> {
                    // This branch runs only when the container class implements neither interface,
                    // and the message starts with that class name.
                    throw UnsupportedOperationException(
                        ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java.name +
                            StringDecoder13.decodeKey("", (SeedSource2.nextSecureInt() xor 32379).toShort())
                    )
                }
            }
            return result
        }
}
