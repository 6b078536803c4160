/*
 * Function object that forwards each NavDirections it receives to the fragment's navigateTo,
 * always with the view captured at construction.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.logs.PenStatusLogsFragment

internal class NavigateToDirectionLambda(
    val fragment: PenStatusLogsFragment,
    val view: View,
) : (NavDirections) -> Unit {
    override fun invoke(directions: NavDirections) {
        fragment.navigateTo(view, directions)
    }
}
