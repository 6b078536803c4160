package com.fendaria.coresdk.cgmkit.persistence.entities

import androidx.room.ColumnInfo

/**
 * Partial update of a [BulkDataPackageEntity]: the error of the package with the given uuid.
 */
data class PackageUUIDAndError(
    @ColumnInfo(name = "uuid")
    val uuid: String,
    @ColumnInfo(name = "last_error")
    val lastError: String?
)
