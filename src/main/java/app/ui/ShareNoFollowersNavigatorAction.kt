/*
 * Wraps a fragment and its root view as an Int callback that asks the fragment to navigate.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.connections.share.ShareNoFollowersFragment

class ShareNoFollowersNavigatorAction constructor(
    private val fragment: ShareNoFollowersFragment,
    private val rootView: View
) : (Int) -> Unit {
    override fun invoke(value: Int) = fragment.navigateTo(rootView, value)

}
