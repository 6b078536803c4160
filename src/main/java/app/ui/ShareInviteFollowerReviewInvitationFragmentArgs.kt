package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel.InvitationContainer

/**
 * The invitation review's argument: the invitation the steps before it filled in. It is read under the key that
 * ShareInviteFollowerReviewInvitationAction (the email step's next) puts it with; an empty one when none is given,
 * as the email step's argument does.
 */
data class ShareInviteFollowerReviewInvitationFragmentArgs(val container: InvitationContainer = InvitationContainer()) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ShareInviteFollowerReviewInvitationFragmentArgs {
            bundle.setClassLoader(ShareInviteFollowerReviewInvitationFragmentArgs::class.java.classLoader)
            val key = StringDecoder3.decode("", (XorSeed.get() xor -21074).toShort())
            return ShareInviteFollowerReviewInvitationFragmentArgs(bundle.getParcelable<InvitationContainer>(key) ?: InvitationContainer())
        }
    }
}
