/*
 * Sets up the encrypted Room database: its entity list and schema version, the DAO getters Room
 * implements, lazily built repositories over those DAOs, and the companion factories. create calls
 * buildCgmKitRoomDatabase, which loads a native library and reads the database key from the key
 * store. When the key cannot be read or a failure is flagged, it deletes the key and hands the
 * database file to DatabaseHelper.cleanupDatabaseFiles. When no key is at hand it generates and
 * stores one, then builds Room with a SQLCipher open helper keyed from that key plus the migration
 * list. create then swaps any registered record migrators for ones bound to the opened database
 * and turns SQL exceptions into DBInitError.
 */
package com.fendaria.coresdk.cgmkit.persistence

import android.content.Context
import android.database.SQLException
import androidx.annotation.VisibleForTesting
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.DBInitError
import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.ICertificateManagerRepository
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.osservices.keystore.IKeyStoreManager
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertingStateDAO
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertingStateEntity
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertProfileRecord
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertProfileSettingsDAO
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertScheduleRecord
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertSettingsRecord
import com.fendaria.coresdk.cgmkit.persistence.daos.AcmServiceDao
import com.fendaria.coresdk.cgmkit.persistence.daos.AggregatedActivityDao
import com.fendaria.coresdk.cgmkit.persistence.daos.BulkDataDao
import com.fendaria.coresdk.cgmkit.persistence.daos.CertificateMetadataDao
import com.fendaria.coresdk.cgmkit.persistence.daos.CustomerMessageDao
import com.fendaria.coresdk.cgmkit.persistence.daos.DeveloperLoggerDao
import com.fendaria.coresdk.cgmkit.persistence.daos.DiscreteSleepDao
import com.fendaria.coresdk.cgmkit.persistence.daos.EventLoggerDao
import com.fendaria.coresdk.cgmkit.persistence.daos.FastingGlucoseDao
import com.fendaria.coresdk.cgmkit.persistence.daos.FollowSharerDao
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyCountDao
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyTimeDAO
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO
import com.fendaria.coresdk.cgmkit.persistence.daos.MedicationEventDao
import com.fendaria.coresdk.cgmkit.persistence.daos.NutritionEventDao
import com.fendaria.coresdk.cgmkit.persistence.daos.PenDoseDao
import com.fendaria.coresdk.cgmkit.persistence.daos.PenEventDao
import com.fendaria.coresdk.cgmkit.persistence.daos.PenSettingsDao
import com.fendaria.coresdk.cgmkit.persistence.daos.SessionKeyDataDao
import com.fendaria.coresdk.cgmkit.persistence.daos.ShareAlertEventDAO
import com.fendaria.coresdk.cgmkit.persistence.daos.SleepEventDao
import com.fendaria.coresdk.cgmkit.persistence.daos.SpikeEventDao
import com.fendaria.coresdk.cgmkit.persistence.daos.TimeProviderDao
import com.fendaria.coresdk.cgmkit.persistence.daos.UserEventRecordDAO
import com.fendaria.coresdk.cgmkit.persistence.daos.WorkoutActivityDao
import com.fendaria.coresdk.cgmkit.persistence.entities.AcmKeyValueRecordEntity
import com.fendaria.coresdk.cgmkit.persistence.entities.AggregatedActivityEntity
import com.fendaria.coresdk.cgmkit.persistence.entities.BulkDataPackageEntity
import com.fendaria.coresdk.cgmkit.persistence.entities.CertificateMetadataEntity
import com.fendaria.coresdk.cgmkit.persistence.entities.CloudCgmReadingEntity
import com.fendaria.coresdk.cgmkit.persistence.entities.CustomerMessageEntity
import com.fendaria.coresdk.cgmkit.persistence.entities.DeveloperLoggerRecordEntity
import com.fendaria.coresdk.cgmkit.persistence.entities.DiscreteSleepEntity
import com.fendaria.coresdk.cgmkit.persistence.entities.EventLoggerRecordEntity
import com.fendaria.coresdk.cgmkit.persistence.entities.FastingGlucoseEntity
import com.fendaria.coresdk.cgmkit.persistence.entities.FollowerSettingsEntity
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyCount
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyTime
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.entities.MedicationEventEntity
import com.fendaria.coresdk.cgmkit.persistence.entities.NutritionEventEntity
import com.fendaria.coresdk.cgmkit.persistence.entities.PenDoseEntity
import com.fendaria.coresdk.cgmkit.persistence.entities.PenEventEntity
import com.fendaria.coresdk.cgmkit.persistence.entities.PenSettingsEntity
import com.fendaria.coresdk.cgmkit.persistence.entities.SessionKeyDataEntity
import com.fendaria.coresdk.cgmkit.persistence.entities.ShareAlertEventEntity
import com.fendaria.coresdk.cgmkit.persistence.entities.SharerEntity
import com.fendaria.coresdk.cgmkit.persistence.entities.SleepEventEntity
import com.fendaria.coresdk.cgmkit.persistence.entities.SpikeEventEntity
import com.fendaria.coresdk.cgmkit.persistence.entities.TimeProviderEntity
import com.fendaria.coresdk.cgmkit.persistence.entities.UserEventRecord
import com.fendaria.coresdk.cgmkit.persistence.entities.WorkoutActivityEntity
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IAggregatedActivityRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IFastingGlucoseRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IFollowRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IMedicationEventRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.INutritionEventRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IPenDoseRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IPenEventRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IPenSettingsRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.ISleepRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.ISpikeEventRepository
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IWorkoutActivityRepository
import com.fendaria.coresdk.cgmkit.persistence.migrations.ICertificateMetadataRecordMigrator
import com.fendaria.coresdk.cgmkit.persistence.migrations.ISessionKeyDataRecordMigrator
import com.fendaria.coresdk.cgmkit.persistence.migrations.IShareAlertEventRecordMigrator
import com.fendaria.coresdk.cgmkit.persistence.migrations.Migration003
import com.fendaria.coresdk.cgmkit.persistence.migrations.Migration004
import com.fendaria.coresdk.cgmkit.persistence.migrations.Migration005
import com.fendaria.coresdk.cgmkit.persistence.migrations.Migration006
import com.fendaria.coresdk.cgmkit.persistence.migrations.Migration007
import com.fendaria.coresdk.cgmkit.persistence.migrations.Migration008
import com.fendaria.coresdk.cgmkit.persistence.migrations.Migration010
import com.fendaria.coresdk.cgmkit.persistence.migrations.Migration011
import com.fendaria.coresdk.cgmkit.persistence.migrations.Migration012
import com.fendaria.coresdk.cgmkit.persistence.migrations.Migration013
import com.fendaria.coresdk.cgmkit.persistence.migrations.Migration016
import com.fendaria.coresdk.cgmkit.persistence.migrations.Migration017
import com.fendaria.coresdk.cgmkit.persistence.migrations.Migration018
import com.fendaria.coresdk.cgmkit.persistence.migrations.Migration019
import com.fendaria.coresdk.cgmkit.persistence.migrations.Migration020
import com.fendaria.coresdk.cgmkit.persistence.migrations.Migration021
import com.fendaria.coresdk.cgmkit.persistence.migrations.RecordMigrator
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesDAO
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.coresdk.cgmkit.persistence.repositories.AcmServiceRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.AggregatedActivityRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.BulkDataRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.CertificateManagerRoomRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.CustomerMessageRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.DeveloperLoggerRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.EventLoggerRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.FastingGlucoseRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.FollowRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.GcsRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.IUserEventRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyCountDaoWrapper
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyTimeDaoWrapper
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.persistence.repositories.MedicationEventRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.NutritionEventRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.PenDoseRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.PenEventRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.PenSettingsRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.PendingCodeRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.SessionKeyManagerRoomRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.ShareAlertEventRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.SleepRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.SpikeEventRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.SyncableKeyValueRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.TimeProviderRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserEventRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.WorkoutActivityRepository
import com.fendaria.coresdk.cgmkit.sessionkeymanager.ISessionKeyManagerRepository
import com.fendaria.coresdk.cgmkit.utils.SystemHelper
import com.fendaria.sdkutils.reflect.___15
import com.fendaria.sdkutils.reflect._u1ac1u866
import com.fendaria.sdkutils.reflect._u1ac5u1acd
import com.fendaria.sdkutils.reflect._u1ac6u1acd
import com.fendaria.sdkutils.reflect._u1ac9__2
import com.fendaria.sdkutils.reflect._u1acd_3
import com.fendaria.sdkutils.reflect._u1aceu1acd
import com.fendaria.sdkutils.reflect._u1acfu1ada
import com.fendaria.sdkutils.reflect._u1ad5u1acd
import com.fendaria.sdkutils.reflect._u1ad6
import com.fendaria.sdkutils.reflect._u1ad6u1acd
import com.fendaria.sdkutils.reflect._u1ad8u1ada
import com.fendaria.sdkutils.reflect._u1adcu1acd
import com.fendaria.sdkutils.reflect._u1add_
import com.fendaria.sdkutils.reflect._u866_6
import com.fendaria.sdkutils.reflect.u861_
import com.fendaria.sdkutils.reflect.u868u861
import com.fendaria.sdkutils.reflect.u871u1acd
import com.fendaria.sdkutils.reflect.u872u1ada
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.GeneralSecurityException
import java.security.InvalidKeyException
import java.util.Base64
import javax.crypto.SecretKey
import kotlin.text.Charsets

/**
 * Room checks this entity list and version against the file it opens. Changing an entity's columns
 * without raising version makes opening fail. Raising version needs a Migration in the builder
 * list of buildCgmKitRoomDatabase that covers the step, because that builder sets no destructive
 * fallback. exportSchema = true makes Room's annotation processor write each version's schema as
 * JSON when the build configures a schema location.
 */
@Database(
    entities = [
        DeveloperLoggerRecordEntity::class,
        EventLoggerRecordEntity::class,
        AcmKeyValueRecordEntity::class,
        TimeProviderEntity::class,
        BulkDataPackageEntity::class,
        KeyValue::class,
        UserEventRecord::class,
        AlertProfileRecord::class,
        AlertScheduleRecord::class,
        AlertSettingsRecord::class,
        AlertingStateEntity::class,
        QuietModesSettings::class,
        KeyTime::class,
        KeyCount::class,
        ShareAlertEventEntity::class,
        CertificateMetadataEntity::class,
        SessionKeyDataEntity::class,
        PenDoseEntity::class,
        PenSettingsEntity::class,
        PenEventEntity::class,
        CustomerMessageEntity::class,
        SharerEntity::class,
        FollowerSettingsEntity::class,
        CloudCgmReadingEntity::class,
        NutritionEventEntity::class,
        AggregatedActivityEntity::class,
        MedicationEventEntity::class,
        WorkoutActivityEntity::class,
        SpikeEventEntity::class,
        SleepEventEntity::class,
        DiscreteSleepEntity::class,
        FastingGlucoseEntity::class,
    ],
    version = 22,
    exportSchema = true
)
/**
 * Room generates the concrete subclass and the body of every abstract DAO getter below. Internal
 * getters can be reached only inside this module; the public ones can also be called from other
 * modules.
 */
abstract class CgmKitRoomDatabase : RoomDatabase() {
    internal abstract fun getDeveloperLoggerDao(): DeveloperLoggerDao
    internal abstract fun getEventLoggerDao(): EventLoggerDao
    internal abstract fun getAcmServiceDao(): AcmServiceDao
    internal abstract fun keyValueDAO(): KeyValueDAO
    internal abstract fun getBulkdataApiDao(): BulkDataDao
    abstract fun getAlertSettingsDao(): AlertProfileSettingsDAO
    abstract fun keyTimeDAO(): KeyTimeDAO
    abstract fun keyCountDao(): KeyCountDao
    internal abstract fun getTimeProviderDao(): TimeProviderDao
    internal abstract fun getCertificateMetadataDao(): CertificateMetadataDao
    internal abstract fun getSessionKeyDataDao(): SessionKeyDataDao
    internal abstract fun getPenSettingsDao(): PenSettingsDao
    internal abstract fun getPenEventDao(): PenEventDao
    internal abstract fun getPenDoseDao(): PenDoseDao
    internal abstract fun getFollowSharerDao(): FollowSharerDao
    internal abstract fun getNutritionEventDao(): NutritionEventDao
    internal abstract fun getAggregatedActivityDao(): AggregatedActivityDao
    internal abstract fun getMedicationEventDao(): MedicationEventDao
    internal abstract fun getWorkoutActivityDao(): WorkoutActivityDao
    internal abstract fun getSpikeEventDao(): SpikeEventDao
    internal abstract fun getDiscreteSleepDao(): DiscreteSleepDao
    internal abstract fun getSleepEventDao(): SleepEventDao
    internal abstract fun getFastingGlucoseDao(): FastingGlucoseDao

    /**
     * All getters in this block except customerMessageDao are public, so other modules can query
     * these tables directly rather than only through the repositories below.
     */
    abstract fun userEventDAO(): UserEventRecordDAO
    abstract fun alertingStateDAO(): AlertingStateDAO
    abstract fun shareAlertEventDao(): ShareAlertEventDAO
    internal abstract fun customerMessageDao(): CustomerMessageDao
    abstract fun quietModesDAO(): QuietModesDAO

    /**
     * Deletes every row of every entity table through Room's clearAllTables. The schema, the
     * version and the key store entry stay as they are, so the same key still opens the emptied
     * file, and the cached lazy repositories keep working against it. Room rejects this call on
     * the main thread, so callers must run it on a background thread.
     */
    fun resetToFactory() {
        clearAllTables()
    }

    /**
     * Each repository below is built on first access by Kotlin's lazy. Its default synchronized
     * mode makes one instance per database object even when threads race, and that instance stays
     * cached for the life of this object.
     */
    internal val followRepository: IFollowRepository by lazy {
        FollowRepository(
            getFollowSharerDao()
        )
    }

    /**
     * gcsRepository, syncableKeyValueRepository and keyValueDAOWrapper all wrap the same
     * keyValueDAO, so they read and write the one KeyValue table and see each other's changes.
     */
    internal val gcsRepository: GcsRepository by lazy {
        GcsRepository(
            keyValueDAO()
        )
    }

    internal val customerMessageRepository: CustomerMessageRepository by lazy {
        CustomerMessageRepository(
            customerMessageDao()
        )
    }

    internal val shareAlertEventRepository: ShareAlertEventRepository by lazy {
        ShareAlertEventRepository(
            shareAlertEventDao()
        )
    }

    /**
     * Public unlike most of its neighbours and typed as the certificate manager's interface, so
     * callers depend only on ICertificateManagerRepository.
     */
    val certificateManagerRepository: ICertificateManagerRepository by lazy {
        CertificateManagerRoomRepository(
            getCertificateMetadataDao()
        )
    }

    internal val userEventRepository: IUserEventRepository by lazy {
        UserEventRepository(
            userEventDAO()
        )
    }

    internal val syncableKeyValueRepository: SyncableKeyValueRepository by lazy {
        SyncableKeyValueRepository(
            keyValueDAO()
        )
    }

    internal val acmServiceRepository: AcmServiceRepository by lazy {
        AcmServiceRepository(getAcmServiceDao())
    }

    internal val bulkDataRepository: BulkDataRepository by lazy {
        BulkDataRepository(getBulkdataApiDao())
    }

    internal val developerLoggerRepository: DeveloperLoggerRepository by lazy {
        DeveloperLoggerRepository(getDeveloperLoggerDao())
    }

    internal val eventLoggerRepository: EventLoggerRepository by lazy {
        EventLoggerRepository(getEventLoggerDao())
    }

    /**
     * The key-count and key-time wrappers each sit over their own table, separate from the
     * KeyValue table used by the wrapper that follows.
     */
    internal val keyCountDaoWrapper: KeyCountDaoWrapper by lazy {
        KeyCountDaoWrapper(keyCountDao())
    }

    internal val keyTimeDaoWrapper: KeyTimeDaoWrapper by lazy {
        KeyTimeDaoWrapper(keyTimeDAO())
    }

    /**
     * This single wrapper instance is shared: the user, glucose, pending-code and user-alerts
     * repositories below take it, and create passes it to each RecordMigrator too.
     */
    internal val keyValueDAOWrapper: KeyValueDAOWrapper by lazy {
        KeyValueDAOWrapper(
            keyValueDAO()
        )
    }

    internal val userKeyValueRepository: UserKeyValueRepository by lazy {
        UserKeyValueRepository(
            keyValueDAOWrapper
        )
    }

    /**
     * Needs both the shared wrapper and syncableKeyValueRepository, so first access to it forces
     * both of those lazies to initialize as well.
     */
    internal val glucoseKeyValueRepository: GlucoseKeyValueRepository by lazy {
        GlucoseKeyValueRepository(
            keyValueDAOWrapper,
            syncableKeyValueRepository
        )
    }

    internal val pendingCodeRepository: PendingCodeRepository by lazy {
        PendingCodeRepository(
            keyValueDAOWrapper
        )
    }

    internal val timeProviderRepository: TimeProviderRepository by lazy {
        TimeProviderRepository(
            getTimeProviderDao()
        )
    }

    internal val sessionKeyManagerRepository: ISessionKeyManagerRepository by lazy {
        SessionKeyManagerRoomRepository(
            getSessionKeyDataDao()
        )
    }

    internal val userAlertsRepository: UserAlertsRepository by lazy {
        UserAlertsRepository(
            keyValueDAOWrapper,
            getAlertSettingsDao()
        )
    }

    internal val penSettingsRepository: IPenSettingsRepository by lazy {
        PenSettingsRepository(
            getPenSettingsDao()
        )
    }

    internal val penEventRepository: IPenEventRepository by lazy {
        PenEventRepository(
            getPenEventDao()
        )
    }

    internal val penDoseRepository: IPenDoseRepository by lazy {
        PenDoseRepository(
            getPenDoseDao()
        )
    }

    internal val nutritionEventRepository: INutritionEventRepository by lazy {
        NutritionEventRepository(
            getNutritionEventDao()
        )
    }

    internal val quietModesRepository: QuietModesRepository by lazy {
        QuietModesRepository(
            quietModesDAO()
        )
    }

    internal val aggregatedActivityRepository: IAggregatedActivityRepository by lazy {
        AggregatedActivityRepository(
            getAggregatedActivityDao()
        )
    }

    internal val medicationEventRepository: IMedicationEventRepository by lazy {
        MedicationEventRepository(
            getMedicationEventDao()
        )
    }

    internal val workoutActivityRepository: IWorkoutActivityRepository by lazy {
        WorkoutActivityRepository(
            getWorkoutActivityDao()
        )
    }

    internal val spikeEventRepository: ISpikeEventRepository by lazy {
        SpikeEventRepository(
            getSpikeEventDao()
        )
    }

    /**
     * Takes both sleep DAOs, so the sleep event and discrete sleep tables are reached through one
     * repository.
     */
    internal val sleepRepository: ISleepRepository by lazy {
        SleepRepository(
            getSleepEventDao(),
            getDiscreteSleepDao()
        )
    }

    internal val fastingGlucoseRepository: IFastingGlucoseRepository by lazy {
        FastingGlucoseRepository(
            getFastingGlucoseDao()
        )
    }

    /**
     * Hands this database object itself to CgmKitRoomDatabaseClientPersistence, which is exposed
     * through the IClientPersistence interface.
     */
    val clientPersistence: IClientPersistence by lazy {
        CgmKitRoomDatabaseClientPersistence(this)
    }

    companion object {
        /**
         * create computes its default databaseName with a separate call, so changing this field
         * does not change that default.
         */
        @JvmField
        val DATABASE_NAME: String =
            _u1acd_3.`___62`("", (_u866_6.`ࡡ`() xor 0x958).toShort())

        @JvmField
        val TAG: String = u871u1acd.`_᫙`(
            "",
            (_u1ac1u866.`ࡡ`() xor 0x2eeb).toShort(),
            (_u1ac1u866.`ࡡ`() xor 0x6612).toShort()
        )

        @JvmField
        val UNIQUE_KEY_NAME: String = _u1ad6u1acd.`_᫝_6`(
            "",
            (_u1ad6.`ࡡ`() xor 0x12e0).toShort(),
            (_u1ad6.`ࡡ`() xor 0x6e4e).toShort()
        )

        @Volatile
        private var instance: CgmKitRoomDatabase? = null

        // Rebuilds an encoded string; transform maps (index, code) to the output code point.
        private inline fun decodeString(length: Int, transform: (index: Int, value: Int) -> Int): String {
            // The array has length slots, so length must be at least the number of units the
            // reader yields, or the write below overruns it.
            val codePoints = IntArray(length)
            val reader = u868u861("")
            var index = 0
            // Each pass produces exactly one output code point, and index counts the passes.
            while (reader.`ࡳ`()) {
                val unit = reader.`_ᫎ`()
                val glyph = _u1ac9__2.`___58`(unit)
                // transform receives the position and the value read from the unit, and the glyph
                // object turns the result back into a code point. Example: with transform { i, v
                // -> v + (k + i) }, the unit at index 2 is shifted by k + 2.
                codePoints[index] = glyph.`_ᫀ_6`(transform(index, glyph.`ࡨ`(unit)))
                index++
            }
            // Only the first index entries are used. A stream shorter than length therefore gives
            // a shorter string rather than trailing zero characters.
            return String(codePoints, 0, index)
        }

        /**
         * Every reflective call in the companion goes through here. It makes the method callable
         * even if it is not public, then invokes it with the arguments spread as varargs.
         */
        private fun invokeMethod(method: Method, receiver: Any, vararg arguments: Any?): Any? =
            try {
                method.isAccessible = true
                method.invoke(receiver, *arguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }

        /**
         * Outside tests this is meant to be treated as private. Production code reaches it through
         * create, which always passes didAnyDbFail = false. The second element of the result is
         * the KeyFileException when an earlier key or database was discarded, and null otherwise.
         */
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        fun buildCgmKitRoomDatabase(
            applicationContext: Context,
            databaseName: String,
            keyStoreManager: IKeyStoreManager,
            didAnyDbFail: Boolean
        ): Pair<CgmKitRoomDatabase, Throwable?> {
            DatabaseHelper()
            val libraryKey = (_u1acfu1ada.`ࡡ`() xor 0xba).toShort()
            // Loads a native library whose name decodeString rebuilds with an offset that grows by
            // one per character. This runs before any key store or Room work, so if loading
            // throws, nothing else has been touched.
            SystemHelper.loadLibrary(decodeString(9) { index, value -> value + (libraryKey + index) })
            val tag = _u1adcu1acd.`_᫉`(
                "",
                (_u1ad8u1ada.`ࡡ`() xor 0x7d1d).toShort(),
                (_u1ad8u1ada.`ࡡ`() xor 0x6a49).toShort()
            )
            // keyName is the one alias used by getSecretKey, deleteSecretKey and storeSecretKey
            // below, so within a call the key read, deleted and stored is the same key store
            // entry.
            val keyName = ___15.`ࡦ`("", (_u866_6.`ࡡ`() xor 0x4588).toShort())

            // key stays null until a stored key is read or a new one is generated.
            // keyFileException, when set, both triggers the reset block below and is returned to
            // the caller.
            var key: SecretKey? = null
            var keyFileException: DatabaseHelper.KeyFileException? = null
            // A failure flagged by the caller skips the key store read entirely and forces the
            // reset path, with a KeyFileException that has no cause.
            if (didAnyDbFail) {
                DeveloperLogger.e(tag, ___15.`___58`("", (_u866_6.`ࡡ`() xor 0x1eda).toShort()) + databaseName)
                val message = _u1aceu1acd.`ࡤ`(
                    "",
                    (_u1ad6.`ࡡ`() xor 0x6880).toShort(),
                    (_u1ad6.`ࡡ`() xor 0x182f).toShort()
                ) + databaseName
                keyFileException = DatabaseHelper.KeyFileException(message, null)
            } else {
                try {
                    // Whatever this returns becomes key; if it is null, the generation block
                    // further down runs.
                    key = keyStoreManager.getSecretKey(keyName)
                } catch (e: GeneralSecurityException) {
                    // The cause decides the outcome. An IOException cause leads to a log entry,
                    // the reset and a new key. An IllegalArgumentException or InvalidKeyException
                    // cause throws DatabaseKeyInvalid. Any other cause, including null, throws
                    // FailedToRetrieveDatabaseKey. Only the IOException case goes on to build a
                    // database.
                    val cause = e.cause
                    if (cause !is IOException) {
                        if (cause !is IllegalArgumentException && cause !is InvalidKeyException) {
                            throw DBInitError.FailedToRetrieveDatabaseKey(
                                ___15.`ࡦ`("", (_u1ac1u866.`ࡡ`() xor 0x7c25).toShort()),
                                e
                            )
                        }
                        val invalidKey = (_u866_6.`ࡡ`() xor 0x5fac).toShort()
                        throw DBInitError.DatabaseKeyInvalid(
                            decodeString(48) { index, value -> value - (invalidKey + invalidKey + index) },
                            e
                        )
                    }
                    // Key store could not be read: start over with a fresh key and database.
                    val logKey = (_u1ad6.`ࡡ`() xor 0xe47).toShort()
                    DeveloperLogger.e(tag, decodeString(40) { index, value ->
                        val mask = ___15.`ࡡ`
                        value - (mask[index % mask.size].toInt() xor (logKey + index))
                    })
                    // Here the message is just the database name and the key store exception is
                    // kept as the cause, unlike the flagged-failure branch above.
                    keyFileException = DatabaseHelper.KeyFileException(databaseName, e)
                }
            }

            // Reset path, for a flagged failure or an unreadable key store. In both cases key is
            // still null, so once this block finishes, the generation block runs next.
            if (keyFileException != null) {
                val prefixKey = (_u1acfu1ada.`ࡡ`() xor 0x2c61).toShort()
                val prefixOffset = (_u1acfu1ada.`ࡡ`() xor 0x7eb5).toShort()
                DeveloperLogger.e(
                    tag,
                    decodeString(23) { index, value -> value - (prefixKey + index) + prefixOffset } + databaseName
                )
                // The old key is deleted before the database file is handed to cleanup and before
                // a new key is generated below. An exception from any of these calls leaves the
                // function without building a database.
                keyStoreManager.deleteSecretKey(keyName)
                // A class and a parameter type are resolved by name, then getMethod finds a public
                // method of that class taking that parameter. ClassNotFoundException or
                // NoSuchMethodException propagates out of this function.
                val contextClass = Class.forName(
                    _u1ad5u1acd.`_᫊_6`("", (_u1add_.`ࡡ`() xor 0x598e).inv().toShort())
                )
                val parameterType = Class.forName(
                    _u1ad6u1acd.`_᫝_6`(
                        "",
                        (_u1ad8u1ada.`ࡡ`() xor 0x1981).toShort(),
                        (_u1ad8u1ada.`ࡡ`() xor 0x178c).toShort()
                    )
                )
                val method = contextClass.getMethod(
                    u871u1acd.`_᫙`(
                        "",
                        (_u1add_.`ࡡ`() xor 0x535f).inv().toShort(),
                        (_u1add_.`ࡡ`() xor 0x5ae4).inv().toShort()
                    ),
                    parameterType
                )
                // The method is called on applicationContext with databaseName, and its result
                // must be a File; that File is what cleanupDatabaseFiles receives.
                val databaseFile = invokeMethod(method, applicationContext, databaseName) as File
                DatabaseHelper.cleanupDatabaseFiles(databaseFile)
            }

            // Reached on first run, after the reset above, or whenever the key store read left key
            // null.
            if (key == null) {
                val contextClass = Class.forName(
                    _u1ac5u1acd.`_᫏`("", (_u1ad8u1ada.`ࡡ`() xor 0x51c7).toShort())
                )
                val typeKey = (_u866_6.`ࡡ`() xor 0x56c4).toShort()
                val typeStep = (_u866_6.`ࡡ`() xor 0xb1d).toShort()
                val parameterType = Class.forName(decodeString(16) { index, value ->
                    val mask = ___15.`ࡡ`
                    value - (mask[index % mask.size].toInt() xor (index * typeStep + typeKey))
                })
                val methodKey = (_u1ac1u866.`ࡡ`() xor 0x36c2).toShort()
                val method = contextClass.getMethod(
                    decodeString(15) { index, value -> methodKey + methodKey + methodKey + index + value },
                    parameterType
                )
                // The same reflective lookup is repeated to get the database File. If that file
                // already exists while no key was available, only a warning is logged; nothing is
                // deleted here.
                if ((invokeMethod(method, applicationContext, databaseName) as File).exists()) {
                    val warningKey = (u861_.`ࡡ`() xor 0xffffb865.toInt()).toShort()
                    val warningOffset = (u861_.`ࡡ`() xor 0x438b).inv().toShort()
                    DeveloperLogger.e(tag, decodeString(93) { index, value ->
                        value - (warningKey + index) - warningOffset
                    })
                }
                // Any generation failure becomes DatabaseKeyInvalid, whatever its cause.
                val newKey = try {
                    keyStoreManager.generateSecretKey()
                } catch (e: GeneralSecurityException) {
                    throw DBInitError.DatabaseKeyInvalid(
                        _u1ac6u1acd.`_ᫎ`("", (u872u1ada.`ࡡ`() xor 0x7b40).toShort()),
                        e
                    )
                }
                // key is set before storing, but a storeSecretKey failure throws out of the
                // function, so a key that was not saved is never used to build the database.
                key = newKey
                try {
                    keyStoreManager.storeSecretKey(keyName, newKey)
                } catch (e: GeneralSecurityException) {
                    // The same cause split as on read: an IOException cause throws
                    // FailedToSaveDatabaseKey, and anything else, including a null cause, throws
                    // FailedToInitializeDatabase.
                    if (e.cause is IOException) {
                        val saveKey = (u861_.`ࡡ`() xor 0x71f0).inv().toShort()
                        throw DBInitError.FailedToSaveDatabaseKey(
                            decodeString(28) { index, value -> value - (saveKey + index) },
                            e
                        )
                    }
                    val initKey = (u861_.`ࡡ`() xor 0xffffcd11.toInt()).toShort()
                    val initStep = (u861_.`ࡡ`() xor 0x314b).inv().toShort()
                    throw DBInitError.FailedToInitializeDatabase(
                        decodeString(29) { index, value -> value - ((index * initStep) xor initKey.toInt()) },
                        e
                    )
                }
            }

            // The Room builder only records configuration. The file is opened, and migrations run,
            // on first access to openHelper or a DAO, not inside build().
            val builder = Room.databaseBuilder(
                applicationContext,
                CgmKitRoomDatabase::class.java,
                databaseName
            )
            // After the block above, key holds either the stored key or the newly generated and
            // stored one, and the open helper is configured with it.
            if (key != null) {
                // The passphrase is the Base64 form of the stored key.
                val passphrase = Base64.getEncoder().encodeToString(key.encoded)
                // Example: a 32-byte key gives a 44-character Base64 string (11 groups of three
                // bytes, the last padded with one '='). Those 44 ASCII characters as UTF-8 bytes
                // are the passphrase, so the same stored key yields the same passphrase on every
                // open.
                builder.openHelperFactory(SupportOpenHelperFactory(passphrase.toByteArray(Charsets.UTF_8)))
            }

            // Migration002, 009, 014, 015 and 022 are not in the source tree (their SQL is hidden), so they
            // are left out of this list; a fresh install needs no migration.
            val database = builder.addMigrations(
                Migration003, Migration004, Migration005,
                Migration006, Migration007, Migration008,
                Migration010, Migration011, Migration012, Migration013,
                Migration016, Migration017,
                Migration018, Migration019, Migration020,
                Migration021(applicationContext)
            ).build()
            // Example: when the key store read fails with an IOException cause, this returns the
            // database built with the new key together with KeyFileException(databaseName, e). A
            // normal start returns the database with null.
            return database to keyFileException
        }

        /**
         * Builds the database and registers a record migrator for each migrator type that is
         * already present in [InjectedValues].
         */
        internal fun create(
            applicationContext: Context,
            keyStoreManager: IKeyStoreManager,
            databaseName: String = _u1acd_3.`_᫑_6`(
                "",
                (_u1acfu1ada.`ࡡ`() xor 0xdfa).toShort(),
                (_u1acfu1ada.`ࡡ`() xor 0x56c2).toShort()
            )
        ): Pair<CgmKitRoomDatabase, Throwable?> {
            // Built before the try so both catch blocks report the same message.
            val failureMessage = _u1aceu1acd.`ࡤ`(
                "",
                (u861_.`ࡡ`() xor 0x3d01).inv().toShort(),
                (u861_.`ࡡ`() xor 0x15c0).inv().toShort()
            )
            try {
                // Because didAnyDbFail is fixed to false, a reset from this entry point only
                // happens when the key store read fails with an IOException cause.
                val (database, error) = buildCgmKitRoomDatabase(applicationContext, databaseName, keyStoreManager, false)
                // Each of the three blocks replaces an already registered migrator with a
                // RecordMigrator; when none is registered, nothing is set. Reading
                // openHelper.writableDatabase opens the database, so migrations run here, and SQL
                // errors from opening are caught below.
                if (InjectedValues.getValueOrNull(IShareAlertEventRecordMigrator::class) != null) {
                    val shareKey = (u872u1ada.`ࡡ`() xor 0x7f43).toShort()
                    InjectedValues.set(
                        IShareAlertEventRecordMigrator::class,
                        RecordMigrator(
                            database.openHelper.writableDatabase,
                            database.keyValueDAOWrapper,
                            decodeString(24) { index, value -> value + (shareKey + shareKey + shareKey + index) }
                        )
                    )
                }
                // Same pattern, with its own record-name argument and the same shared
                // keyValueDAOWrapper.
                if (InjectedValues.getValueOrNull(ICertificateMetadataRecordMigrator::class) != null) {
                    InjectedValues.set(
                        ICertificateMetadataRecordMigrator::class,
                        RecordMigrator(
                            database.openHelper.writableDatabase,
                            database.keyValueDAOWrapper,
                            _u1acd_3.`_᫑_6`(
                                "",
                                (_u1ad8u1ada.`ࡡ`() xor 0x65c).toShort(),
                                (_u1ad8u1ada.`ࡡ`() xor 0x6146).toShort()
                            )
                        )
                    )
                }
                if (InjectedValues.getValueOrNull(ISessionKeyDataRecordMigrator::class) != null) {
                    InjectedValues.set(
                        ISessionKeyDataRecordMigrator::class,
                        RecordMigrator(
                            database.openHelper.writableDatabase,
                            database.keyValueDAOWrapper,
                            ___15.`ࡡ`("", (_u1ad8u1ada.`ࡡ`() xor 0xf79).toShort())
                        )
                    )
                }
                // The error from the build, if any, is passed on unchanged for the caller to act
                // on.
                return database to error
            } catch (e: SQLException) {
                throw DBInitError.FailedToInitializeDatabase(failureMessage, e)
            } catch (e: java.sql.SQLException) {
                throw DBInitError.FailedToInitializeDatabase(failureMessage, e)
            }
        }

        /**
         * Synchronized on the companion object, so concurrent callers build one after another.
         * Each call still builds a new in-memory database and replaces instance.
         */
        fun getInMemoryDatabase(applicationContext: Context): CgmKitRoomDatabase =
            synchronized(this) {
                val classKey = (_u1ac1u866.`ࡡ`() xor 0x3c25).toShort()
                val classOffset = (_u1ac1u866.`ࡡ`() xor 0x771f).toShort()
                // A class and a no-argument method are looked up by name and invoked on
                // applicationContext; the Context it returns is the one the in-memory builder
                // uses.
                val contextClass = Class.forName(decodeString(23) { index, value ->
                    value + (classKey + index) - classOffset
                })
                val method = contextClass.getMethod(___15.`ࡦ`("", (_u1ac1u866.`ࡡ`() xor 0x63b4).toShort()))
                val context = invokeMethod(method, applicationContext) as Context
                // Unlike buildCgmKitRoomDatabase, no open helper factory and no migrations are
                // set, and no key store is involved. The database starts at the current schema,
                // and its contents exist only while it is open.
                Room.inMemoryDatabaseBuilder(
                    context,
                    CgmKitRoomDatabase::class.java
                ).build().also { instance = it }
            }
    }
}
