/*
 * Storage contract for queued bulk-data packages. Callers save a package under a route, look it up
 * by UUID, mark it with an error or delete it, and take the first or last package of a route.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.repo

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.BulkDataRoute

import java.util.Queue
import java.util.UUID

interface BulkDataRepository {
	fun save(pkg: RepoPackage, route: BulkDataRoute)
	fun fetch(uuid: UUID): RepoPackage?
	fun fetchUploadList(): Queue<UUID>
	fun updateWithError(uuid: UUID, error: String)
	/**
	 * The Boolean reports the outcome of the delete to the caller.
	 */
	fun delete(uuid: UUID): Boolean
	fun fetchFirst(route: BulkDataRoute): RepoPackage?
	fun fetchLast(route: BulkDataRoute): RepoPackage?
	fun deleteAllPackages(): DBError?
}
