/*
 * Suspend contract to read, save and clear one current BulkDataPostBuilder package.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.BulkDataPostBuilder

internal interface IBulkDataCurrentPackageDelegate {
    /**
     * The result is nullable, so callers must handle having no package.
     */
    suspend fun fetchCurrentPackage(): BulkDataPostBuilder?

    suspend fun persistCurrentPackage(rawData: BulkDataPostBuilder)

    suspend fun resetCurrentPackage()
}
