/*
 * A function object: given a destination id, it has the stored fragment navigate there using the
 * stored view.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.settings.alerts.system.briefsensorissue.BriefSensorIssueSettingsFragment

class SensorIssueNavigator(
    private val fragment: BriefSensorIssueSettingsFragment,
    private val view: View
) : (Int) -> Unit {

    override fun invoke(destinationId: Int) {
        fragment.navigateTo(view, destinationId)
    }
}
