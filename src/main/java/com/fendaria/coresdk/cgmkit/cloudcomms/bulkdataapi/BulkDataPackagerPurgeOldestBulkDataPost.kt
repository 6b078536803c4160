/*
 * Deletes the first stored bulk data package on the packager's route by its UUID, returning the
 * repository's delete result, or null when that route holds no package.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.repo.RepoPackage
import java.util.UUID

/**
 * Purges the oldest bulk data packet
 */
private suspend fun BulkDataPackager.purgeOldestBulkDataPost(): Boolean? {
    val result: Boolean? = null
    val bulkDataPacket: RepoPackage =
        bulkDataRepository.fetchFirst(route = bulkDataRoute) ?: return result
    val uuid: UUID = bulkDataPacket.uuid
    return bulkDataRepository.delete(pUuid = uuid)
}
