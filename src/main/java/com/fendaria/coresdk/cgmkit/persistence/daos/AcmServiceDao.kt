/*
 * Room DAO for the acm_key_value_record table, giving single-key lookup and delete, full read and
 * wipe, and replace-on-conflict inserts.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.fendaria.coresdk.cgmkit.persistence.entities.AcmKeyValueRecordEntity

@Dao
internal abstract class AcmServiceDao {

    @Query("SELECT value FROM acm_key_value_record WHERE `key` = :key")
    internal abstract fun getValue(key: String): String?

    @Query("SELECT * FROM acm_key_value_record")
    internal abstract fun readAllRecords(): List<AcmKeyValueRecordEntity>

    /**
     * REPLACE overwrites a row that conflicts on a unique or primary key, so reinserting an
     * existing key updates it rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    internal abstract fun insert(acmKeyValue: AcmKeyValueRecordEntity)

    /**
     * One transaction makes the whole batch all-or-nothing, and an empty list writes nothing.
     */
    @Transaction
    internal open fun insertAll(acmKeyValues: List<AcmKeyValueRecordEntity>) {
        for (currentEntity in acmKeyValues) {
            insert(currentEntity)
        }
    }

    @Query("DELETE FROM acm_key_value_record WHERE `key` = :key")
    internal abstract fun delete(key: String)

    @Query("DELETE FROM acm_key_value_record")
    internal abstract fun deleteAll()
}
