/*
 * Creates a fresh MutableLiveData holding the message translated, at call time, with the enable
 * bluetooth view model's resource provider.
 */
package app.ui

import androidx.lifecycle.MutableLiveData

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.bluetooth.EnableBluetoothViewModel

internal class EnableBluetoothLiveDataFactory(
    private val viewModel: EnableBluetoothViewModel,
) : (MessageResourceText) -> MutableLiveData<*> {
    override operator fun invoke(message: MessageResourceText): MutableLiveData<*> =
        MutableLiveData(message.translate(viewModel.resourceProvider))
}
