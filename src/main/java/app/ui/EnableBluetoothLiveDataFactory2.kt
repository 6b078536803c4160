/*
 * Acts as a function from MessageResourceText to LiveData, seeded with the resolved text.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.bluetooth.EnableBluetoothViewModel

class EnableBluetoothLiveDataFactory2(
    private val model: EnableBluetoothViewModel) : Function1<MessageResourceText,
        MutableLiveData<Any?>> {
    override fun invoke(text: MessageResourceText): MutableLiveData<Any?> {
        // Each call creates a new LiveData holder, resolving the text once through the view
        // model's resource provider.
        return MutableLiveData(text.resolve(model.resourceProvider))
    }
}
