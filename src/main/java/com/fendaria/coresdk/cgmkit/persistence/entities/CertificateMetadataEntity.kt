/*
 * Room row for table certificate_metadata linking device and user key aliases to a hardware UUID,
 * with nullable load and certificate request times.
 */
package com.fendaria.coresdk.cgmkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

@Entity(tableName = "certificate_metadata")
class CertificateMetadataEntity(
    @ColumnInfo(name = "device_key_alias")
    val deviceKeyAlias: String,
    @ColumnInfo(name = "user_key_alias")
    val userKeyAlias: String,
    @ColumnInfo(name = "hardware_id")
    val hardwareId: UUID,
    @ColumnInfo(name = "loading_time")
    val loadingTime: Long?,
    @ColumnInfo(name = "last_device_cert_request_time")
    val lastDeviceCertRequestTime: Long?,
    @ColumnInfo(name = "last_user_cert_request_time")
    val lastUserCertRequestTime: Long?
) {
    /**
     * Set outside the constructor and starting at 0, so Room stores whatever id is assigned before
     * insert.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: Long = 0
}
