/*
 * Declares the Room access for one cached controller record and its client-command queue. Reads
 * load the record with its related commands in a transaction. Writes store both with
 * replace-on-conflict.
 */
package com.fendaria.coresdk.g6txkit.persistence.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.fendaria.coresdk.g6txkit.persistence.entities.TxClientCommandEntity
import com.fendaria.coresdk.g6txkit.persistence.entities.TxControllerCacheEntity
import com.fendaria.coresdk.g6txkit.persistence.entities.TxControllerCacheWithClientCommands

@Dao
internal abstract class TxControllerCacheDao {

    /**
     * The return type holds one object, so Room maps only the first row (the lowest record_id),
     * and null when the table is empty.
     */
    @Transaction
    @Query("SELECT * FROM tx_controller_cache ORDER BY record_id ASC")
    internal abstract suspend fun readCache(): TxControllerCacheWithClientCommands?

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    internal abstract suspend fun writeCache(
        record: TxControllerCacheEntity,
        commandQueue: List<TxClientCommandEntity>
    )

    /**
     * Unwraps the relation so that a value returned by readCache can be written back in one call.
     */
    internal suspend fun writeCache(
        record: TxControllerCacheWithClientCommands
    ) {
        writeCache(
            record.txControllerCacheEntity,
            record.clientCommands
        )
    }
}
