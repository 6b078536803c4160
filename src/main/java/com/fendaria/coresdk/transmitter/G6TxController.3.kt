/*
 * Controls a transmitter over BLE. The class takes BLE manager callbacks as an
 * IBleManagerDelegate, runs as a CoroutineScope, and keeps collaborators that are set after
 * construction. A lazily built location-services helper stops an active scan when location turns
 * off, and calls resetState when it turns back on.
 */
package com.fendaria.coresdk.transmitter

import android.content.Context
import com.fendaria.coresdk.blecommunication.BluetoothHelper
import com.fendaria.coresdk.blecommunication.protocol.IBleManager
import com.fendaria.coresdk.blecommunication.protocol.IBleManagerDelegate
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.transmitter.auth.Authentication
import com.fendaria.coresdk.transmitter.command.G6CommandHelper
import com.fendaria.coresdk.transmitter.command.G6UserCommandDelegate
import com.fendaria.coresdk.transmitter.command.StreamingService
import com.fendaria.coresdk.transmitter.persistence.G6TxControllerCacheDelegate
import com.fendaria.coresdk.transmitter.util.LocationServicesHelper
import kotlin.ExperimentalUnsignedTypes
import kotlinx.coroutines.CoroutineScope

/**
 * TX controller for BLE operation.
 */
@ExperimentalUnsignedTypes
public class G6TxController(
    private var transmitterId: String,
    private val context: Context,
    private val delegate: G6Delegate,
    private val cacheDelegate: G6TxControllerCacheDelegate,
    private var bleManager: IBleManager,
    private var profile: G6Profile,
    private val developerLogger: IDeveloperLogger,
) : IBleManagerDelegate, CoroutineScope {
    /**
     * Each lateinit collaborator must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userCommandDelegate: G6UserCommandDelegate

    private lateinit var authentication: Authentication

    private lateinit var bluetoothHelper: BluetoothHelper

    private lateinit var streamingService: StreamingService

    private lateinit var commandHelper: G6CommandHelper

    // Reacts to location services being switched off and on.
    private val locationServicesHelper: LocationServicesHelper by lazy {
        // Built on first access, so these callbacks are registered only once
        // locationServicesHelper is first read.
        LocationServicesHelper(context).apply {
            locationServicesTurnedOff = {
                if (bleManager.isScanning() && bluetoothHelper.isBluetoothAdapterOn()) {
                    bleManager.stopScan()
                }
            }
            locationServicesTurnedOn = {
                resetState()
            }
        }
    }
}
