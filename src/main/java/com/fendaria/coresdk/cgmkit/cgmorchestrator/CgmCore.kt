package com.fendaria.coresdk.cgmkit.cgmorchestrator

import android.content.Context
import androidx.room.Room
import com.fendaria.coresdk.cgmkit.cgmorchestrator.models.CgmConfig
import com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.ticktimes.ITxTickTimeProvider
import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.CertificateManager
import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.ICertificateManager
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.eventlogger.EventLogger
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.cgmkit.osservices.keystore.IKeyStoreManager
import com.fendaria.coresdk.cgmkit.osservices.keystore.KeyStoreManager
import com.fendaria.coresdk.cgmkit.persistence.CgmKitRoomDatabase
import com.fendaria.coresdk.cgmkit.persistence.IClientPersistence
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * The parts of the CgmKit that every transmitter kit shares and that exist before the
 * [CgmOrchestrator] starts its services: the configuration, the key store, the CgmKit database
 * (with the monitor its repositories report errors to), the developer and event loggers and the
 * certificate manager.
 *
 * @param txTickTimeProvider the transmitter's tick-time source the time provider service uses, if any
 */
class CgmCore(
    context: Context,
    val coroutineScope: CoroutineScope,
    val config: CgmConfig,
    val txTickTimeProvider: ITxTickTimeProvider?,
) {
    val persistenceEventMonitor: PersistenceEventMonitor = PersistenceEventMonitor()

    val keyStoreManager: IKeyStoreManager? = KeyStoreManager()

    val persistence: CgmKitRoomDatabase

    /** The CgmKit database as the client app reads it */
    val clientPersistence: IClientPersistence
        get() = persistence.clientPersistence

    /** Why the CgmKit database could not be opened as it was, `null` when it opened */
    var didFailToInitDatabase: Throwable? = null
        internal set

    val developerLogger: IDeveloperLogger = DeveloperLogger

    val eventLogger: IEventLogger

    val certificateManager: ICertificateManager

    /**
     * The time provider service's follow-up work, started once [TimeSyncBlock] has registered the service
     * (ITimeProvider, which every service reads); `null` without a transmitter tick-time source
     */
    val timeSyncJob: Job?

    /** The white-box validation started with the core; networking and export wait for it */
    val whiteboxValidationJob: Job

    init {
        val applicationContext = context.applicationContext ?: context
        val keyStoreManager = keyStoreManager
        persistence = if (config.inMemoryDatabase || keyStoreManager == null) {
            Room.inMemoryDatabaseBuilder(applicationContext, CgmKitRoomDatabase::class.java).build()
        } else {
            val (database, error) = CgmKitRoomDatabase.create(applicationContext, keyStoreManager)
            didFailToInitDatabase = error
            database
        }

        DeveloperLogger.initializeLogger(
            persistence.developerLoggerRepository,
            coroutineScope,
            config.developerLoggerConfig
        )
        persistenceEventMonitor.setDeveloperLogger(developerLogger)
        CgmCorePersistenceWiring(this).run()

        eventLogger = EventLogger(persistence.getEventLoggerDao(), coroutineScope, config.eventLoggerConfig)

        certificateManager = CertificateManager(
            coroutineScope,
            developerLogger,
            (keyStoreManager ?: KeyStoreManager()).getPki(),
            config.rootCertificate,
            persistence.certificateManagerRepository
        )

        timeSyncJob = txTickTimeProvider?.let { provider ->
            runBlocking { TimeSyncBlock(this@CgmCore, coroutineScope, provider).run(coroutineScope) }
        }

        whiteboxValidationJob = coroutineScope.launch(Dispatchers.Default) {
            WhiteboxValidationTask(this@CgmCore).run()
        }

        // A database that opened gets the default alert settings when it holds none yet
        if (didFailToInitDatabase == null) {
            coroutineScope.launch { DefaultAlertSettingsTask(this@CgmCore).run() }
        }
    }

    /** Runs the white-box engine's validation on a fresh random challenge of its block size */
    internal fun validateWhitebox() {
        // A failed validation is logged; it must not cancel the scope the core's other work runs in
        runCatching {
            val challenge = ByteArray(WHITEBOX_BLOCK_SIZE).also { SecureRandomFactory.createStrongSecureRandom().nextBytes(it) }
            config.whiteboxProvider.validateWhitebox(challenge)
        }.onFailure { developerLogger.e("", "" + it.message) }
    }

    private companion object {
        const val WHITEBOX_BLOCK_SIZE = 16
    }
}
