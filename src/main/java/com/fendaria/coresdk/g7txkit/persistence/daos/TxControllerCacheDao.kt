/*
 * Reads and writes one cached controller record together with its queue of client commands, each
 * direction as a single Room transaction.
 */
package com.fendaria.coresdk.g7txkit.persistence.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.fendaria.coresdk.g7txkit.persistence.entities.TxClientCommandEntity
import com.fendaria.coresdk.g7txkit.persistence.entities.TxControllerCacheEntity
import com.fendaria.coresdk.g7txkit.persistence.entities.TxControllerCacheWithClientCommands

@Dao
internal abstract class TxControllerCacheDao {
    /**
     * If the table holds several rows, only the first is returned, which is the one with the
     * lowest record_id.
     */
    @Transaction
    @Query("SELECT * FROM tx_controller_cache ORDER BY record_id ASC")
    internal abstract suspend fun readCache() : TxControllerCacheWithClientCommands

    /**
     * REPLACE overwrites an existing row with the same primary key instead of failing, both for
     * the record and for each command.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    internal abstract suspend fun writeCache(
            record: TxControllerCacheEntity,
            commandQueue: List<TxClientCommandEntity>
    )
}
