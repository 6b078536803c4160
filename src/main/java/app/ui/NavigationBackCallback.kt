/*
 * Back-press callback that lets the current navigation state's onClick take the press and
 * otherwise passes it on.
 */
package app.ui

import androidx.activity.OnBackPressedCallback

class NavigationBackCallback(val owner: NavigationOwner) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        val shouldPassOnBackPressed = owner.currentNavigationConfig
            ?.viewState
            ?.state
            ?.onClick()
            ?: false

        if (!shouldPassOnBackPressed) {
            // It is disabled before re-dispatching so that it is not called again, and it stays
            // disabled afterwards.
            isEnabled = false
            owner.onBackPressedDispatcher.onBackPressed()
        }
    }
}
