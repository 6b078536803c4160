/*
 * Requests a device or user certificate from the certificate service in two network steps: a
 * payload built for the key alias is posted to get a request id, then the cloud messages for that
 * id are read and returned with it as a PendingResponse. The public fetch methods store the
 * caller's timeout in a volatile field, move to the IO dispatcher and route through fetchCerts by
 * CertificateType to the matching perform method, which reads that field back. Incomplete metadata
 * or a null alias gives InvalidRequest with no network call, and an exception from either step
 * gives CertificateResult.Error.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.nio.ByteBuffer
import java.util.UUID

internal class ClmCertificateProvider(
    private val mPayLoadBuilder: PayLoadBuilder,
    private val mCloudMessageRetriever: CloudMessageRetriever
) {

    // Timeouts handed in by the latest fetch for each certificate type
    @Volatile
    private var mDeviceLoadingTimeout = 0L

    @Volatile
    private var mUserLoadingTimeout = 0L

    fun shutdown() {
    }

    // Fetch Certificate Provider
    suspend fun fetchDeviceCertificate(metadata: CertificateMetadata, loadingTime: Long): CertificateResult {
        // fetchCerts takes the timeout from this field, not from the parameter, so the field has
        // to be written before the dispatcher switch.
        mDeviceLoadingTimeout = loadingTime
        return withContext(Dispatchers.IO) {
            fetchCerts(metadata, metadata.deviceKeyAlias, CertificateType.MobileDevice)
        }
    }

    suspend fun fetchUserCertificate(metadata: CertificateMetadata, loadingTime: Long): CertificateResult {
        mUserLoadingTimeout = loadingTime
        return withContext(Dispatchers.IO) {
            fetchCerts(metadata, metadata.userKeyAlias, CertificateType.User)
        }
    }

    /**
     * Nullable metadata and alias are accepted here; the perform methods turn a null into
     * InvalidRequest.
     */
    private suspend fun fetchCerts(metadata: CertificateMetadata?, keyAlias: String?, certType: CertificateType): CertificateResult =
        when (certType) {
            CertificateType.User -> performUserCertRequest(metadata, keyAlias, mUserLoadingTimeout)
            CertificateType.MobileDevice -> performDeviceCertRequest(metadata, keyAlias, mDeviceLoadingTimeout)
        }

    /**
     * The implementation for requesting a device certificate from the CLM. Builds the device
     * certificate payload based on identifiers sent up in the [CertificateMetadata]. The response
     * from this request is a PendingResponse.
     */
    private suspend fun performDeviceCertRequest(
        metadata: CertificateMetadata?,
        alias: String?,
        loadingTimeout: Long
    ): CertificateResult = coroutineScope {

        // Checked before any payload is built, so a request that lacks essential device ids never
        // reaches the network.
        if (metadata == null || CertificateProvider.isDeviceMissingEssentialIds(metadata) || alias == null) {
            return@coroutineScope CertificateResult.InvalidRequest
        }

        // Throws CancellationException if the caller was cancelled, stopping before the post.
        ensureActive()

        val requestId = try {
            val deviceCertificatePayload =
                mPayLoadBuilder.getRequestDeviceCertificatePayload(alias)
            // Passing this hands the retriever the scope of this call; the value returned is the
            // request id used for the read below.
            mCloudMessageRetriever.postDeviceCertificateRequest(
                this,
                deviceCertificatePayload,
                metadata,
                loadingTimeout
            )
        } catch (e: Exception) {
            return@coroutineScope CertificateResult.Error(e)
        }

        // Checks cancellation again between the post and the read, so a cancelled caller does not
        // wait on the reply.
        ensureActive()

        try {
            val response = mCloudMessageRetriever.readCloudMessages(
                this,
                requestId,
                metadata,
                loadingTimeout
            )
            CertificateResult.PendingResponse(requestId, response)
        } catch (e: Exception) {
            CertificateResult.Error(e)
        }
    }

    /**
     * The implementation for requesting a User certificate from the CLM. Builds the User
     * certificate payload based on identifiers sent up in the [CertificateMetadata]. The response
     * from this request is a PendingResponse.
     */
    private suspend fun performUserCertRequest(
        metadata: CertificateMetadata?,
        alias: String?,
        loadingTimeout: Long
    ): CertificateResult = coroutineScope {

        // Same steps as the device request, but with the user id check and the user payload and
        // post calls.
        if (metadata == null || CertificateProvider.isUserMissingEssentialIds(metadata) || alias == null) {
            return@coroutineScope CertificateResult.InvalidRequest
        }

        ensureActive()

        val requestId = try {
            val userCertificatePayload =
                mPayLoadBuilder.getRequestUserCertificatePayload(alias)
            mCloudMessageRetriever.postUserCertificateRequest(
                this,
                userCertificatePayload,
                metadata,
                loadingTimeout
            )
        } catch (e: Exception) {
            return@coroutineScope CertificateResult.Error(e)
        }

        ensureActive()

        try {
            val response = mCloudMessageRetriever.readCloudMessages(
                this,
                requestId,
                metadata,
                loadingTimeout
            )
            CertificateResult.PendingResponse(requestId, response)
        } catch (e: Exception) {
            CertificateResult.Error(e)
        }
    }

    companion object
}

/**
 * Writes the 128 bits big-endian, which is ByteBuffer's default order: bytes 0–7 hold
 * mostSignificantBits and bytes 8–15 hold leastSignificantBits. For example, a UUID whose most
 * significant bits equal 1 starts 00 00 00 00 00 00 00 01.
 */
fun UUID.toByteArray(): ByteArray {
	val buffer = ByteBuffer.wrap(ByteArray(16))
	buffer.putLong(mostSignificantBits)
	buffer.putLong(leastSignificantBits)
	return buffer.array()
}
