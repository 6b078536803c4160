/*
 * Wraps a fragment and its view as an Int callback that passes each resource id to the fragment's
 * navigateTo.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerNicknameFragment

internal class NicknameNavigation(
    private val fragment: ShareInviteFollowerNicknameFragment,
    private val view: View,
) : (Int) -> Unit {
    override fun invoke(resId: Int) {
        fragment.navigateTo(view, resId)
    }
}
