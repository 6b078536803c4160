package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.BtoCardFragment

// Forwards the given value to the fragment's navigateTo.
class NavigateToIntCallback(
    private val fragment: BtoCardFragment
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.navigateTo(index)
    }
}
