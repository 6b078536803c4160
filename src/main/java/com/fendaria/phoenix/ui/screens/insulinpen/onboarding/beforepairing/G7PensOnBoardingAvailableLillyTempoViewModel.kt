/*
 * Lists discovered pens, lets the user pick one and saves it. The repository's discovered-devices
 * LiveData and the local selection LiveData both feed one MediatorLiveData. A change in either
 * rebuilds the indexed slider list. Tapping an item writes the selection, which triggers another
 * rebuild so the selected flag moves. Saving needs a selection first; it then stores the pen and
 * navigates on an IO coroutine.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository

import app.ui.DiscoveredDevices
import app.ui.DiscoveredDevicesSuccess
import app.ui.IATDevice
import app.ui.IndexedItem
import app.ui.NavigationViewModel
import app.ui.ResourceIds
import app.ui.SliderState
import app.ui.ViewModelMarker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.jetbrains.annotations.VisibleForTesting

@ViewModelMarker
class G7PensOnBoardingAvailableLillyTempoViewModel(
    val g7PensRepository: IG7PensRepository,
    val g7PenNavigationResource: G7PenNavigationResource,
    logger: IBulkDataLogger
) : NavigationViewModel(logger) {

    private val discoveredDevicesLiveData: LiveData<DiscoveredDevices> = g7PensRepository.getDiscoveredDevicesLiveData()

    var discoveredDeviceSelectedLiveData: MutableLiveData<IATDevice?> = MutableLiveData()

    private val _discoveredLillyTempoDevices = MediatorLiveData<MutableList<IndexedItem>>()
    val discoveredLillyTempoDevices: LiveData<MutableList<IndexedItem>> = _discoveredLillyTempoDevices

    init {
        _discoveredLillyTempoDevices.addSource(
            discoveredDevicesLiveData,
            Observer {
                update()
            }
        )
        _discoveredLillyTempoDevices.addSource(
            discoveredDeviceSelectedLiveData,
            Observer {
                update()
            }
        )
        // Seeds the list from whatever value the repository already holds, since addSource
        // observers fire only while the mediator is active.
        update()
    }

    fun goToErrorDialog(navController: NavController) {
        launchCoroutine {
            g7PenNavigationResource.showErrorDialog(navController)
        }
    }

    @VisibleForTesting
    fun onClickDevice(selectedDevice: IATDevice) {
        discoveredDeviceSelectedLiveData.value = selectedDevice
    }

    fun onPenSaved(navController: NavController) {
        // With no device selected, nothing is saved and no navigation happens.
        val device = discoveredDeviceSelectedLiveData.value ?: return
        onPenSaved(navController, device)
    }

    @VisibleForTesting
    fun onPenSaved(navController: NavController, selectedDevice: IATDevice) {
        CoroutineScope(Dispatchers.IO).launch {
            g7PensRepository.savePen(selectedDevice)
            // Runs only after savePen returns, on the same IO coroutine.
            g7PenNavigationResource.navigateToPenConnected(navController, isLillyTempo = true)
        }
    }

    // Rebuilds the device list, marking the currently selected device.
    private fun update() {
        val discoveredDevicesNullable = discoveredDevicesLiveData.value

        // Any other DiscoveredDevices result leaves the last posted list in place, so a
        // non-success emission does not clear the screen.
        if (discoveredDevicesNullable is DiscoveredDevicesSuccess) {
            _discoveredLillyTempoDevices.postValue(
                discoveredDevicesNullable.items.map {
                    SliderState(
                        device = it,
                        selected = (it.identifier == discoveredDeviceSelectedLiveData.value?.identifier),
                        onDeviceSelected = { selectedDevice -> discoveredDeviceSelectedLiveData.value = selectedDevice }
                    )
                }
                    .map { IndexedItem(it, ResourceIds.deviceItemLayout, 10) }
                    .toMutableList()
            )
        }
    }
}
