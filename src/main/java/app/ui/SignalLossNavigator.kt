/*
 * Wraps the fragment's navigateTo as an Int callback, so callers supply only a destination id
 * while the fragment and view stay fixed.
 */
package app.ui

import android.view.View

import com.fendaria.phoenix.ui.screens.settings.alerts.system.signalloss.SignalLossSettingsFragment

internal class SignalLossNavigator(
    private val fragment: SignalLossSettingsFragment,
    private val view: View
) : (Int) -> Unit {
    
    override fun invoke(destinationId: Int) {
        fragment.navigateTo(view, destinationId)
    }
}
