// Stand-in for the G7 transmitter manager, the app's BLE link to the G7 transmitter (a device). The project's own
// TxManagerG7 (src/main/java/com/fendaria/coresdk/transmitterG7/TxManagerG7.kt) stays left out: the G7 controller
// chain behind it (StreamingService, G7ControllerFactory, G7TxController, G7Authenticator, EgvBackfiller, the G7
// profile endpoints) has no bodies in this tree. This manager therefore reaches no transmitter: it never has a
// controller, keeps the pairing information it is given, and does nothing for transmitter commands. Same
// constructor as the project's class, which g7txkit's TxManagerFactory builds. Delete it when the real one builds.
package com.fendaria.coresdk.transmitterG7

import android.content.Context
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxProduct
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.transmitterG7.persistence.G7PersistenceDelegate
import com.fendaria.coresdk.transmitterG7.persistence.G7TxControllerCache
import com.fendaria.coresdk.transmitterG7.protocol.SystemTimeProtocol
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@ExperimentalUnsignedTypes
class TxManagerG7(
    appContext: Context,
    private val persistenceDelegate: G7PersistenceDelegate,
    private val configuration: G7TxConfiguration,
    private val systemTimeProvider: SystemTimeProtocol,
    private val delegate: G7Delegate,
    private val userCommandDelegate: G7UserCommandDelegate,
    private val developerLogger: IDeveloperLogger,
    private val supportedProducts: List<TxProduct>,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.Default,
    initialControllerCache: G7TxControllerCache?
) : ITxManagerG7 {

    /** The pairing the app asked for; no transmitter is reached with it */
    var pairingInformation: PairingInformation? = null
        private set

    override val hasTxController: Boolean = false

    override val txController: IG7TxController
        get() = throw IllegalStateException(TAG)

    override suspend fun setPairingInformation(pairingInfo: PairingInformation?) {
        pairingInformation = pairingInfo
    }

    override fun reSyncEgvCache(lastSensorRecordTxTime: UInt) {
    }

    override fun stopSensor(stopReason: G7ManualStopReason) {
    }

    override fun calibrate(meterValue: UInt) {
    }

    override fun tearDown() {
    }

    private companion object {
        const val TAG = ""
    }
}
