/*
 * Turns each data content into JSON, gzips it, Base64-URL encodes it, encrypts it with a header
 * built from generator state, and appends the result to the shared file stream. The mutex makes
 * concurrent calls take turns, so their writes and progress updates don't interleave.
 */
package com.fendaria.coresdk.cgmkit.systemservice.exportservice

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataContent
import com.fendaria.coresdk.cgmkit.utils.Base64URLHelper
import com.fendaria.coresdk.cgmkit.utils.CompressionHelper
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.FileOutputStream

internal class ExportDataContentHandler(
    private val mutex: Mutex,
    private val generator: SecureExportGenerator,
    private val stream: FileOutputStream
) : DataContentHandler {

    override suspend fun handleData(dataContent: DataContent, operationWeight: Double) {
        mutex.withLock {
            // App version, last certificate of the device chain and export start time
            val header = StringBuilder()
            header.append(generator.runtimeInformation.appVersion)
            // If there is no certificate manager or the chain is empty, the header holds only the
            // version and the start time.
            generator.certificateManager?.getDeviceCertificateChain()?.lastOrNull()?.let {
                header.append(String(it))
            }
            header.append(generator.startTimeFromTimeProvider)
            val fullJsonString = JsonHelper.commonGson.toJson(dataContent)
            val compressedBase64 = Base64URLHelper.encodeToBase64NoWrap(
                CompressionHelper.gzip(fullJsonString.toByteArray())
            ).toByteArray()
            val encryptedContent = generator.cryptoProvider.encrypt(compressedBase64,
                header.toString().toByteArray())
            stream.write(encryptedContent)
            stream.write("".toByteArray())
            // The weight is scaled to percent, so a weight of 0.25 adds 25 to the running
            // progress.
            generator.runningProgress += operationWeight * 100
        }
    }
}
