/*
 * Writes certificate metadata, replacing any row with the same key, and reads it either once or as
 * a Flow.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fendaria.coresdk.cgmkit.persistence.entities.CertificateMetadataEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CertificateMetadataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun writeCertificateMetadata(metadataEntity: CertificateMetadataEntity)

    /**
     * With no ORDER BY, the row returned is unspecified when several exist; readMetadata instead
     * picks the highest id and re-emits whenever the table changes.
     */
    @Query("SELECT * FROM certificate_metadata LIMIT 1")
    suspend fun readCertificateMetadata(): CertificateMetadataEntity?

    @Query("SELECT * FROM certificate_metadata ORDER BY id DESC LIMIT 1")
    fun readMetadata(): Flow<CertificateMetadataEntity?>
}
