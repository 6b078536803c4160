/*
 * Room entity holding one session's id, its encryption, decryption and signing key bytes, and a
 * hardware UUID as a row of the session_key_data table.
 */
package com.fendaria.coresdk.cgmkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

@Entity(tableName = "session_key_data")
class SessionKeyDataEntity(
    @ColumnInfo(name = "session_id") val sessionId: UUID,
    @ColumnInfo(name = "session_encryption_key") val sessionEncryptionKey: ByteArray,
    @ColumnInfo(name = "session_decryption_key") val sessionDecryptionKey: ByteArray,
    @ColumnInfo(name = "session_signing_key") val sessionSigningKey: ByteArray,
    @ColumnInfo(name = "hardware_id") val hardwareId: UUID
) {
    /**
     * Set outside the constructor; autoGenerate is not enabled, so the stored key is whatever this
     * field holds, 0 unless assigned before insert.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: Long = 0L
}
