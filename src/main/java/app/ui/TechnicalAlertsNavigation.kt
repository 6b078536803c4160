/*
 * Pairs a fragment with a view so that each action id received navigates that fragment to it.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.settings.alerts.system.technical.TechnicalAlertSettingsFragment

class TechnicalAlertsNavigation(
    val fragment: TechnicalAlertSettingsFragment,
    val view: View
) : Function1<Int, Unit> {
    override fun invoke(actionId: Int) = fragment.navigateTo(view, actionId)
}
