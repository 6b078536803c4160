/*
 * Handles each TxServiceRecord from a flow by asking the monitor whether the device certificate
 * should be reloaded; the record's contents are never read. If no reload is needed, pairing is
 * cancelled. Otherwise certificates are loaded with renew and sync set. On success, the current
 * pairing is removed and pairing is started again on the main dispatcher. On error, an info line
 * is written to the developer logger.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.CertificateResult
import com.fendaria.coresdk.g7txkit.g7core.DeviceCertificateMonitor
import com.fendaria.coresdk.g7txkit.txservice.models.TxServiceRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class CertificateReloadCollector(private val monitor: DeviceCertificateMonitor) :
    FlowCollector<TxServiceRecord> {
    override suspend fun emit(value: TxServiceRecord) {
        // When no reload is needed, cancelling pairing and returning skips the certificate request
        // entirely.
        if (!monitor.shouldReloadCertificate()) {
            monitor.txStateManagerClient.cancelPairing()
            return
        }

        when (monitor.certificateManager.loadDeviceCertificates(renew = true, sync = true)) {
            is CertificateResult.Success -> {
                // Code and id are read before removePairing so that the re-pairing below still has
                // them after the pairing is removed.
                val pairingCode = monitor.txService.pairingCode
                val transmitterId = monitor.txService.transmitterId
                monitor.txService.removePairing()

                // emit returns without waiting for this coroutine. When no pairing code was
                // stored, the pairing is still removed but never re-initiated.
                monitor.coroutineScope.launch(Dispatchers.Main) {
                    if (pairingCode != null) {
                        monitor.txService.initiatePairing(pairingCode, transmitterId)
                    }
                }
            }
            is CertificateResult.Error -> {
                val logger = monitor.developerLogger
                // decodes the log tag
                val tagKey = (SeedKey.value() xor 0x6a20.inv()).toShort()
                // The buffer holds 24 code points, so a longer source string would overflow it.
                // Each character is shifted down by twice the key plus its index.
                val tagChars = IntArray(24)
                val tagReader = CodePointReader("")
                var tagLength = 0
                while (tagReader.hasNext()) {
                    val codePoint = tagReader.next()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    tagChars[tagLength] = mapper.fromValue(mapper.toValue(codePoint) - (tagKey + tagKey + tagLength))
                    tagLength++
                }
                val tag = String(tagChars, 0, tagLength)
                val messageKey = MaskKey.value()
                logger.i(
                    tag,
                    MessageDecoder.decode(
                        "",
                        (messageKey xor 0x55cc).toShort(),
                        (MaskKey.value() xor 0x19d0).toShort()
                    )
                )
            }
        }
    }
}
