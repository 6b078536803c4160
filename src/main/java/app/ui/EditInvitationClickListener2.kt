package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerEditInvitationFragment

// Synthesized click listener for ShareInviteFollowerEditInvitationFragment: logs the navigation and clears the email
class EditInvitationClickListener2(val fragment: ShareInviteFollowerEditInvitationFragment) :
    View.OnClickListener {
    override fun onClick(view: View) = ShareInviteFollowerEditInvitationFragment.getViewModel(
        fragment
    ).also { it.logNavId(view); it.email.postValue("") }.let {}
}
