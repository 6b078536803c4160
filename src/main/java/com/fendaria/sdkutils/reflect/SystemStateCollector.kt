/*
 * Handles each system state snapshot by pairing it with the service's local state, computing the
 * alerts map, and emitting the combined envelope on the service's composite state flow. On Wear OS
 * the auth status is updated from that envelope first. It then builds a log tag and message one
 * character at a time and writes them to the developer logger.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.cgmfoundation.systemstate.CgmSystemStateContainer
import com.fendaria.cgmfoundation.systemstate.CompositeStateEnvelope
import com.fendaria.coresdk.cgmkit.persistence.systemstate.CgmSystemStateSnapshot
import com.fendaria.coresdk.cgmkit.systemservice.CgmSystemService
import com.fendaria.coresdk.cgmkit.watchcommunication.WearableHelper
import kotlinx.coroutines.flow.FlowCollector

class SystemStateCollector(@JvmField val service: CgmSystemService) : FlowCollector<CgmSystemStateSnapshot> {

    override suspend fun emit(state: CgmSystemStateSnapshot) {
        // Alerts use the local state, the snapshot state and the alert settings current at this
        // emission.
        val combinedState =
            CgmSystemStateContainer(service.localSystemState, state.systemState)
        val alertsMap = service.alertsService.calculateAlertsMap(
            combinedState,
            service.currentAlertSettings
        )
        // The envelope holds the same two states as the container, plus the alerts derived from
        // them.
        val compositeSt = CompositeStateEnvelope(
            service.localSystemState,
            state.systemState,
            alertsMap
        )

        if (WearableHelper.isWearOS()) {
            // Update Authentication status (on watch device) when composite state updates
            service.updateAuthStatusFromCompositeState(compositeSt)
        }

        // This runs after the Wear OS auth update, so the auth status is already updated when the
        // envelope is emitted.
        service._compositeStateMutableStateFlow.emit(compositeSt)

        val logger = service.developerLogger

        // Decode the log tag
        val tagMask = (PrimaryKeyMask.get() xor 0xffffa858.toInt()).toShort()
        val tagStep = (PrimaryKeyMask.get() xor 0xffffc7fe.toInt()).toShort()
        val tagCodes = IntArray(16)
        val tagReader = EncodedStringReader("")
        var tagLength = 0
        // Each character becomes a code through its codec, is shifted by a key-table entry that
        // cycles by position and is mixed with the mask and step, then is mapped back.
        while (tagReader.hasNext()) {
            val c = tagReader.next()
            val codec = CharCodec.of(c)
            val code = codec.toCode(c)
            val keys = KeyTable.keys
            val key = keys[tagLength % keys.size].toInt()
            val offset = key xor (tagMask + tagMask + tagLength * tagStep)
            tagCodes[tagLength] = codec.fromCode(offset + code)
            tagLength++
        }
        val tag = String(tagCodes, 0, tagLength)

        // Decode the log message
        val messageMask = (SecondaryKeyMask.get() xor 0xffffb227.toInt()).toShort()
        val messageCodes = IntArray(41)
        val messageReader = EncodedStringReader("")
        var messageLength = 0
        // The message offset uses only the mask and the position, with no key table.
        while (messageReader.hasNext()) {
            val c = messageReader.next()
            val codec = CharCodec.of(c)
            val code = codec.toCode(c)
            messageCodes[messageLength] = codec.fromCode(messageMask + messageMask + messageLength + code)
            messageLength++
        }

        logger.d(tag, String(messageCodes, 0, messageLength))
    }
}
