/*
 * Adapts navigation to a plain function: each NavDirections passed in goes to the fragment's
 * navigateTo along with the stored view.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.settings.alerts.detail.AlertProfileDetailsFragment

internal class AlertProfileNavigator2(
    private val fragment: AlertProfileDetailsFragment,
    private val view: View
) : (NavDirections) -> Unit {

    override fun invoke(directions: NavDirections) {
        fragment.navigateTo(view, directions)
    }
}
