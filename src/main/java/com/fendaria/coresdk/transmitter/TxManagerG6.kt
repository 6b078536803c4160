/*
 * Keeps one G6TxController for the current transmitter ID, held in a LazyTxController and backed
 * by persisted metadata. The constructor restores a controller from saved metadata when the stored
 * ID is not blank. setTxId saves fresh metadata and swaps in a new holder, terminating any earlier
 * controller first. Read hasTxController before txController, because txController throws while
 * the holder is uninitialized.
 */
package com.fendaria.coresdk.transmitter

import android.content.Context
import com.fendaria.coresdk.blecommunication.PairingPinStrategy
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.transmitter.command.G6UserCommandDelegate
import com.fendaria.coresdk.transmitter.persistence.G6PersistenceDelegate
import com.fendaria.coresdk.transmitter.persistence.G6TxControllerCache
import com.fendaria.coresdk.transmitter.persistence.G6TxControllerCacheDelegate
import com.fendaria.coresdk.transmitterG7.protocol.SystemTimeProtocol
import com.fendaria.sdkutils.reflect.KeySource
import com.fendaria.sdkutils.reflect.LazyTxController
import com.fendaria.sdkutils.reflect.StringDecoder
import kotlin.ExperimentalUnsignedTypes
import kotlin.UninitializedPropertyAccessException

@ExperimentalUnsignedTypes
class TxManagerG6(
    private val context: Context,
    private val persistenceDelegate: G6PersistenceDelegate,
    private val configuration: G6Configuration,
    private val systemTimeProtocol: SystemTimeProtocol,
    private val delegate: G6Delegate,
    private val txCommandDelegate: G6UserCommandDelegate,
    private val developerLogger: IDeveloperLogger,
    private val pairingPinStrategy: PairingPinStrategy
) {
    /**
     * Starts uninitialized and is initialized by passing a cache delegate, either in init or in
     * setTxId.
     */
    private var txControllerHolder = LazyTxController(
        context, configuration, systemTimeProtocol, delegate,
        txCommandDelegate, developerLogger, pairingPinStrategy
    )
    val txController: G6TxController
        get() {
            if (!txControllerHolder.isInitialized()) {
                throw UninitializedPropertyAccessException(
                    StringDecoder.decode("", (KeySource.value() xor 0xffffa29e.toInt()).toShort())
                )
            }
            return txControllerHolder.value
        }
    val hasTxController: Boolean get() = txControllerHolder.isInitialized()

    init {
        // A missing or blank stored ID leaves the holder uninitialized, so hasTxController stays
        // false until setTxId receives a non-blank ID.
        persistenceDelegate.loadTxControllerMetadata()?.takeUnless { it.txId.isBlank() }?.let {
            txControllerHolder.initialize(G6TxControllerCacheDelegate(it, persistenceDelegate))
        }
    }

    @Synchronized
    fun setTxId(txId: String) {
        if (txControllerHolder.isInitialized()) {
            // When the ID matches the running controller, both the controller and its saved
            // metadata are kept.
            if (txId == txController.transmitterId) return
            // Stop the old controller before the holder is replaced, so it is not left running
            // once this manager can no longer reach it.
            txController.terminate()
        }

        // We are setting up a brand new TX Controller to go with this new Tx ID.
        // Clear out the cache and assign a new txId.
        val cache = G6TxControllerCache(txId = txId)
        persistenceDelegate.saveTxControllerMetadata(cache)
        // A fresh holder is built even for a blank ID, which clears the controller while the saved
        // metadata records that blank ID.
        txControllerHolder = LazyTxController(
            context, configuration, systemTimeProtocol, delegate, txCommandDelegate,
            developerLogger, pairingPinStrategy
        )
        if (txId.isNotBlank()) {
            txControllerHolder.initialize(G6TxControllerCacheDelegate(cache, persistenceDelegate))
        }
    }

    @Synchronized
    fun tearDown() {
        // The holder is not reset here, so hasTxController stays true after terminate.
        if (txControllerHolder.isInitialized()) {
            txController.terminate()
        }
    }
}
