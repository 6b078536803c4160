package app.ui

import android.view.View

/** Follows the quiet modes banner's navigation requests (its button opens the quiet modes settings) from a screen. */
class QuietModesBannerNavigator(
    private val fragment: AbstractNavigationFragment,
    private val view: View,
) : (Int) -> Unit {
    override fun invoke(actionId: Int) {
        fragment.navigateTo(view, actionId)
    }
}
