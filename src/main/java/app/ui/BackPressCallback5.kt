/*
 * Back-press callback that is enabled from creation and whose handler does nothing, so back
 * presses are consumed silently.
 */
package app.ui

import androidx.activity.OnBackPressedCallback

class BackPressCallback5 : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // no-op
    }
}
