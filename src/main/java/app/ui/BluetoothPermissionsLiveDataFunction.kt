/*
 * Wraps a MessageResourceText in a new MutableLiveData whose starting value is that text resolved
 * against the view model's resource provider.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.nearbydevices.EnableBluetoothPermissionsViewModel

class BluetoothPermissionsLiveDataFunction(private val viewModel: EnableBluetoothPermissionsViewModel) : Function1<MessageResourceText, MutableLiveData<Boolean>> {
    override fun invoke(messageResourceText: MessageResourceText): MutableLiveData<Boolean> {
        // Each call creates a separate LiveData, so no two callers share one.
        return MutableLiveData(messageResourceText.resolve(viewModel.resourceProvider))
    }
}
