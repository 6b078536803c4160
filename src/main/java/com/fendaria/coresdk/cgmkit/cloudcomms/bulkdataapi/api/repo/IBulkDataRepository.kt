package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.repo

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.BulkDataRoute
import java.util.Queue
import java.util.UUID

internal interface IBulkDataRepository {
    /**
     * save a data package.
     */
    suspend fun save(pkg: RepoPackage, route: BulkDataRoute)

    /**
     * load the first package for the given route.
     */
    suspend fun fetchFirst(route: BulkDataRoute): RepoPackage?

    /**
     * load the last package for the given route.
     */
    suspend fun fetchLast(route: BulkDataRoute): RepoPackage?

    /**
     * delete package by its UUID.
     */
    suspend fun delete(uuid: UUID): Boolean

    /**
     * delete all packages.
     */
    suspend fun deleteAllPackages(): DBError?

    /**
     * fetch package by packageUUID.
     */
    suspend fun fetch(uuid: UUID): RepoPackage?

    /**
     * fetch packages by order they need to be uploaded in.
     */
    suspend fun fetchUploadList(): Queue<UUID>?

    suspend fun updateWithError(uuid: UUID, error: String)
}
