/*
 * Adapts a fragment and its view into a navigation callback: each NavDirections passed in goes to
 * the fragment's navigateTo together with the stored view.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.settings.alerts.system.briefsensorissue.BriefSensorIssueSettingsFragment

internal class BriefSensorIssueNavigation(
    val fragment: BriefSensorIssueSettingsFragment,
    val view: View
) : (NavDirections) -> Unit {

    override fun invoke(navDirections: NavDirections) {
        fragment.navigateTo(view, navDirections)
    }
}
