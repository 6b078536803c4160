package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerEmailFragment

class NavigateToViewLambda(
    val fragment: ShareInviteFollowerEmailFragment,
    val view: View
) : Function1<Int, Unit> {

    /**
     * Navigate the fragment from the view to the given target.
     */
    override fun invoke(targetId: Int) {
        fragment.navigateTo(view, targetId)
    }
}
