/*
 * Manages one transmitter controller, built through a registry under a fixed key and held by a
 * lazy initializer that owns the event buses and the streaming service. The constructor registers
 * the controller factory and, when a cached pairing code is non-empty, builds the controller at
 * once; otherwise it stays absent until setPairingInformation. Under a mutex,
 * setPairingInformation cancels the scope, terminates any existing controller, persists a fresh
 * cache and swaps in a new initializer, initializing it only when pairing info is given. Calibrate
 * and stop requests are published onto the client-to-transmitter bus whether or not a controller
 * exists.
 */
package com.fendaria.coresdk.transmitterG7

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxProduct
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.utils.CoroutineContextName
import com.fendaria.coresdk.transmitterG7.persistence.G7ControllerCacheDelegate
import com.fendaria.coresdk.transmitterG7.persistence.G7PersistenceDelegate
import com.fendaria.coresdk.transmitterG7.persistence.G7TxControllerCache
import com.fendaria.coresdk.transmitterG7.protocol.SystemTimeProtocol
import com.fendaria.coresdk.transmitterG7.pubsub.TxEventBus
import com.fendaria.coresdk.transmitterG7.vnv.G7TxRecordProviderEnvelope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.UUID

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
): ITxManagerG7 {

    /**
     * Implements Lazy but never creates its value itself: the controller appears only through
     * initialize, and reading value before that throws from the non-null assertion.
     */
    @ExperimentalUnsignedTypes
    class LazyTxControllerInitializer(
        coroutineScope: CoroutineScope,
        private val configuration: G7TxConfiguration,
        private val systemTimeProvider: SystemTimeProtocol,
        delegate: G7Delegate,
        userCommandDelegate: G7UserCommandDelegate,
        private val developerLogger: IDeveloperLogger,
    ): Lazy<IG7TxController> {
        /**
         * Assigned by initialize or setStreamingService; getStreamingService before either of them
         * throws UninitializedPropertyAccessException.
         */
        private lateinit var streamingService: StreamingService
        private var txController: IG7TxController? = null
        private val txToClientBus = TxEventBus(developerLogger)
        private val clientToTxBus = TxEventBus(developerLogger)
        /**
         * The trailing predicate is evaluated each time the adapter calls it, so it reflects a
         * controller created by a later initialize call.
         */
        private val txDelegateAdapter = TxDelegateAdapter(
            delegate,
            userCommandDelegate,
            txToClientBus,
            coroutineScope,
            developerLogger,
        ) { this.txController != null }

        /**
         * The request carries the current time from the system time provider; the result of
         * tryPublish is not checked.
         */
        fun calibrate(meterValue: UInt) {
            clientToTxBus.tryPublish(G7UserCmdRequest.Calibrate(meterValue, systemTimeProvider.date().time))
        }

        override val value: IG7TxController
            get() = txController!!

        override fun isInitialized(): Boolean {
            return txController != null
        }

        fun getStreamingService(): StreamingService {
            return streamingService
        }

        /**
         * The streaming service is built first because the controller is created with it, and the
         * pairing code and serial number are read from the cache delegate.
         */
        fun initialize(g7ControllerCacheDelegate: G7ControllerCacheDelegate, controllerKey: UUID) {
            streamingService = StreamingService(
                configuration,
                g7ControllerCacheDelegate,
                developerLogger
            )

            // The controller reads the current time through the system time provider
            txController = TxControllerRegistry.createController(
                controllerKey,
                { systemTimeProvider.date().time },
                PairingInformation(g7ControllerCacheDelegate.txPairingCode, g7ControllerCacheDelegate.txSerialNumber),
                g7ControllerCacheDelegate,
                txToClientBus,
                clientToTxBus,
                streamingService,
                developerLogger
            )
        }

        fun setStreamingService(streamingService: StreamingService) {
            this.streamingService = streamingService
        }

        fun stopSensor(stopReason: G7ManualStopReason) {
            clientToTxBus.tryPublish(G7UserCmdRequest.StopSensor(systemTimeProvider.date().time, stopReason))
        }
    }

    /**
     * Same registry key that the factory is registered under in init, so createController finds
     * that factory.
     */
    private val controllerKey: UUID
        get() = TxControllerRegistry.G7_SDK_CONTROLLER_KEY

    private val txRecordProviderEnvelope: G7TxRecordProviderEnvelope?
        get() = InjectedValues.getValueOrNull(G7TxRecordProviderEnvelope::class)

    /**
     * Serializes setPairingInformation, so one controller teardown and replacement finishes before
     * the next starts.
     */
    private val mutex = Mutex()

    /**
     * A var because setPairingInformation cancels it and replaces it; SupervisorJob keeps one
     * failing child from cancelling its siblings.
     */
    var coroutineScope = CoroutineScope(coroutineDispatcher + SupervisorJob() + CoroutineContextName(""))
    private var currentTxControllerInitializer = LazyTxControllerInitializer(
        coroutineScope,
        configuration,
        systemTimeProvider,
        delegate,
        userCommandDelegate,
        developerLogger,
    )

    override val hasTxController: Boolean
        get() = currentTxControllerInitializer.isInitialized()

    /**
     * Throws UninitializedPropertyAccessException when no controller exists, instead of reaching
     * the non-null assertion inside value.
     */
    override val txController: IG7TxController
        get() {
            if (!currentTxControllerInitializer.isInitialized()) {
                throw UninitializedPropertyAccessException("")
            }
            return currentTxControllerInitializer.value
        }

    override suspend fun setPairingInformation(pairingInfo: PairingInformation?) {
        mutex.withLock {
            if (currentTxControllerInitializer.isInitialized()) {
                // The old scope is cancelled before terminate, and it is then replaced because a
                // cancelled scope cannot launch new coroutines.
                coroutineScope.cancel(CancellationException("", null))
                txController.terminate()
            }

            coroutineScope =
                CoroutineScope(coroutineDispatcher + SupervisorJob() + CoroutineContextName(""))

            // A missing serial becomes null and a missing pairing code becomes an empty string;
            // the cache is persisted even when pairingInfo is null, so clearing pairing overwrites
            // the stored metadata.
            val g7ControllerCache = G7TxControllerCache(
                pairingInfo?.serialNumber,
                pairingInfo?.pairingCode ?: "",
                null,
                null,
                null,
                false,
                null,
                false,
                UInt.MAX_VALUE,
                0,
                0,
                0,
                0,
                null
            )
            persistenceDelegate.saveTxControllerMetadata(g7ControllerCache)

            currentTxControllerInitializer =
                LazyTxControllerInitializer(
                    coroutineScope,
                    configuration,
                    systemTimeProvider,
                    delegate,
                    userCommandDelegate,
                    developerLogger,
                )

            // With null pairing info the new initializer stays uninitialized, so hasTxController
            // reports false afterwards.
            if (pairingInfo != null) {
                currentTxControllerInitializer.initialize(
                    G7ControllerCacheDelegate(g7ControllerCache, persistenceDelegate),
                    controllerKey
                )
            }
        }
    }

    init {
        val g7Profile = G7Profile()
        // The lambda reads coroutineScope when it is invoked, so a controller created after a
        // pairing change gets the replacement scope; the one G7Profile is shared by every
        // controller this factory builds.
        TxControllerRegistry.registerFactory(TxControllerRegistry.G7_SDK_CONTROLLER_KEY) {
            G7ControllerFactory(
                appContext,
                coroutineScope,
                g7Profile,
                configuration,
                delegate,
                supportedProducts
            )
        }

        // An empty cached pairing code is handled like no cache, leaving the controller absent.
        if ((initialControllerCache != null) && initialControllerCache.txPairingCode.isNotEmpty()) {
            currentTxControllerInitializer
                .initialize(G7ControllerCacheDelegate(initialControllerCache, persistenceDelegate), controllerKey)
        }
    }

    /**
     * Terminates the controller but keeps the initializer and scope, so hasTxController still
     * reports true after tearDown.
     */
    @Synchronized
    override fun tearDown() {
        if (currentTxControllerInitializer.isInitialized()) {
            txController.terminate()
        }
    }

    /**
     * No initialization check: the request is published on the bus even when no controller exists.
     */
    override fun calibrate(meterValue: UInt) {
        currentTxControllerInitializer.calibrate(meterValue)
    }

    override fun stopSensor(stopReason: G7ManualStopReason) {
        currentTxControllerInitializer.stopSensor(stopReason)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val streamingService: StreamingService
        get() {
            return currentTxControllerInitializer.getStreamingService()
        }

    /**
     * Does nothing when no controller exists; otherwise it forwards to the backfiller of the
     * streaming service created alongside the controller.
     */
    override fun reSyncEgvCache(lastSensorRecordTxTime: UInt) {
        if (currentTxControllerInitializer.isInitialized()) {
            currentTxControllerInitializer.getStreamingService().backfiller.reSyncEgvCache(
                lastSensorRecordTxTime)
        }
    }
}
