/*
 * Returns a new LiveData holding whether a permission request is still needed after a permission
 * result arrives. Only a pending turn-on click combined with a granted result logs a button press
 * and posts a null start intent. The click flag is cleared on every path.
 */
package app.ui

import androidx.lifecycle.MutableLiveData

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.notification.EnableNotificationsViewModel

class EnableNotificationsHandler(
    private val model: EnableNotificationsViewModel,
    private val bulkLogger: IBulkDataLogger
) : (MessageResourceText) -> MutableLiveData<Boolean> {
    override fun invoke(text: MessageResourceText): MutableLiveData<Boolean> {
        val permissionRequested = MutableLiveData<Boolean>()
        // A null or false click value counts as no click, so the answer posted is false.
        if (model.turnOnClicked.value == true) {
            if (text.isGranted()) {
                bulkLogger.buttonPress(ScreenName.NotificationSettings, ButtonName.PermissionGranted)
                permissionRequested.postValue(false)
                model.startIntentMutable.postValue(null)
            } else {
                permissionRequested.postValue(true)
            }
        } else {
            permissionRequested.postValue(false)
        }

        // Because the flag is reset here, a later call without a new click yields false.
        model.turnOnClickedMutable.postValue(false)
        return permissionRequested
    }
}
