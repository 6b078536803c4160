/*
 * Listener that hands each NavDirections it receives to the fragment's navigateTo, always paired
 * with the same captured view.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.settings.supportHelp.instructions.SupportHelpSensorInstructionFragment

class NavigateToDirectionsListener(
    val fragment: SupportHelpSensorInstructionFragment,
    val view: View
) : (NavDirections) -> Unit {
    override fun invoke(navDirection: NavDirections) {
        fragment.navigateTo(view, navDirection)
    }
}
