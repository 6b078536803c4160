package com.fendaria.coresdk.g6txkit.persistence

import android.content.Context
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.fendaria.coresdk.cgmkit.osservices.keystore.IKeyStoreManager
import com.fendaria.coresdk.cgmkit.persistence.DatabaseHelper
import com.fendaria.coresdk.g6txkit.persistence.daos.TxCommRecordDao
import com.fendaria.coresdk.g6txkit.persistence.daos.TxControllerCacheDao
import com.fendaria.coresdk.g6txkit.persistence.entities.CommandStateEntity
import com.fendaria.coresdk.g6txkit.persistence.entities.PairingStartTimeEntity
import com.fendaria.coresdk.g6txkit.persistence.entities.SensorReadingEntity
import com.fendaria.coresdk.g6txkit.persistence.entities.TxClientCommandEntity
import com.fendaria.coresdk.g6txkit.persistence.entities.TxCommRecordEntity
import com.fendaria.coresdk.g6txkit.persistence.entities.TxControllerCacheEntity
import com.fendaria.coresdk.g6txkit.persistence.migrations.Migration002
import com.fendaria.coresdk.g6txkit.persistence.migrations.Migration004
import com.fendaria.coresdk.g6txkit.persistence.migrations.Migration005
import com.fendaria.coresdk.g6txkit.persistence.repositories.TxServiceRoomRepository
import com.fendaria.coresdk.g6txkit.txservice.TxServiceRepository

/**
 * The G6 kit's Room database (its generated implementation is [CgmCoreRoomDatabase_Impl]): the
 * transmitter communication records with their sensor readings, the pairing start, the queued
 * command state and the controller cache, encrypted with a key from the key store.
 */
@Database(
    entities = [
        TxCommRecordEntity::class,
        SensorReadingEntity::class,
        PairingStartTimeEntity::class,
        CommandStateEntity::class,
        TxControllerCacheEntity::class,
        TxClientCommandEntity::class,
    ],
    version = 5,
)
@TypeConverters(RoomTypeConverter::class)
abstract class CgmCoreRoomDatabase : RoomDatabase(), CgmCoreDatabase {

    internal abstract fun getTxControllerCacheDao(): TxControllerCacheDao

    internal abstract fun getTxCommRecordDao(): TxCommRecordDao

    override val txServiceRepository: TxServiceRepository by lazy {
        TxServiceRoomRepository(getTxControllerCacheDao(), getTxCommRecordDao())
    }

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
            return builder.addMigrations(Migration002, Migration004, Migration005).build()
        }
    }
}
