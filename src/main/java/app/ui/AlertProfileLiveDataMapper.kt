/*
 * Turns an alert profile type into LiveData of a nullable string. A null type gives LiveData
 * holding an empty string. Any other type reads that profile's user alert settings from the
 * repository as a flow, turns it into LiveData and switch-maps it through AlertProfileNameMapper.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel

class AlertProfileLiveDataMapper(
    private val viewModel: AlertsSettingsScreenViewModel,
) : (AlertProfileType?) -> LiveData<String?>?
{
    override fun invoke(type: AlertProfileType?): LiveData<String?>? = when (type) {
        // A null type returns at once and does no repository read.
        null -> MutableLiveData("")
        else -> viewModel.alertsRepository.readUserAlertSettingsByProfileTypeAsFlow(
            type
        ).asLiveData().switchMap(
            AlertProfileNameMapper(viewModel),
        )
    }
}
