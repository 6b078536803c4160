package com.fendaria.coresdk.cgmkit.persistence.daos

import androidx.room.Dao
import com.fendaria.coresdk.cgmkit.persistence.entities.MedicationDataMatchInfo

/**
 * Dao interface for the full-text search over the medication data.
 */
@Dao
interface MedicationDataFtsDao {

    suspend fun search(query: String): List<MedicationDataMatchInfo>
}
