/*
 * Binds a fragment and a view into a callback that passes each NavDirections, together with that
 * stored view, to the fragment's navigateTo.
 */
package app.ui

import android.view.View

import androidx.navigation.NavDirections

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerNicknameFragment

class NavigateWithDirectionsAction(@JvmField val fragment: ShareInviteFollowerNicknameFragment,
                                   @JvmField val view: View)
    : Function1<NavDirections, Unit>  {
    override fun invoke(directions: NavDirections) {
        fragment.navigateTo(view, directions)
    }

}
