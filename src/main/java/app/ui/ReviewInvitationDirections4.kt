/*
 * Navigation directions bound to a fixed action id, carrying one invitation container as their
 * only argument. The arguments bundle is rebuilt on every read. The container is stored as
 * Parcelable or Serializable, depending on which interface its declared class implements.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel
import java.io.Serializable

data class ReviewInvitationDirections4(
    val container: ShareInviteFollowerReviewInvitationViewModel.InvitationContainer
) : NavDirections {
    override val actionId: Int = ResourceIds35.ACTION
    override val arguments: Bundle
        get() {
            val Result = Bundle()
            val nav_arg_key = ""
            // Parcelable is checked first, so a class implementing both interfaces is stored with
            // putParcelable.
            if (Parcelable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java)) {
                Result.putParcelable(nav_arg_key, this.container as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java)) {
                Result.putSerializable(nav_arg_key, this.container as Serializable)
            } else {
                // If the class implements neither interface, reading arguments throws an exception
                // that names the class.
                throw UnsupportedOperationException(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java.getName() + "")
            }

            return Result
        }
}
