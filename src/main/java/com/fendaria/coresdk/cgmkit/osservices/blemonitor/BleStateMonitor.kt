package com.fendaria.coresdk.cgmkit.osservices.blemonitor

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.IntentFilter
import android.location.LocationManager
import com.fendaria.cgmfoundation.ContextProvider
import com.fendaria.cgmfoundation.systemstate.BleUnavailableReason
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.models.BleState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Publishes whether Bluetooth can be used: the adapter must be on and, while a transmitter is being
 * paired, location services too. The adapter is watched from creation; location services only while
 * [validateBluetoothState] is told that pairing is under way.
 */
internal class BleStateMonitor(
    private val scope: CoroutineScope,
    private val developerLogger: IDeveloperLogger
) : IBleStateMonitor, BleStateChangeDelegate, LocationServiceDelegate {

    private val context: Context
        get() = ContextProvider.context

    private val bleStateFlow = MutableStateFlow<BleState>(BleState.Init)

    override val bleState: BleState
        get() = bleStateFlow.value

    override val bleStatePublisher: Flow<BleState> = bleStateFlow.asStateFlow()

    private var isAdapterOn = false
    private var isLocationRequired = false
    private var isLocationOn = true
    private var locationReceiver: LocationServiceChangeReceiver? = null

    init {
        val bluetoothReceiver = BluetoothStateChangeReceiver(context, this)
        context.registerReceiver(bluetoothReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    override fun bleAdapterTurnedOn(shouldValidate: Boolean) {
        isAdapterOn = if (shouldValidate) BluetoothStateChangeReceiver.isBluetoothAvailable(context) else true
        publishState()
    }

    override fun bleAdapterTurnedOff(shouldValidate: Boolean) {
        isAdapterOn = if (shouldValidate) BluetoothStateChangeReceiver.isBluetoothAvailable(context) else false
        publishState()
    }

    override fun locationServiceTurnedOn() {
        isLocationOn = true
        publishState()
    }

    override fun locationServiceTurnedOff() {
        isLocationOn = false
        publishState()
    }

    /**
     * Re-reads the adapter and, while [txState] is pairing, watches location services.
     */
    fun validateBluetoothState(txState: TxState) {
        isLocationRequired = txState is TxState.Pairing
        if (isLocationRequired && locationReceiver == null) {
            val receiver = LocationServiceChangeReceiver(context, this, developerLogger)
            context.registerReceiver(receiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
            locationReceiver = receiver
        }
        isAdapterOn = BluetoothStateChangeReceiver.isBluetoothAvailable(context)
        publishState()
    }

    fun unregisterLocationServicesReceiver() {
        locationReceiver?.let { context.unregisterReceiver(it) }
        locationReceiver = null
    }

    private fun publishState() {
        val locationOff = isLocationRequired && !isLocationOn
        bleStateFlow.value = when {
            !isAdapterOn && locationOff -> BleState.Unavailable(BleUnavailableReason.LocationAndBluetoothOff)
            !isAdapterOn -> BleState.Unavailable(BleUnavailableReason.BluetoothAdapterOff)
            locationOff -> BleState.Unavailable(BleUnavailableReason.LocationServicesOff)
            else -> BleState.Available
        }
    }
}
