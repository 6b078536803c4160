/*
 * Suspend action run when leaving sensor removal. It resets the sensor flow message flags, logs
 * the navigation id for the view, and then navigates to sensor pairing or to the next screen,
 * depending on the express onboarding flag.
 */
package app.ui

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.fendaria.phoenix.ui.screens.connections.SensorRemovalViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

public class SensorRemovalCheckLambda(
    val model: SensorRemovalViewModel,
    val view: View
) : suspend () -> Unit {
    public override suspend operator fun invoke() {
        // Reset the sensor flow messages before leaving the removal screen
        model.sensorFlowSettingsCheck.setShowStoppedSensorMessage(false)
        model.sensorFlowSettingsCheck.setShowStoppedSensorMessageOnReplace(false)
        model.sensorFlowSettingsCheck.setShowThankYouMessage(false)
        // Unlike the three flags above, these two are set to true.
        model.sensorFlowSettingsCheck.setShowFromRemovalDesign(true)
        model.sensorFlowSettingsCheck.saveShowCheckedScreen(true)
        model.logNavId(view)
        val isExpressOnboardingEnabled: Boolean =
            model.gcsFeatureFlagRelay.isExpressOnboardingFeatureEnabled.value as Boolean
        if (isExpressOnboardingEnabled) {
            model.navigateTo(ResourceProvider.actionSensorRemovalToSensorPairingCompose)
        } else {
            val actionDirections = ActionOnlyNavDirections(R.id.action_sensorRemoval_to_next)
            model.navigateTo(directions = actionDirections)
        }
    }

}
