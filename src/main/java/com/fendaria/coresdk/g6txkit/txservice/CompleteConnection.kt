/*
 * Closes out a transmitter communication round. Queued commands go into the record builder, and
 * the built record is stored on the event log info, signalled as disconnected and then persisted.
 * If persistence returns an event, a message with that event appended is logged and the event is
 * emitted on the record channel. The builder, in-memory command state and stored command state are
 * then reset for the next round. Finally it returns the result of deleting old records, which is
 * an error or null.
 */
package com.fendaria.coresdk.g6txkit.txservice

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.timeprovider.minus
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommRecordBuilder
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.ValueCache

suspend fun TxService.completeConnection(): DBError? {
    // Update queued commands
    txCommRecordBuilder.setQueuedCommands(commandState)

    // Clear and complete comm state
    val txCommRecord = txCommRecordBuilder.build(timeProvider.currentTime)
    txEventLogInfo.txCommRecord = txCommRecord
    communicationStateChannel.emit(false)

    // Persist current comm attempt to db and builder for next round
    val persistedEvent = txServiceRepository.persistTxCommRecord(txCommRecord)
    // A null from persistence skips only the logging and emission; the reset below still runs.
    persistedEvent?.let {
        val logger = developerLogger

        // Decode the encoded log message text
        val messageKey = (ValueCache.value() xor 0x3c13).toShort()
        val messageOffset = (ValueCache.value() xor 0x100a).toShort()
        val decoded = IntArray(72)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            decoded[length] = charset.fromValue(messageKey + length + charset.toValue(codePoint) - messageOffset)
            length++
        }
        val message = String(decoded, 0, length) + it

        logger.i(KeyTable.decode("", (SeedTable.seed() xor 0x46f1).toShort()), message)
        txCommRecordChannel.emit(it)
    }

    // A new builder keeps this round's queued commands and data out of the next record.
    txCommRecordBuilder = TxCommRecordBuilder()
    commandState = null
    txServiceRepository.deleteCommandState()

    // Remove comm records older than 180 days from database
    return txServiceRepository.deleteTxRecords((timeProvider.currentTime - 15552000000L).epochTime)
}
