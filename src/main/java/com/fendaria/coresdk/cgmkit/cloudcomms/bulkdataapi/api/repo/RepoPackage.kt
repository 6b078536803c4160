package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.repo

import java.util.UUID

/**
 * A bulk-data package as stored in the repository: its id and its serialised post.
 */
data class RepoPackage(
    val uuid: UUID,
    val pkg: String
)
