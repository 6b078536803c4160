package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.CertificateMetadata
import com.fendaria.coresdk.cgmkit.persistence.entities.CertificateMetadataEntity

/**
 * Arguments are positional, so their order must match the constructor's; swapping two fields of
 * the same type would still compile.
 */
internal fun CertificateMetadata.toEntity() = CertificateMetadataEntity(
    deviceKeyAlias,
    userKeyAlias,
    hardwareId,
    loadingTime,
    lastDeviceCertRequestTime,
    lastUserCertRequestTime
)

internal fun CertificateMetadataEntity.toMetadata() = CertificateMetadata(
    deviceKeyAlias,
    userKeyAlias,
    hardwareId,
    loadingTime,
    lastDeviceCertRequestTime,
    lastUserCertRequestTime
)
