/*
 * Declares a suspending contract for consuming one DataContent with an operation weight;
 * implementations may throw IOException or CertificateEncodingException.
 */
package com.fendaria.coresdk.cgmkit.systemservice.exportservice

import androidx.annotation.VisibleForTesting
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataContent
import java.io.IOException
import java.security.cert.CertificateEncodingException

@VisibleForTesting
internal interface DataContentHandler {
    @Throws(IOException::class, CertificateEncodingException::class)
    suspend fun handleData(dataContent: DataContent, operationWeight: Double)
}
