/*
 * Assigns each emitted certificate metadata value to the certificate manager's metadata property.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.CertificateManager
import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.CertificateMetadata

import kotlinx.coroutines.flow.FlowCollector

internal class CertificateMetadataCollector(
    private val certificateManager: CertificateManager
) : FlowCollector<CertificateMetadata> {

    override suspend fun emit(certificateMetadata: CertificateMetadata) {
        // Each emission is a plain property assignment, so a later value replaces the earlier one
        // rather than being merged with it.
        certificateManager.metadata = certificateMetadata
    }
}
