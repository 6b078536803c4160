/*
 * Factory contract that builds an IG7TxController from pairing information plus injected clock,
 * cache, publish/subscribe, streaming and logging dependencies.
 */
package com.fendaria.coresdk.transmitterG7

import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.transmitterG7.persistence.G7ControllerCacheDelegate
import com.fendaria.coresdk.transmitterG7.pubsub.ITxPublisher
import com.fendaria.coresdk.transmitterG7.pubsub.ITxSubscriber

interface ITxControllerFactory {
    fun createController(
        systemTimeMillis: () -> Long,
        pairingInfo: PairingInformation,
        cacheDelegate: G7ControllerCacheDelegate,
        eventPublisher: ITxPublisher,
        commandSubscriber: ITxSubscriber,
        streamingService: StreamingService,
        developerLogger: IDeveloperLogger
    ): IG7TxController
}
