/*
 * Adapts a pen-device list callback into a call on a static helper in MainActivityViewModel. The
 * view model, the badge MediatorLiveData and both device sets are captured at construction and
 * reused on every invocation.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.MainActivityViewModel

/**
 * A pen devices update handler
 */
internal class PenDevicesUpdateHandler(
    private val viewModel: MainActivityViewModel,
    private val badgeLiveData: MediatorLiveData<*>,
    private val connectedDevices: Set<*>,
    private val knownDevices: Set<*>
) : (List<*>) -> Unit {
    override fun invoke(penDeviceInfo: List<*>) {
        // The captured values are passed first, then the list that arrived with this call.
        MainActivityViewModel.`connectionsBadgeCount$lambda$31$handlePenDevicesUpdate`(
            viewModel,
            badgeLiveData,
            connectedDevices,
            knownDevices,
            penDeviceInfo
        )
    }
}
