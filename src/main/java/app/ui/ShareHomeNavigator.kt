/*
 * Adapts ShareHomeFragment navigation into an (Int) -> Unit callback bound to one view.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.connections.share.ShareHomeFragment

/**
 * Navigates from [ShareHomeFragment] using index values.
 */
class ShareHomeNavigator(
    private val fragment: ShareHomeFragment,
    private val view: View,
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        // Pairs each index with the stored view.
        fragment.navigateTo(view, index)
    }
}
