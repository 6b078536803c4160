/*
 * Callback that passes each NavDirections it receives to the support-help fragment's navigateTo,
 * together with the view given at construction.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.settings.supportHelp.SupportHelpFragment

class NavigateToDirectionsAction6(
    private val fragment: SupportHelpFragment,
    private val view: View
) : (NavDirections) -> Unit {

    override fun invoke(direction: NavDirections) {
        fragment.navigateTo(view, direction)
    }
}
