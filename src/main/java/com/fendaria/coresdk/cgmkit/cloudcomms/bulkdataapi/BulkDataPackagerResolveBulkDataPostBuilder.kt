package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.BulkDataPostBuilder

/**
 * Returns the in-progress post builder if there is one. Otherwise
 * it restores the builder from the last package.
 *
 * @return Bulk post builder
 */
private suspend fun BulkDataPackager.resolveBulkDataPostBuilder(): BulkDataPostBuilder {
    return _bulkDataPostBuilder ?: restoreLastPackage()
}
