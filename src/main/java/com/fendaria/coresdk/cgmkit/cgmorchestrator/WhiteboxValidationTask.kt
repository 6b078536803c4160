/*
 * Builds a log tag and message from character sequences, each mapped through CharacterSet with a
 * key derived from a seed, then times core.validateWhitebox() and logs the elapsed milliseconds.
 * All strings are built before the timer starts, so their cost stays out of the measurement. The
 * log call sits in finally, so it runs even when validation throws, and the exception still
 * propagates.
 */
package com.fendaria.coresdk.cgmkit.cgmorchestrator

import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.KeySource
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.StringCipher

import java.util.Date

// Runs the white-box validation and logs how long it took.
// The log tag and message parts are decoded at runtime.
internal class WhiteboxValidationTask(private val core: CgmCore) {
    fun run() {
        val suffixSeed = SeedTable.getCachedInt()
        // The key is suffixSeed xor 0x777A, truncated to 16 bits; the AND/OR form is equal to xor.
        val e0 = CryptoUtils.decodeString(
            "", (suffixSeed.inv() and 0x777A or (0x777A.inv() and suffixSeed)).toShort()
        )

        val f0 = (EntropySource.nextSecureInt() xor 0xFFFF8EB7.toInt()).toShort()
        val offsetSeed = EntropySource.nextSecureInt()
        // This equals the complement of (offsetSeed xor 0x184), because 0xFFFFFE7B is the
        // complement of 0x184.
        val f1 = ((offsetSeed.inv() or 0x184) and (offsetSeed or 0xFFFFFE7B.toInt())).toShort()
        val unitCodes = IntArray(4)
        val unitCursor = CharCursor("")
        var unitLength = 0
        while (unitCursor.hasNext()) {
            val code = unitCursor.next()
            val charset = CharacterSet.forValue(code)
            // Each code moves within its character set by f1 minus f0 minus its index. unitCodes
            // has room for four entries, so a fifth character would throw
            // ArrayIndexOutOfBoundsException.
            unitCodes[unitLength] = charset.transform(charset.offsetOf(code) - (f0 + unitLength) + f1)
            unitLength++
        }
        val mainReturnString = String(unitCodes, 0, unitLength)

        val prefixSeed = KeySource.value()
        val messagePrefix = StringCipher.decode(
            "", ((prefixSeed.inv() or 0x664E) and (prefixSeed or 0xFFFF99B1.toInt())).toShort()
        )

        val tagSeed = KeySource.value()
        // Both tag values are the complement of (seed xor constant), truncated to a Short.
        val tagKey = (tagSeed.inv() and 0x1093.inv() or (0x1093 and tagSeed)).toShort()
        val tagStepSeed = KeySource.value()
        val tagStep = (tagStepSeed.inv() and 0x34E3.inv() or (0x34E3 and tagStepSeed)).toShort()
        val tagCodes = IntArray(12)
        val tagCursor = CharCursor("")
        var tagLength = 0
        while (tagCursor.hasNext()) {
            val code = tagCursor.next()
            val charset = CharacterSet.forValue(code)
            // The mask depends on position: with tagStep 3 and tagKey 5, index 2 gives (2*3) xor 5
            // = 3.
            val mask = (tagLength * tagStep) xor tagKey.toInt()
            tagCodes[tagLength] = charset.transform(charset.offsetOf(code) + mask)
            tagLength++
        }
        val tag = String(tagCodes, 0, tagLength)

        val bodySeed = EntropySource.nextSecureInt()
        val bodyKey = (bodySeed.inv() and 0x4FE3.inv() or (0x4FE3 and bodySeed)).toShort()
        val bodyCodes = IntArray(19)
        val bodyCursor = CharCursor("")
        var bodyLength = 0
        while (bodyCursor.hasNext()) {
            val code = bodyCursor.next()
            val charset = CharacterSet.forValue(code)
            // The shift is twice bodyKey plus the index; for example, bodyKey 4 at index 1 gives
            // 9.
            bodyCodes[bodyLength] = charset.transform(charset.offsetOf(code) + (bodyKey + bodyKey + bodyLength))
            bodyLength++
        }
        val messageBody = String(bodyCodes, 0, bodyLength)

        val whiteboxStartTime = Date().time
        try {
            core.validateWhitebox()
        } finally {
            DeveloperLogger.d(
                tag,
                messagePrefix + messageBody + mainReturnString + (Date().time - whiteboxStartTime) + e0
            )
        }
    }
}
