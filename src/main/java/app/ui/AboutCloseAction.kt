/*
 * Adapts the about fragment's close-button handler into a no-argument callback that forwards each
 * call directly.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.about.AboutSettingsFragment

class AboutCloseAction(
    private val aboutFragment: AboutSettingsFragment
) : () -> Unit {
    override fun invoke() {
        return aboutFragment.handleCloseButtonClick()
    }
}
