/*
 * Keeps an integer count per string key in the key_counts table; insertOrIncrement creates a key
 * at 1 or adds 1 to its stored value.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyCount

@Dao
interface KeyCountDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(keyCount: KeyCount)

    @Query("SELECT column_value FROM key_counts WHERE column_key = :key")
    suspend fun getValue(key: String): Int?

    @Query("DELETE FROM key_counts WHERE column_key = :key")
    suspend fun delete(key: String)

    @Query("DELETE FROM key_counts")
    suspend fun deleteAll()

    @Query("UPDATE key_counts SET column_value = column_value + 1 WHERE column_key = :key")
    suspend fun incrementKeyCount(key: String)

    /**
     * The read decides the path: a missing key is inserted with 1, while a stored 3 becomes 4
     * through the UPDATE statement.
     */
    suspend fun insertOrIncrement(key: String) {
        val value = getValue(key)
        if (value == null) {
            insert(KeyCount(key, 1))
        } else {
            incrementKeyCount(key)
        }
    }
}
