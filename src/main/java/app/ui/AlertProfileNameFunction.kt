/*
 * Wraps an alert settings persistence's display profile name in a new MutableLiveData. When that
 * name is empty, it uses the default alert title string from the view model's resource provider
 * instead.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSettingsDefaults
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel

class AlertProfileNameFunction(
    private val viewModel: AlertsSettingsScreenViewModel
) : (AlertSettingsPersistence) -> MutableLiveData<String> {
    override fun invoke(persistence: AlertSettingsPersistence): MutableLiveData<String> {
        val displayProfileName = persistence.displayProfileName
        // Only the empty string gets the default title.
        return if (displayProfileName == "") {
            MutableLiveData(
                viewModel.resourceProvider.getString(
                    AlertSettingsDefaults.getDefaultTitleRes()
                )
            )
        } else {
            MutableLiveData(persistence.displayProfileName)
        }
    }
}
