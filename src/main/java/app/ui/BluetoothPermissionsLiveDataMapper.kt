/*
 * Turns a ButtonTextSource into a new MutableLiveData holding its text, resolved through the view
 * model's resource provider.
 */
package app.ui

import androidx.lifecycle.MutableLiveData

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.nearbydevices.EnableBluetoothPermissionsViewModel

class BluetoothPermissionsLiveDataMapper(
    private val model: EnableBluetoothPermissionsViewModel
) : (ButtonTextSource) -> MutableLiveData<String> {
    override fun invoke(buttonText: ButtonTextSource): MutableLiveData<String> {
        // Each call creates a separate LiveData, so earlier results never see later text.
        return MutableLiveData(buttonText.resolve(model.resourceProvider))
    }

}
