/*
 * Wraps the view model's enabled state for an alert settings record in a new LiveData.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence

class AlertEnabledMapper(private val viewModel: AbstractAlertViewModel) : (AlertSettingsPersistence) -> LiveData<Boolean> {

    override operator fun invoke(alertEntity: AlertSettingsPersistence): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()

        // postValue sets the value later on the main thread, so it is not yet set when this
        // returns.
        liveData.postValue(viewModel.getAlertEnabledState(alertEntity))

        return liveData
    }
}
