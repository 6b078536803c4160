package app.ui

import android.os.Build
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class DeviceStringReader(private val receiver: ResourceProvider) : (UiStateBase) -> String {
    override fun invoke(state: UiStateBase): String {
        // These states show a fixed string; every other state shows the device model.
        return if (state != DefaultUiState && state !is StringHolder3 && state !is PairingDisplayState) {
            Build.MODEL
        } else {
            receiver.context.resources.getString(R.string.than_two_allowed)
        }
    }
}
