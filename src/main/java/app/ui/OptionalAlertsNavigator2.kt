/*
 * Adapts the optional alerts onboarding fragment into a plain callback that navigates by
 * NavDirections.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.onboarding.alerts.optionalalerts.OptionalAlertsFragment

internal class OptionalAlertsNavigator2(
    val fragment: OptionalAlertsFragment,
    val view: View
) : (NavDirections) -> Unit {
    /**
     * Each call reuses the view captured at construction rather than looking one up.
     */
    override fun invoke(direction: NavDirections) {
        fragment.navigateTo(view, direction)
    }
}
