/*
 * Adapts an action-ID callback into navigation by passing each ID, with the view captured at
 * construction, to the settings fragment's navigateTo.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.settings.alerts.system.briefsensorissue.BriefSensorIssueSettingsFragment

class BriefSensorIssueNavigation2(
    private val fragment: BriefSensorIssueSettingsFragment,
    private val view: View
) : (Int) -> Unit {
    override fun invoke(actionId: Int) {
        fragment.navigateTo(view, actionId)
    }
}
