package com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager

/**
 * Fetches signed certificates for the key pairs named in the [CertificateMetadata].
 */
internal interface ICertificateProvider {
    suspend fun fetchDeviceCertificate(metadata: CertificateMetadata, loadingTime: Long): CertificateResult

    suspend fun fetchUserCertificate(metadata: CertificateMetadata, loadingTime: Long): CertificateResult
}
