/*
 * Suspends while feeding certificate metadata from the manager's repository publisher into a
 * collector built around that same manager.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager

import com.fendaria.sdkutils.reflect.CertificateMetadataCollector

internal class CertificateManagerMetadataLambda(
    private val manager: CertificateManager
) {
    suspend fun run() {
        manager.repository.certificateMetadataPublisher.collect(CertificateMetadataCollector(manager))
    }
}
