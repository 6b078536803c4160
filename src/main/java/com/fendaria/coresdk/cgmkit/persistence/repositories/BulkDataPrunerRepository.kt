package com.fendaria.coresdk.cgmkit.persistence.repositories

/**
 * A repository whose stored bulk-data packages can be pruned by age.
 */
interface BulkDataPrunerRepository {
    /**
     * Deletes the stored bulk-data packages recorded before [date] (epoch time).
     */
    suspend fun pruneBulkDataOlderThanDate(date: Long)
}
