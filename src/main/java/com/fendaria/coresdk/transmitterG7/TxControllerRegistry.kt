package com.fendaria.coresdk.transmitterG7

import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.transmitterG7.persistence.G7ControllerCacheDelegate
import com.fendaria.coresdk.transmitterG7.pubsub.ITxPublisher
import com.fendaria.coresdk.transmitterG7.pubsub.ITxSubscriber
import java.util.UUID

object TxControllerRegistry {
    /** UUIDs to identify controller factories */
    val G7_SDK_CONTROLLER_KEY: UUID = UUID.randomUUID()
    val G7_CLIENT_CONTROLLER_KEY: UUID = UUID.randomUUID()

    /** Registered controller factories, by key */
    private val factories = mutableMapOf<UUID, () -> ITxControllerFactory>()

    /**
     * Registers a controller factory with a uniquely identifying key
     */
    fun registerFactory(key: UUID, factory: () -> ITxControllerFactory) {
        factories[key] = factory
    }

    /**
     * Creates a controller using a previously registered factory, or returns null if none is registered for the key
     */
    fun createController(
        key: UUID,
        systemTimeMillis: (() -> Long),
        pairingInfo: PairingInformation,
        cacheDelegate: G7ControllerCacheDelegate,
        eventPublisher: ITxPublisher,
        commandSubscriber: ITxSubscriber,
        streamingService: StreamingService,
        developerLogger: IDeveloperLogger
    ): IG7TxController? {
        return factories.get(key)?.invoke()?.createController(
            systemTimeMillis,
            pairingInfo,
            cacheDelegate,
            eventPublisher,
            commandSubscriber,
            streamingService,
            developerLogger
        )
    }
}
