/*
 * Describes one navigation step to the review screen, carrying an invitation container, three
 * flags and a position, and packs them into a Bundle whenever the destination reads its arguments.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel
import java.io.Serializable

data class ReviewInvitationDirections5(
    val container: ShareInviteFollowerReviewInvitationViewModel.InvitationContainer,
    val flagA: Boolean = true,
    val flagB: Boolean = true,
    val position: Int = DefaultValues.POSITION,
    val flagC: Boolean = false
) : NavDirections {
    override val actionId: Int
        get() = ResourceIds35.REVIEW_ACTION

    override val arguments: Bundle
        get() {
        // A new Bundle is built on each read of arguments, with the primitive fields written
        // before the container.
        return Bundle().apply {
            putBoolean("", this@ReviewInvitationDirections5.flagA)
            putBoolean("", this@ReviewInvitationDirections5.flagB)
            putInt("", this@ReviewInvitationDirections5.position)
            putBoolean("", this@ReviewInvitationDirections5.flagC)

            // The container's declared class picks its encoding, and Parcelable is tested first,
            // so a type implementing both is stored as Parcelable; a type implementing neither
            // makes every read of arguments throw UnsupportedOperationException naming the class.
            when {
                Parcelable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java) -> {
                    putParcelable("", this@ReviewInvitationDirections5.container as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java) -> {
                    putSerializable("", this@ReviewInvitationDirections5.container as Serializable)
                }
                else -> throw UnsupportedOperationException(
                    ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java.name +
                        ""
                )
            }
        }
    }
}
