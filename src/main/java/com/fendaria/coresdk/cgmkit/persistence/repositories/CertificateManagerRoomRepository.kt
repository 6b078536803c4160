/*
 * Stores and reads one certificate metadata record through the DAO, converting between domain
 * objects and database entities with the extension functions at the end. Reads report database
 * failures to the inherited event publisher and return null. Writes report the failure and then
 * rethrow it as a PersistenceException. The flow property passes on only rows that are not null.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.cgmfoundation.systemstate.PersistenceException
import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.CertificateMetadata
import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.ICertificateManagerRepository
import com.fendaria.coresdk.cgmkit.persistence.daos.CertificateMetadataDao
import com.fendaria.coresdk.cgmkit.persistence.entities.CertificateMetadataEntity
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

internal class CertificateManagerRoomRepository(private val certificateMetadataDao: CertificateMetadataDao) : PersistenceEventPublisher(), ICertificateManagerRepository {

    /**
     * The getter builds a new flow on each access, and null rows are dropped, so collectors
     * receive nothing until a record exists.
     */
    override val certificateMetadataPublisher: Flow<CertificateMetadata>
        get() = certificateMetadataDao.readMetadata().filterNotNull().map { it.toMetadata() }

    override suspend fun getMetadata(): CertificateMetadata? {
        return try {
            certificateMetadataDao.readCertificateMetadata()?.toMetadata()
        } catch (ex: Exception) {
            // Any exception is reported and then turned into null, so a caller cannot tell a read
            // failure from an empty table.
            notifyDatabaseError(ex)
            null
        }
    }

    override suspend fun saveMetadata(metadata: CertificateMetadata) {
        try {
            certificateMetadataDao.writeCertificateMetadata(
                CertificateMetadataEntity(
                    deviceKeyAlias = metadata.deviceKeyAlias,
                    userKeyAlias = metadata.userKeyAlias,
                    hardwareId = metadata.hardwareId,
                    loadingTime = metadata.loadingTime,
                    lastDeviceCertRequestTime = metadata.lastDeviceCertRequestTime,
                    lastUserCertRequestTime = metadata.lastUserCertRequestTime
                )
            )
        } catch (ex: Exception) {
            notifyDatabaseError(ex)
            // Rethrowing lets the caller see that the write failed; a null message becomes an
            // empty string.
            throw PersistenceException(ex.message ?: "")
        }
    }

}

/**
 * Arguments are positional, so their order must match the entity constructor's parameter order.
 */
internal fun CertificateMetadata.toEntity() = CertificateMetadataEntity(
    deviceKeyAlias,
    userKeyAlias,
    hardwareId,
    loadingTime,
    lastDeviceCertRequestTime,
    lastUserCertRequestTime
)

/**
 * Arguments are positional, so their order must match the CertificateMetadata constructor's
 * parameter order.
 */
internal fun CertificateMetadataEntity.toMetadata() = CertificateMetadata(
    deviceKeyAlias,
    userKeyAlias,
    hardwareId,
    loadingTime,
    lastDeviceCertRequestTime,
    lastUserCertRequestTime
)
