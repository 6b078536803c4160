/*
 * Lets the fragment's navigation be passed around as a plain (NavDirections) -> Unit function;
 * each call forwards to navigateTo with the stored view.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsFragment

class FollowerDetailsNavigation(
    private val fragment: ShareFollowerDetailsFragment,
    private val view: View
) : (NavDirections) -> Unit {
    override fun invoke(directions: NavDirections) {
        fragment.navigateTo(view, directions)
    }
}
