/*
 * Maps a glucose screen state to the icon resource id shown for it, wrapped in a LiveData that
 * holds just that value.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenStateViewModel
import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

internal class GlucoseStateIconMapper(
        val model: GlucoseScreenStateViewModel) : Function1<GlucoseScreenStates, LiveData<Int>> {
    override fun invoke(glucoseState: GlucoseScreenStates): LiveData<Int> {
        val resourceProvider: ResourceProvider = model.resourceProvider
        // Both location states share the default icon, and any state not listed here yields 0.
        val glucoseScreenIcon: Int = when (glucoseState) {
            GlucoseScreenStates.LocationDisabled, GlucoseScreenStates.CoarseLocationOff -> GlucoseStateIcons.defaultIcon
            GlucoseScreenStates.BluetoothPermissionsOff -> GlucoseStateIcons.bluetoothPermissionsOffIcon
            GlucoseScreenStates.SignalLoss -> GlucoseStateIcons.signalLossIcon
            GlucoseScreenStates.BluetoothOff -> GlucoseStateIcons.bluetoothOffIcon
            else -> 0
        }
        // Each call returns a new MutableLiveData that already holds the id, so an observer gets
        // it as soon as it starts observing.
        return MutableLiveData(glucoseScreenIcon)
    }
}
