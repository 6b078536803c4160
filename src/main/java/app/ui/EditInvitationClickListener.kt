/*
 * Handles a click by logging the clicked view through the fragment's view model, then clearing the
 * nickname.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerEditInvitationFragment

class EditInvitationClickListener(private val fragment: ShareInviteFollowerEditInvitationFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val viewModel = fragment.viewModel
        // Throws if onClick receives a null view.
        viewModel.logNavId(view!!)
        viewModel.nickname.postValue("")
    }
}
