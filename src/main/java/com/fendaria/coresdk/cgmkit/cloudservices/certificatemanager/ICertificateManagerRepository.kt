/*
 * Persists certificate metadata: getMetadata may return null, and certificateMetadataPublisher
 * exposes metadata as a Flow.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager

import kotlinx.coroutines.flow.Flow

public interface ICertificateManagerRepository {
	public val certificateMetadataPublisher: Flow<CertificateMetadata>

	public suspend fun getMetadata(): CertificateMetadata?

	public suspend fun saveMetadata(metadata: CertificateMetadata)
}
