/*
 * Recovers from a CgmCore database failure, but only while didFailToInitDatabase is null. It
 * builds a log tag and a log message character by character, writes them to the developer log,
 * clears every persistence table, and stores the cause's stack trace under the unrecoverable-error
 * internal key.
 */
package com.fendaria.coresdk.g7txkit.g7core

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.coresdk.cgmkit.cgmorchestrator.CgmCore
import com.fendaria.coresdk.cgmkit.devutils.InternalKey
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.systemservice.IInternalKeysSettingsService
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.SeedTable

public suspend fun CgmCore.handleDatabaseFailure(cause: Throwable) {
    if (didFailToInitDatabase == null) {
        // Decode the obfuscated log tag
        val tagSeed = (SeedTable.seed() xor 0x63b0).toShort().toInt()
        // This buffer holds at most six characters, one slot per code point the loop reads.
        val tagChars = IntArray(6)
        val tagCursor = CharCursor("")
        var tagLength = 0
        while (tagCursor.hasNext()) {
            val codePoint = tagCursor.next()
            val charSet = CharacterSet.forChar(codePoint)
            val value = charSet.toValue(codePoint)
            val keys = KeyTable.keys
            // Keys are reused cyclically: position modulo the table size.
            val key = keys[tagLength % keys.size].toInt()
            val mask = tagSeed + tagSeed + tagLength
            // Adds the keyed term to the value and maps it back within the same character set. The
            // mask grows by one per position.
            tagChars[tagLength] = charSet.fromValue((key xor mask) + value)
            tagLength++
        }
        val tag = String(tagChars, 0, tagLength)

        // Decode the obfuscated log message
        val messageOffset = (RandomSource.seed() xor 0x39b0).toShort().toInt()
        // A second seed gives the per-position step of a linear mask, position times step plus
        // offset.
        val messageStep = (RandomSource.seed() xor 0xb32).toShort().toInt()
        val messageChars = IntArray(20)
        val messageCursor = CharCursor("")
        var messageLength = 0
        while (messageCursor.hasNext()) {
            val codePoint = messageCursor.next()
            val charSet = CharacterSet.forChar(codePoint)
            val value = charSet.toValue(codePoint)
            val keys = KeyTable.keys
            val key = keys[messageLength % keys.size].toInt()
            val mask = messageLength * messageStep + messageOffset
            // Unlike the tag loop, this loop subtracts the keyed term.
            messageChars[messageLength] = charSet.fromValue(value - (key xor mask))
            messageLength++
        }

        DeveloperLogger.d(
            tag,
            String(messageChars, 0, messageLength)
        )
        // Tables are cleared only after the log line is written.
        persistence.clearAllTables()

        // If no settings service is injected, getValueOrNull yields null and the stack trace is
        // not stored.
        InjectedValues.getValueOrNull(IInternalKeysSettingsService::class)
            ?.setKeyValueWithNoFilter(
                InternalKey.UNRECOVERABLE_ERROR_CAUSE.rawKey,
                cause.stackTraceToString()
            )
    }
}
