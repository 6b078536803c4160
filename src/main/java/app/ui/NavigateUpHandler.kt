/*
 * Adapts the fragment to a no-argument callback; each invocation calls its navigateUp.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.phonesettings.G7LastSyncedDataFragment

class NavigateUpHandler(
    private val fragment: G7LastSyncedDataFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.navigateUp()
    }
}
