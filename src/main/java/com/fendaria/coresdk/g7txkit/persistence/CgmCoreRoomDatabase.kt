package com.fendaria.coresdk.g7txkit.persistence

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.AutoMigrationSpec
import com.fendaria.coresdk.cgmkit.osservices.keystore.IKeyStoreManager
import com.fendaria.coresdk.cgmkit.persistence.DatabaseHelper
import com.fendaria.coresdk.g7txkit.persistence.daos.TxControllerCacheDao
import com.fendaria.coresdk.g7txkit.persistence.daos.TxServiceRecordDao
import com.fendaria.coresdk.g7txkit.persistence.entities.PairingStartTimeEntity
import com.fendaria.coresdk.g7txkit.persistence.entities.SensorReadingEntity
import com.fendaria.coresdk.g7txkit.persistence.entities.TxClientCommandEntity
import com.fendaria.coresdk.g7txkit.persistence.entities.TxControllerCacheEntity
import com.fendaria.coresdk.g7txkit.persistence.entities.TxServiceRecordEntity
import com.fendaria.coresdk.g7txkit.persistence.migrations.Migration002
import com.fendaria.coresdk.g7txkit.persistence.migrations.Migration003
import com.fendaria.coresdk.g7txkit.persistence.migrations.Migration004
import com.fendaria.coresdk.g7txkit.persistence.migrations.Migration005
import com.fendaria.coresdk.g7txkit.persistence.migrations.Migration006
import com.fendaria.coresdk.g7txkit.persistence.migrations.Migration008
import com.fendaria.coresdk.g7txkit.persistence.repositories.TxServiceRoomRepository

/**
 * The G7 kit's Room database (its generated implementation is [CgmCoreRoomDatabase_Impl]): the
 * transmitter service records with their sensor readings, the pairing start and the controller
 * cache with its queued client commands, encrypted with a key from the key store.
 */
@Database(
    entities = [
        TxServiceRecordEntity::class,
        SensorReadingEntity::class,
        PairingStartTimeEntity::class,
        TxControllerCacheEntity::class,
        TxClientCommandEntity::class,
    ],
    version = 8,
    autoMigrations = [AutoMigration(from = 6, to = 7, spec = CgmCoreRoomDatabase.TxControllerAutoMigrationFrom06to07::class)],
)
@TypeConverters(RoomTypeConverter::class)
abstract class CgmCoreRoomDatabase : RoomDatabase() {

    internal abstract fun getTxControllerCacheDao(): TxControllerCacheDao

    internal abstract fun getTxServiceRecordDao(): TxServiceRecordDao

    /** The repository the G7 transmitter service reads and writes through. */
    @ExperimentalUnsignedTypes
    val txServiceRepository: TxServiceRoomRepository by lazy {
        TxServiceRoomRepository(getTxControllerCacheDao(), getTxServiceRecordDao())
    }

    /** The spec of the automatic migration from version 6 to 7; nothing runs after Room's own steps. */
    class TxControllerAutoMigrationFrom06to07 : AutoMigrationSpec

    companion object {
        // The database and key names are among the code's hidden strings
        internal const val DATABASE_NAME = ""
        internal const val DATABASE_KEY_NAME = ""

        fun create(context: Context, keyStoreManager: IKeyStoreManager?): CgmCoreRoomDatabase {
            val (builder, _) = DatabaseHelper().makeEncryptedDatabase<CgmCoreRoomDatabase>(
                context.applicationContext,
                keyStoreManager,
                DATABASE_NAME,
                DATABASE_KEY_NAME,
                false
            )
            return builder
                .addMigrations(Migration002, Migration003, Migration004, Migration005, Migration006, Migration008)
                .build()
        }
    }
}
