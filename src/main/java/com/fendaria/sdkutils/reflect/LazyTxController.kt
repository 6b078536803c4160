/*
 * Holds a transmitter controller that is built only after a cache delegate is supplied. The
 * constructor stores every other dependency, initialize creates the controller from them, and
 * value then returns it. Reading value before initialize throws, so callers should check
 * isInitialized first.
 */
package com.fendaria.sdkutils.reflect

import android.content.Context
import com.fendaria.coresdk.blecommunication.PairingPinStrategy
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.transmitter.G6Configuration
import com.fendaria.coresdk.transmitter.G6Delegate
import com.fendaria.coresdk.transmitter.G6TxController
import com.fendaria.coresdk.transmitter.command.G6UserCommandDelegate
import com.fendaria.coresdk.transmitter.persistence.G6TxControllerCacheDelegate
import com.fendaria.coresdk.transmitter.protocol.SystemTimeProtocol

@ExperimentalUnsignedTypes
class LazyTxController(
    private val appContext: Context,
    private val configuration: G6Configuration,
    private val systemTimeProvider: SystemTimeProtocol,
    private val delegate: G6Delegate,
    private val txCommandDelegate: G6UserCommandDelegate,
    private val developerLogger: IDeveloperLogger,
    private val pairingPinStrategy: PairingPinStrategy
    ) : Lazy<G6TxController> {

    private var txController: G6TxController? = null

    /**
     * Throws NullPointerException until initialize has run.
     */
    override val value: G6TxController
        get() = txController!!

    /**
     * Each call builds a new controller, replacing any earlier one that value returned.
     */
    fun initialize(g6TxControllerCacheDelegate: G6TxControllerCacheDelegate) {
        txController = G6TxController(
            appContext,
            g6TxControllerCacheDelegate,
            configuration,
            systemTimeProvider,
            delegate,
            txCommandDelegate,
            developerLogger,
            pairingPinStrategy)
    }

    override fun isInitialized(): Boolean {
        return txController != null
    }
}
