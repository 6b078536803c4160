/*
 * Stores bulk data packages per route. It reads the oldest or newest package by recordId and
 * splits pending from failed packages by whether last_error is set. Failures are recorded through
 * a partial update, and packages are removed by uuid, by age or all at once.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.TypeConverters
import androidx.room.Update
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.BulkDataRoute
import com.fendaria.coresdk.cgmkit.persistence.RoomTypeConverter
import com.fendaria.coresdk.cgmkit.persistence.entities.BulkDataPackageEntity
import com.fendaria.coresdk.cgmkit.persistence.entities.PackageUUIDAndError
import com.google.gson.annotations.SerializedName
import java.util.UUID

@Dao
@TypeConverters(RoomTypeConverter::class)
abstract class BulkDataDao {

    /**
     * SQLite takes the bare uuid from the row holding the maximum recordId. On an empty table the
     * one result row has both fields null, which is why the holder's fields are nullable.
     */
    @Query("SELECT MAX(recordId) as recordId, uuid as uuid FROM bulkdata_package")
    abstract fun getLatestPackageIndexes(): BulkDataPackageIndexes

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOrUpdate(entity: BulkDataPackageEntity)

    @Query("SELECT * FROM bulkdata_package WHERE route = :route ORDER BY recordId ASC LIMIT 1")
    abstract fun readFirst(route: BulkDataRoute): BulkDataPackageEntity?

    @Query("SELECT * FROM bulkdata_package WHERE route = :route ORDER BY recordId DESC LIMIT 1")
    abstract fun readLast(route: BulkDataRoute): BulkDataPackageEntity?

    @Query("SELECT uuid FROM bulkdata_package WHERE route = :route AND last_error IS NUll ORDER BY recordId ASC")
    abstract fun fetchNonErrors(route: BulkDataRoute): List<UUID>

    @Query("SELECT uuid FROM bulkdata_package WHERE route = :route AND last_error IS NOT NUll ORDER BY recordId ASC")
    abstract fun fetchErrors(route: BulkDataRoute): List<UUID>

    /**
     * Writes only the columns present in PackageUUIDAndError and matches the row by the entity's
     * primary key, which that class must carry.
     */
    @Update(entity = BulkDataPackageEntity::class)
    abstract fun updateError(uuidAndError: PackageUUIDAndError)

    @Query("SELECT * FROM bulkdata_package WHERE uuid = :uuid")
    abstract fun fetch(uuid: UUID): BulkDataPackageEntity?

    @Query("DELETE FROM bulkdata_package WHERE uuid = :uuid")
    abstract fun delete(uuid: String): Int

    @Query("DELETE from bulkdata_package")
    abstract fun deleteAllPackages()

    /**
     * The cutoff is inclusive: with time 1000, a package last updated at 1000 is deleted too.
     */
    @Query("DELETE FROM bulkdata_package WHERE `last_update_time` <= :time")
    abstract fun pruneRecordOlderThan(time: Long)

    data class BulkDataPackageIndexes(
        @field:SerializedName("recordId")
        val recordId: Long?,
        @field:SerializedName("uuid")
        val uuid: String?
    )
}
