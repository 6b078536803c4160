package app.ui

import androidx.activity.OnBackPressedCallback

/**
 * Enabled back press callback that consumes back presses without acting on them.
 */
class NoOpBackPressedCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
    }
}
