/*
 * Builds and starts the transmitter manager when a flow signals true. The controller metadata is
 * loaded on the collector's own context, and the switch to the main dispatcher comes afterwards.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.g7txkit.txservice.TxService
import com.fendaria.coresdk.transmitterG7.G7Delegate
import com.fendaria.coresdk.transmitterG7.G7UserCommandDelegate
import com.fendaria.coresdk.transmitterG7.persistence.G7PersistenceDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * On a true value, creates the transmitter manager from the stored controller metadata
 * if the service has none yet, then resyncs backfill time and activates the controller.
 */
class TxManagerInitializer<T>(
    private val txService: TxService
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A false value, or a service that already has a manager, skips everything; a non-Boolean
        // value throws on the cast.
        txService.takeIf { (value as Boolean) && !it.hasTxManager() }
            ?.apply {
                // The repository and delegate casts require the G7 implementations and throw
                // ClassCastException otherwise.
                val cache = (txServiceRepository as G7PersistenceDelegate).loadTxControllerMetadata()
                withContext(Dispatchers.Main) {
                    txManager =
                        txService.txManagerFactory.create(
                            txService.txConfiguration,
                            txServiceRepository as G7PersistenceDelegate,
                            txDelegate as G7Delegate,
                            txDelegate as G7UserCommandDelegate,
                            supportedProducts,
                            cache
                        )
                    // Resync and activation run only after txManager is assigned, in this order,
                    // on the main dispatcher.
                    txService.reSyncBackFillTime()
                    txService.activateTxController()
                }
            }
    }
}
