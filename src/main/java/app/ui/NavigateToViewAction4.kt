/*
 * Adapts an Int callback into navigateTo calls on the fragment, always with the same captured
 * view.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.SettingsImportedFragment

class NavigateToViewAction4(
    private val fragment: SettingsImportedFragment,
    private val view: View
) : (Int) -> Unit {

    override fun invoke(value: Int) {
        fragment.navigateTo(view, value)
    }
}
