package com.fendaria.coresdk.cgmkit.persistence.daos

import androidx.room.Dao
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import kotlinx.coroutines.flow.Flow

/**
 * Dao interface to interact with the key_values table within the database.
 */
@Dao
interface KeyValueDAO {

    suspend fun insert(keyValue: KeyValue)

    suspend fun delete(key: String)

    suspend fun getAll(): List<KeyValue>

    suspend fun getValue(key: String): String?

    fun getFlowValue(key: String): Flow<String?>

    suspend fun deleteAllNonInternalKeys()

    suspend fun deleteAll()
}
