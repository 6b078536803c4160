package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel.InvitationContainer

/** The email step's argument: the invitation as the steps before it filled it in (an empty one when none is given). */
data class ShareInviteFollowerEmailFragmentArgs(val logId: InvitationContainer = InvitationContainer()) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ShareInviteFollowerEmailFragmentArgs {
            bundle.setClassLoader(ShareInviteFollowerEmailFragmentArgs::class.java.classLoader)
            return ShareInviteFollowerEmailFragmentArgs(bundle.getParcelable<InvitationContainer>("logId") ?: InvitationContainer())
        }
    }
}
