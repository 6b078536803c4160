package com.fendaria.coresdk.cgmkit.persistence.daos

import androidx.room.Dao
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyTime

/**
 * Dao interface to interact with the key/time table within the database.
 */
@Dao
interface KeyTimeDAO {

    suspend fun insert(value: KeyTime)

    suspend fun delete(key: String)

    suspend fun deleteAll()

    suspend fun getValue(key: String): KeyTime?
}
