/*
 * Room access to the fda_drugs table: bulk replace-inserts, a full wipe, a row count, and lookups
 * by brand name or by brand plus generic name, with populateMedications running the wipe and then
 * the insert in one transaction.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.fendaria.coresdk.cgmkit.persistence.entities.MedicationDataEntity

@Dao
interface MedicationDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(medications: List<MedicationDataEntity>)

    @Query("DELETE FROM fda_drugs")
    suspend fun deleteAllMedications()

    @Query("SELECT COUNT(*) FROM fda_drugs")
    suspend fun getCountOfRecord(): Int

    @Query("SELECT * FROM fda_drugs WHERE brand_name == :brandName")
    suspend fun selectDosesWithBrandName(brandName: String):List<MedicationDataEntity>

    @Query("SELECT * FROM fda_drugs WHERE brand_name == :brandName AND generic_name == :genericName")
    suspend fun selectDosesWithBrandNameAndGenericName(brandName: String, genericName: String):List<MedicationDataEntity>

    @Transaction
    suspend fun populateMedications(medications:List<MedicationDataEntity>):Boolean {
        try {
            // Deleting first means entries missing from the new list do not survive the refresh,
            // and an exception from either step gives false instead of being thrown.
            deleteAllMedications()
            insert(medications)
            return true
        } catch (e: Exception) {
            return false
        }
    }
}
