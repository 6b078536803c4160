/*
 * Builds and wires the transmitter side of the CGM SDK. The constructor turns the supplied
 * G6CoreConfig into a CgmCore, opens the Room database with that core's key store manager, and
 * creates TxService, a G6TxStateManager, BLE monitors and a TimeLossStateManager. It then hands
 * them to a CgmOrchestrator, whose services the class re-exposes through getters. Some objects are
 * stored in InjectedValues during construction, and the txStateManager and _internalTxStateManager
 * getters read them back from there. The companion keeps a single instance made by createG6Core.
 * Networking is added later through initializeNetworking, and foreground-service start is
 * scheduled on the main dispatcher, with an exact alarm as fallback.
 */
package com.fendaria.coresdk.g6txkit.g6core

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.provider.Settings
import com.fendaria.cgmfoundation.ContextProvider
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.alertsservice.interfaces.IAlertsService
import com.fendaria.coresdk.cgmkit.cgmorchestrator.CgmCore
import com.fendaria.coresdk.cgmkit.cgmorchestrator.CgmOrchestrator
import com.fendaria.coresdk.cgmkit.cgmorchestrator.models.CgmConfig
import com.fendaria.coresdk.cgmkit.cgmorchestrator.models.CgmKitIntervalsConfig
import com.fendaria.coresdk.cgmkit.cgmorchestrator.models.networkconfiguration.NetworkConfiguration
import com.fendaria.coresdk.cgmkit.cloudcomms.acm.AcmProvider
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.IBulkDataManager
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.SettingsSyncManager
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.BlePermissionMonitor
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.BleStateMonitor
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.IBleStateMonitor
import com.fendaria.coresdk.cgmkit.osservices.diskspace.IDiskSpaceService
import com.fendaria.coresdk.cgmkit.persistence.IClientPersistence
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventMonitor
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import com.fendaria.coresdk.cgmkit.timeintegration.TimeStateManager
import com.fendaria.coresdk.cgmkit.timelossstatemanager.TimeLossStateManager
import com.fendaria.coresdk.cgmkit.txstatemanager.ITxStateManager
import com.fendaria.coresdk.cgmkit.utils.AlarmManagerEventFactory
import com.fendaria.coresdk.cgmkit.utils.CoroutineContextName
import com.fendaria.coresdk.cgmkit.utils.SDKUtils
import com.fendaria.coresdk.g6txkit.bulkdata.BulkDataCoreMonitor
import com.fendaria.coresdk.g6txkit.eventloggerhelper.initializeEventLogger
import com.fendaria.coresdk.g6txkit.persistence.CgmCoreDatabase
import com.fendaria.coresdk.g6txkit.persistence.CgmCoreRoomDatabase
import com.fendaria.coresdk.g6txkit.txservice.TxService
import com.fendaria.coresdk.g6txkit.txstatemanager.G6TxStateManager
import com.fendaria.coresdk.g6txkit.txstatemanager.IG6TxStateManagerClient
import com.fendaria.coresdk.transmitter.G6StaticInfo
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.CipherUtils
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.ArchiveScanner
import com.fendaria.sdkutils.reflect.DiagnosticHelper
import com.fendaria.sdkutils.reflect.CommandHelper
import com.fendaria.sdkutils.reflect.TxStateHelper
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.CipherStreamLoader
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher
import com.fendaria.sdkutils.reflect.ValueCache
import com.fendaria.sdkutils.reflect.RandomSourceB
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.SdkUtils
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.EnvironmentChecker
import com.fendaria.sdkutils.reflect.SeedTable
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The context is used only while constructing and is not kept as a property. The config and scope
 * are kept, and that same scope is passed to every component built here and to every coroutine
 * launched here.
 */
class G6Core(context: Context, private val config: G6CoreConfig, private val scope: CoroutineScope) {
    /**
     * Stays null until initializeNetworking obtains a bulk data manager. Once it is set, later
     * calls to initializeNetworking take the error branch.
     */
    private var bulkDataCoreMonitor: BulkDataCoreMonitor? = null
    /**
     * One instance is shared by CgmCore and TxService, so both read ticks from the same provider.
     */
    private val txTickTimeProvider = G6CoreTxTickTimeProvider()
    private val database: CgmCoreDatabase
    /**
     * Assigned twice in the constructor: first from CgmCore, then replaced by the orchestrator's
     * monitor. The TxService repository listener is bound to the first value.
     */
    var persistenceEventMonitor: PersistenceEventMonitor
        private set
    internal val blePermissionMonitor: BlePermissionMonitor
    val devLogger: IDeveloperLogger
    val eventLogger: IEventLogger
    internal val txService: TxService
    internal val bleStateMonitor: BleStateMonitor
    internal val timeLossStateManager: TimeLossStateManager
    var cgmOrchestrator: CgmOrchestrator
    val diskSpaceService: IDiskSpaceService
    val timeStateManager: TimeStateManager
    val acmProvider: AcmProvider

    /**
     * This getter and the ones below read the current cgmOrchestrator on every call, so
     * reassigning that var changes what they return.
     */
    internal val alertsService: IAlertsService
        get() = cgmOrchestrator.alertsService

    /**
     * initializeNetworking treats null here as "networking not yet set up".
     */
    val bulkDataManager: IBulkDataManager?
        get() = cgmOrchestrator.bulkDataManager

    val clientPersistence: IClientPersistence
        get() = cgmOrchestrator.clientPersistence

    @get:SuppressLint("VisibleForTests")
    val settingsSyncManager: SettingsSyncManager?
        get() = cgmOrchestrator.settingsSyncManager

    /**
     * The constructor registers the G6TxStateManager under this key. The cast to a non-null type
     * throws if the lookup yields null or another type.
     */
    val txStateManager: IG6TxStateManagerClient
        get() = InjectedValues.get(IG6TxStateManagerClient::class) as IG6TxStateManagerClient

    val txStaticInfo: G6StaticInfo?
        get() = txService.transmitterStaticInfo

    /**
     * This key is not registered anywhere in this class. It is read only when
     * startForegroundServices falls back to an alarm.
     */
    private val timeProvider: ITimeProvider
        get() = InjectedValues.get(ITimeProvider::class) as ITimeProvider

    /**
     * Registered with the same object as txStateManager, so both getters return one instance.
     */
    internal val _internalTxStateManager: ITxStateManager
        get() = InjectedValues.get(ITxStateManager::class) as ITxStateManager

    /**
     * Initializers run top to bottom. Each component is built only after the things it takes as
     * arguments, and the orchestrator comes last because it needs cgmCore and the state manager.
     */
    init {
        // Reflective call on the context; its result is read as ApplicationInfo.
        val contextClass = Class.forName(KeyTable.decode("", (RandomSource2.seed() xor 0x4730).toShort()))
        // The method name is built at runtime and then resolved with getMethod. That call throws
        // NoSuchMethodException if no public method has this name.
        val applicationInfoGetterName = KeyTable.unmask("", (SeedTable.seed() xor 0x388b).toShort())
        val applicationInfoGetter = contextClass.getMethod(applicationInfoGetterName)
        // Unwrapping InvocationTargetException makes the caller see the exception the invoked
        // method threw. The !! throws a NullPointerException if there is no cause.
        val applicationInfo = (try {
            applicationInfoGetter.isAccessible = true
            applicationInfoGetter.invoke(context)
        } catch (invocationError: InvocationTargetException) {
            throw invocationError.cause!!
        }) as ApplicationInfo

        val fieldOwnerName = CommandHelper.decode(
            "",
            (RandomSource2.seed() xor 0x18a4).toShort(),
            (RandomSource2.seed() xor 0x1b95).toShort()
        )
        // Builds the field name one code point at a time. Each code point is shifted within its
        // CharacterSet by (shift + index) xor a key that cycles through KeyTable.keys. For
        // example, index 6 with a four-entry table uses keys[2]. The IntArray(5) caps the result
        // at five code points; a longer input would throw ArrayIndexOutOfBoundsException.
        val fieldName = run {
            val shift = (RandomSource2.seed() xor 0x271a).toShort()
            val codePoints = IntArray(5)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charset = CharacterSet.forCodePoint(codePoint)
                val key = KeyTable.keys[index % KeyTable.keys.size]
                codePoints[index] = charset.fromIndex(charset.toIndex(codePoint) - ((shift + index) xor key.toInt()))
                index++
            }
            String(codePoints, 0, index)
        }
        var fieldValue: Any? = null
        // Any failure in finding or reading the field is swallowed here, so fieldValue stays null.
        try {
            val field = Class.forName(fieldOwnerName).getField(fieldName)
            field.isAccessible = true
            fieldValue = field.get(applicationInfo)
        } catch (e: Throwable) {
            // A failed lookup leaves the value unset.
        }
        // The result of the cast is thrown away. The cast still throws if the field was missing or
        // held something other than an Int, so construction stops at this point in that case.
        fieldValue as Int

        // Registered before any SDK component below is constructed.
        ContextProvider.create(context)
        // These two timestamps are read back to back, so the first logged interval covers only the
        // gap between the two clock reads.
        val initStartTime = System.currentTimeMillis()
        val contextReadyTime = System.currentTimeMillis()
        val contextElapsedPrefix = ArchiveScanner.decode(
            "",
            (RandomSource.seed() xor 0x4429).toShort(),
            (RandomSource.seed() xor 0x54a7).toShort()
        )
        val logSuffix = CipherStreamLoader.decode("", (MersenneTwister.seed() xor 0x3ca5).toShort())
        // Concatenates prefix, elapsed milliseconds and suffix. An elapsed time of 3 gives prefix
        // + "3" + suffix.
        val contextElapsedMessage = contextElapsedPrefix + (contextReadyTime - initStartTime) + logSuffix
        // One tag is built here and reused for all five debug lines logged near the end of the
        // constructor.
        val logTag = run {
            val mask = (RandomSourceB.seed() xor 0xe2ea).toShort()
            val factor = (RandomSourceB.seed() xor 0xb9cf).toShort()
            val codePoints = IntArray(6)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charset = CharacterSet.forCodePoint(codePoint)
                // Unlike the field-name loop, this one offsets each code point by (index * factor)
                // xor mask and uses no KeyTable key.
                codePoints[index] = charset.fromIndex(charset.toIndex(codePoint) + ((index * factor) xor mask.toInt()))
                index++
            }
            String(codePoints, 0, index)
        }
        // Also the start point for the coreElapsed interval measured after the orchestrator is
        // built.
        val coreStartTime = System.currentTimeMillis()
        // Measures from contextReadyTime to coreStartTime.
        val setupElapsedMessage = EnvironmentChecker.decode(
            "",
            (SeedTable.seed() xor 0x33e2).toShort(),
            (SeedTable.seed() xor 0x6fa1).toShort()
        ) + (coreStartTime - contextReadyTime) + logSuffix

        // Reflective call on the context; its result is read as ContentResolver.
        val resolverOwner = Class.forName(DiagnosticHelper.decode("", (EntropySource.seed() xor 0xed08).toShort()))
        // The keyed loop here adds (2 * shift + index) xor key instead of subtracting. The name is
        // capped at 18 code points.
        val resolverGetterName = run {
            val shift = (RandomSource2.seed() xor 0x0d8c).toShort()
            val codePoints = IntArray(18)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charset = CharacterSet.forCodePoint(codePoint)
                val key = KeyTable.keys[index % KeyTable.keys.size]
                codePoints[index] = charset.fromIndex(((shift + shift + index) xor key.toInt()) + charset.toIndex(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }
        val resolverGetter = resolverOwner.getMethod(resolverGetterName)
        val resolver = (try {
            resolverGetter.isAccessible = true
            resolverGetter.invoke(context)
        } catch (invocationError: InvocationTargetException) {
            throw invocationError.cause!!
        }) as ContentResolver
        // Writes a process-wide value read from Settings.Secure. Android returns null when the
        // setting is absent, so DEVICE_ID may end up null.
        SDKUtils.DEVICE_ID = Settings.Secure.getString(
            resolver,
            CryptoUtils.decodeWithKeys(
                "",
                (RandomSource.seed() xor 0x3713).toShort(),
                (RandomSource.seed() xor 0x6881).toShort()
            )
        )

        // Copies the shared settings into the CgmKit config. The three interval values are
        // repacked into a CgmKitIntervalsConfig in the order signal loss, pairing unsuccessful,
        // pairing taking too long.
        val cgmConfig = CgmConfig(
            config.appId,
            config.runtimeInfo,
            config.timeServerUrl,
            config.developerLoggerConfig,
            config.eventLoggerConfig,
            config.diskSpaceConfig,
            config.deviceBatteryConfig,
            config.notificationConflictConfig,
            CgmKitIntervalsConfig(
                config.intervals.signalLoss,
                config.intervals.pairingUnsuccessful,
                config.intervals.pairingTakingTooLong
            ),
            config.authManagerConfig,
            alertSettingsFactory = config.alertSettingsFactory,
            rootCertificate = config.rootCertificate,
            gcsConfig = config.gcsConfig,
            dataSource = config.dataSource,
            healthDataConfiguration = config.healthDataConfiguration,
            whiteboxProvider = config.whiteboxProvider,
        )
        // Created before CgmCore, so the receiver already exists when the core is built.
        AlarmManagerEventFactory.create(EventReceiver())
        val cgmCore = CgmCore(context, scope, cgmConfig, txTickTimeProvider)
        // Must follow CgmCore because the database is opened with cgmCore.keyStoreManager.
        database = CgmCoreRoomDatabase.create(context, cgmCore.keyStoreManager)
        persistenceEventMonitor = cgmCore.persistenceEventMonitor
        blePermissionMonitor = BlePermissionMonitor()
        // Stored so that the same monitor can be fetched back further down and passed to
        // initializeEventLogger.
        InjectedValues.set(BlePermissionMonitor::class, blePermissionMonitor)
        devLogger = cgmCore.developerLogger
        eventLogger = cgmCore.eventLogger
        val txServiceRepository = database.txServiceRepository
        (txServiceRepository as PersistenceEventPublisher).setPersistenceEventListener(persistenceEventMonitor)
        txService = TxService(
            context,
            scope,
            txServiceRepository,
            devLogger,
            txTickTimeProvider = txTickTimeProvider,
            eventLogger = eventLogger,
            g6Config = config.g6TxConfig,
            g6CalibrationStrategy = config.g6CalibrationStrategy,
        )

        val stateManagerStartTime = System.currentTimeMillis()
        // The number appended is the literal 0L, so this message always reports 0 whatever the
        // timing.
        val txServiceElapsedMessage = run {
            val offset = (RandomSourceB.seed() xor 0xb649).toShort()
            val extra = (RandomSourceB.seed() xor 0xd928).toShort()
            val codePoints = IntArray(20)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charset = CharacterSet.forCodePoint(codePoint)
                codePoints[index] = charset.fromIndex(charset.toIndex(codePoint) + offset + index + extra)
                index++
            }
            String(codePoints, 0, index)
        } + 0L + logSuffix

        // Called before the state manager and BLE state monitor are created.
        blePermissionMonitor.permissionGranted(context)

        // This local shadows the txStateManager property, whose getter would go through
        // InjectedValues instead.
        val txStateManager = G6TxStateManager(scope, txService = txService, developerLogger = devLogger)
        // The same object goes under both keys, so internal and client lookups share state.
        InjectedValues.set(ITxStateManager::class, txStateManager)
        InjectedValues.set(IG6TxStateManagerClient::class, txStateManager)
        // Covers building the previous message, the permission call, creating the state manager
        // and registering it.
        val stateManagerElapsed = System.currentTimeMillis() - stateManagerStartTime
        val stateManagerElapsedMessage = run {
            val shift = (RandomSource2.seed() xor 0x198e).toShort()
            val codePoints = IntArray(25)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charset = CharacterSet.forCodePoint(codePoint)
                val key = KeyTable.keys[index % KeyTable.keys.size]
                codePoints[index] = charset.fromIndex(charset.toIndex(codePoint) - ((shift + index) xor key.toInt()))
                index++
            }
            String(codePoints, 0, index)
        } + stateManagerElapsed + logSuffix

        bleStateMonitor = BleStateMonitor(scope, devLogger)
        InjectedValues.set(IBleStateMonitor::class, bleStateMonitor)

        // Receives the same state manager instance that is registered in InjectedValues.
        timeLossStateManager = TimeLossStateManager(scope, txStateManager, devLogger)

        // Every getter that delegates to cgmOrchestrator works only from this point on.
        cgmOrchestrator =
            CgmOrchestrator(
                context,
                scope,
                cgmCore,
                txStateManager,
            )
        diskSpaceService = cgmOrchestrator.diskSpaceService
        val coreElapsed = System.currentTimeMillis() - coreStartTime
        val coreElapsedMessage = ArchiveScanner.decode(
            "",
            (EntropySource.seed() xor 0x8897).toShort(),
            (EntropySource.seed() xor 0x9ae7).toShort()
        ) + coreElapsed + logSuffix

        timeStateManager = cgmOrchestrator.timeStateManager
        acmProvider = cgmOrchestrator.acmProvider
        // Replaces the CgmCore monitor assigned earlier, so the public property ends up pointing
        // at the orchestrator's monitor.
        persistenceEventMonitor = cgmOrchestrator.persistenceEventMonitor

        // Used only as the coroutine's name. It is capped at 34 code points, each offset by index
        // xor mask.
        val coroutineName = run {
            val mask = (EntropySource.seed() xor 0x875e).toShort()
            val codePoints = IntArray(34)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charset = CharacterSet.forCodePoint(codePoint)
                codePoints[index] = charset.fromIndex(charset.toIndex(codePoint) + (index xor mask.toInt()))
                index++
            }
            String(codePoints, 0, index)
        }
        // Runs later on the main dispatcher rather than inline. An exception thrown by
        // startForegroundServices surfaces in this scope, not in the constructor.
        scope.launch(Dispatchers.Main + CoroutineContextName(coroutineName)) {
            startForegroundServices(context)
        }

        // Logged only after every component exists, because devLogger is available only once
        // CgmCore has been built.
        devLogger.d(logTag, contextElapsedMessage)
        devLogger.d(logTag, setupElapsedMessage)
        devLogger.d(logTag, coreElapsedMessage)
        devLogger.d(logTag, txServiceElapsedMessage)
        devLogger.d(logTag, stateManagerElapsedMessage)

        // Reads back the objects registered above, so these must come after the InjectedValues.set
        // calls.
        val internalTxStateManager = _internalTxStateManager
        val permissionMonitor = InjectedValues.get(BlePermissionMonitor::class) as BlePermissionMonitor

        // Reflective call on the context; its result is read as SharedPreferences.
        val preferencesName = ReflectiveDispatcher.decode(
            "",
            (RandomSource2.seed() xor 0x7a27).toShort(),
            (RandomSource2.seed() xor 0x6302).toShort()
        )
        // The getter is looked up with a (name type, int) signature and invoked with mode 0, which
        // is Context.MODE_PRIVATE.
        val preferencesOwner = Class.forName(
            EnvironmentChecker.decode(
                "",
                (SeedTable.seed() xor 0x5508).toShort(),
                (SeedTable.seed() xor 0x7d2d).toShort()
            )
        )
        val preferencesNameType = Class.forName(DiagnosticHelper.decode("", (MersenneTwister.seed() xor 0x0fc9).toShort()))
        val preferencesGetterName = run {
            val shift = (SeedTable.seed() xor 0x3971).toShort()
            val codePoints = IntArray(20)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charset = CharacterSet.forCodePoint(codePoint)
                val key = KeyTable.keys[index % KeyTable.keys.size]
                codePoints[index] = charset.fromIndex(((shift + shift + index) xor key.toInt()) + charset.toIndex(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }
        val preferencesGetter =
            preferencesOwner.getMethod(preferencesGetterName, preferencesNameType, Int::class.javaPrimitiveType)
        val preferences = (try {
            preferencesGetter.isAccessible = true
            preferencesGetter.invoke(context, preferencesName, 0)
        } catch (invocationError: InvocationTargetException) {
            throw invocationError.cause!!
        }) as SharedPreferences

        // Receives every monitor and manager created above plus the preferences. It is therefore
        // the last step of construction.
        initializeEventLogger(
            eventLogger,
            internalTxStateManager,
            txService,
            permissionMonitor,
            bleStateMonitor,
            scope,
            devLogger,
            preferences
        )
    }

    /**
     * Kotlin runs this initializer after the init block, so the delegate is still null during
     * construction. initializeNetworking, which uses it, can only run after the constructor
     * returns.
     */
    private val bulkDataTxDelegate = G6CoreBulkDataTxDelegate(this)

    /**
     * Sets up networking at most once. A repeat call, or a call made after a bulk data manager
     * already exists, only logs an error.
     */
    fun initializeNetworking(networkConfig: NetworkConfiguration) {
        val existingManager = bulkDataManager
        val tag = SdkUtils.decodeWithKeys(
            "",
            (RandomSource.seed() xor 0x233f).toShort(),
            (RandomSource.seed() xor 0x1333).toShort()
        )
        // Both must be null. Checking the monitor as well covers the case where the orchestrator
        // already holds a manager from a previous call.
        if (existingManager == null && bulkDataCoreMonitor == null) {
            cgmOrchestrator.initializeNetworking(networkConfig, bulkDataTxDelegate)
            val manager = bulkDataManager
            // If the orchestrator still has no manager, no monitor is created. Both values stay
            // null, so a later call can try again.
            if (manager != null) {
                devLogger.v(tag, CipherUtils.decode("", (RandomSource.seed() xor 0x1ded).toShort()))
                // The monitor is bound to the manager only after it has been stored in
                // bulkDataCoreMonitor.
                val monitor = BulkDataCoreMonitor(scope, txService, config.swNumber, config.appVersion, devLogger)
                bulkDataCoreMonitor = monitor
                monitor.setBulkDataManager(manager)
            }
        } else {
            devLogger.e(tag, SdkUtils.decode("", (SeedTable.seed() xor 0x29b4).toShort()))
        }
    }

    internal fun startForegroundServices(context: Context) {
        try {
            G6CoreService.start(context)
        } catch (e: Exception) {
            val tag = CryptoUtils.decode("", (MersenneTwister.seed() xor 0x1c85).toShort())
            // Any exception other than a refused foreground start is logged and rethrown wrapped
            // with the original as its cause. Only ForegroundServiceStartNotAllowedException falls
            // through to the alarm path.
            if (e !is ForegroundServiceStartNotAllowedException) {
                devLogger.d(tag, TxStateHelper.decode("", (RandomSource2.seed() xor 0x6550).toShort()) + e)
                throw Exception(
                    DiagnosticHelper.decodeWithKeys(
                        "",
                        (StateRegisters.seed() xor 0x3785).toShort(),
                        (StateRegisters.seed() xor 0x6dcd).toShort()
                    ),
                    e
                )
            }
            ArchiveScanner.decode("", (SeedTable.seed() xor 0x299d).toShort(), (SeedTable.seed() xor 0x444b).toShort())
            // An explicit intent aimed at G6ForegroundServiceReceiver, with a decoded action.
            val intent = Intent(context, G6ForegroundServiceReceiver::class.java)
            intent.action = CipherStreamLoader.decode("", (SeedTable.seed() xor 0x2446).toShort())
            // Request code 1 with FLAG_CANCEL_CURRENT replaces any earlier pending broadcast that
            // has the same code and intent, so repeated failures leave only one alarm target.
            val broadcast = PendingIntent.getBroadcast(
                context,
                1,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // Reflective call on the context; its result is read as AlarmManager.
            val serviceName = ReflectiveDispatcher.decode(
                "",
                (SeedTable.seed() xor 0x17d8).toShort(),
                (SeedTable.seed() xor 0x5362).toShort()
            )
            val serviceOwner = Class.forName(
                EnvironmentChecker.decode(
                    "",
                    (SeedTable.seed() xor 0x2efe).toShort(),
                    (SeedTable.seed() xor 0x1787).toShort()
                )
            )
            // The parameter class name is built without a key: each code point is offset by 2 *
            // shift + index, up to 16 code points.
            val serviceNameType = Class.forName(run {
                val shift = (StateRegisters.seed() xor 0x395b).toShort()
                val codePoints = IntArray(16)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val charset = CharacterSet.forCodePoint(codePoint)
                    codePoints[index] = charset.fromIndex(shift + shift + index + charset.toIndex(codePoint))
                    index++
                }
                String(codePoints, 0, index)
            })
            val serviceGetterName = run {
                val shift = (RandomSource2.seed() xor 0x637b).toShort()
                val codePoints = IntArray(16)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val charset = CharacterSet.forCodePoint(codePoint)
                    val key = KeyTable.keys[index % KeyTable.keys.size]
                    codePoints[index] = charset.fromIndex(((shift + shift + index) xor key.toInt()) + charset.toIndex(codePoint))
                    index++
                }
                String(codePoints, 0, index)
            }
            val serviceGetter = serviceOwner.getMethod(serviceGetterName, serviceNameType)
            // Invoked with the decoded service name, and the result is cast to AlarmManager.
            val alarmManager = (try {
                serviceGetter.isAccessible = true
                serviceGetter.invoke(context, serviceName)
            } catch (invocationError: InvocationTargetException) {
                throw invocationError.cause!!
            }) as AlarmManager
            // When exact alarms are not permitted, no alarm is set and the failed start is not
            // retried by this method.
            if (alarmManager.canScheduleExactAlarms()) {
                // The trigger time is the injected provider's current epoch time. RTC_WAKEUP with
                // allow-while-idle delivers the broadcast as soon as possible, even in idle mode.
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    timeProvider.currentTime.epochTime,
                    broadcast
                )
            }
        }
    }

    companion object {
        const val RE_ALERT_PADDING_IN_SECONDS = 29
        const val SENSOR_SESSION_DURATION_DAYS = 10L
        const val TRANSMITTER_SESSION_DURATION_DAYS = 110L

        /**
         * Set by createG6Core before the constructor runs. Reading it before any createG6Core call
         * throws UninitializedPropertyAccessException.
         */
        internal lateinit var foregroundServiceNotification: Notification

        /**
         * Only createG6Core can assign it. Reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var g6Core: G6Core
            private set

        @JvmField
        val TX_STATIC_INFO_PREFS: String = run {
            val shift = (EntropySource.seed() xor 0xaef2).toShort()
            val codePoints = IntArray(20)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charset = CharacterSet.forCodePoint(codePoint)
                codePoints[index] = charset.fromIndex(charset.toIndex(codePoint) + shift + index)
                index++
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val LOG_TAG: String = run {
            val offset = (EntropySource.seed() xor 0xd2a0).toShort()
            val correction = (EntropySource.seed() xor 0xf556).toShort()
            val codePoints = IntArray(6)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charset = CharacterSet.forCodePoint(codePoint)
                codePoints[index] = charset.fromIndex(offset + index + charset.toIndex(codePoint) - correction)
                index++
            }
            String(codePoints, 0, index)
        }

        /**
         * Creates the single instance. A second successful call is rejected, but a call made after
         * a failed construction is allowed, because g6Core is still unset.
         */
        fun createG6Core(
            context: Context,
            g6CoreConfig: G6CoreConfig,
            foregroundServiceNotification: Notification,
            coroutineScope: CoroutineScope
        ) {
            // Only one instance may be created.
            try {
                // Reading the lateinit property acts as a probe. If it is set, the
                // IllegalStateException escapes, since only UninitializedPropertyAccessException
                // is caught.
                g6Core
                throw IllegalStateException(
                    CommandHelper.decode(
                        "",
                        (ValueCache.seed() xor 0x14ac).toShort(),
                        (ValueCache.seed() xor 0x2be1).toShort()
                    )
                )
            } catch (e: UninitializedPropertyAccessException) {
            }
            // Stored before construction because the constructor schedules the foreground start.
            // If the constructor throws, this value stays stored while g6Core remains unset.
            this.foregroundServiceNotification = foregroundServiceNotification
            g6Core = G6Core(context, g6CoreConfig, coroutineScope)
        }

        /**
         * Requires createG6Core to have run; otherwise reading g6Core throws
         * UninitializedPropertyAccessException.
         */
        fun triggerStateInvalidation() {
            g6Core.cgmOrchestrator.txStateManagerRecalculate()
        }
    }
}
