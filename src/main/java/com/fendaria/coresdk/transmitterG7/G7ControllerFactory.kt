/*
 * Builds a G7 transmitter controller from dependencies fixed at construction plus per-call ones.
 * It first builds a query executor over the scope, cache delegate, configuration, clock,
 * publisher, subscriber and a record provider reading the profile and streaming service. It then
 * passes that executor, with a new authenticator, to the controller. The cache delegate and logger
 * go to the executor, authenticator and controller alike.
 */
package com.fendaria.coresdk.transmitterG7

import android.content.Context

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxProduct
import com.fendaria.cgmfoundation.systemstate.txsessionstate.canConnect
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.transmitterG7.auth.G7Authenticator
import com.fendaria.coresdk.transmitterG7.persistence.G7ControllerCacheDelegate
import com.fendaria.coresdk.transmitterG7.pubsub.ITxPublisher
import com.fendaria.coresdk.transmitterG7.pubsub.ITxSubscriber
import com.fendaria.coresdk.transmitterG7.query.G7QueryExecutor
import com.fendaria.coresdk.transmitterG7.query.G7TxRecordProvider

import kotlinx.coroutines.CoroutineScope

/**
 * Build the G7 Tx controller
 */
internal class G7ControllerFactory(
    private val appContext: Context,
    private val coroutineScope: CoroutineScope,
    private val profile: G7Profile,
    private val configuration: G7TxConfiguration,
    private val delegate: G7Delegate,
    private val supportedProducts: List<TxProduct>
) : ITxControllerFactory {
    /**
     * Each call creates a new executor, record provider and authenticator, so controllers from
     * separate calls share only the constructor's dependencies and the arguments passed in.
     */
    override fun createController(
        systemTimeMillis: () -> Long,
        pairingInfo: PairingInformation,
        cacheDelegate: G7ControllerCacheDelegate,
        eventPublisher: ITxPublisher,
        commandSubscriber: ITxSubscriber,
        streamingService: StreamingService,
        developerLogger: IDeveloperLogger
    ): IG7TxController {
        val executor = G7QueryExecutor(
            coroutineScope,
            cacheDelegate,
            configuration,
            systemTimeMillis,
            eventPublisher,
            commandSubscriber,
            G7TxRecordProvider(profile, streamingService),
            developerLogger
        )

        // The product list is filtered on every call, keeping only products whose canConnect is
        // true; if none qualify, the controller receives an empty list.
        return G7TxController(
            appContext,
            coroutineScope,
            cacheDelegate,
            G7Authenticator(
                profile,
                cacheDelegate,
                delegate,
                developerLogger
            ),
            executor,
            eventPublisher,
            developerLogger,
            supportedProducts.filter { it.canConnect }
        )
    }
}
