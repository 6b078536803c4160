/*
 * Turns follower-details navigation into a callback that takes a destination id and passes it,
 * with the captured view, to the fragment's navigateTo.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsFragment

class FollowerDetailsNavigator(
    private val fragment: ShareFollowerDetailsFragment,
    private val view: View
) : Function1<Int, Unit> {
    override fun invoke(destinationId: Int) {
        fragment.navigateTo(view, destinationId)
    }
}
