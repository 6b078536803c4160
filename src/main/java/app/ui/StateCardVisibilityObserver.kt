package app.ui

import androidx.lifecycle.Observer
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

/**
 * Re-anchors the glucose tab's main content below whichever header element is shown, for
 * (state card shown, quiet-modes banner shown); the tooltip stays only while the banner is shown.
 */
class StateCardVisibilityObserver(
    private val fragment: GlucoseScreenFragment,
) : Observer<Pair<Boolean?, Boolean?>> {
    override fun onChanged(visibility: Pair<Boolean?, Boolean?>) {
        fragment.updateComposeViewAnchor(visibility.first ?: false, visibility.second ?: false)
    }
}
