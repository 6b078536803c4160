/*
 * Checks two kinds of digit strings, four-digit pairing codes and twelve-digit transaction ids,
 * through one selector-driven check. When the object loads, reservedPairingCodes is filled with
 * sixteen decoded entries. Some come from helper calls and some from inline loops that shift each
 * character by a key taken from a seeded value source. isValidTxId and isValidPairingCode each
 * pass a fixed selector and the input to dispatchValidation, which forwards to validateCode, where
 * the selector modulo a ValueCache-derived divisor picks the branch.
 */
package com.fendaria.coresdk.g7txkit.extensions

import com.fendaria.sdkutils.reflect.ArchiveScanner
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.CipherUtils
import com.fendaria.sdkutils.reflect.ContextLocator
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.DiagnosticHelper
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher
import com.fendaria.sdkutils.reflect.SdkUtils
import com.fendaria.sdkutils.reflect.SeedSource
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.TxStateHelper
import com.fendaria.sdkutils.reflect.ValueCache

object StringExtensions {

    // A pairing code that is not in reservedPairingCodes must contain at least one of these digits.
    @JvmField
    val forbiddenDigits = listOf('1', '2', '3', '4', '5', '7')

    // Pairing codes that are accepted whatever their digits; decoded when the object is loaded.
    @JvmField
    val reservedPairingCodes: List<String> = run {
        // Slots are filled in the order written below, starting with 14 and 15, but the final list
        // keeps index order 0 to 15.
        val codes = Array(16) { "" }

        // Each inline decoder reads the input one code unit at a time and asks CharacterSet for
        // the unit's set and its offset within it. It moves that offset by a key-derived amount
        // that also grows with the position count, then maps the result back to a code point.
        // points has room for four code points, the length validateCode demands of a pairing code.
        codes[14] = run {
            // The source's Int is XORed with a constant and then truncated by toShort to its low
            // 16 bits, so only those bits form the key.
            val key = (MersenneTwister.nextInt() xor 0x789b).toShort()
            val points = IntArray(4)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val unit = cursor.next()
                val set = CharacterSet.forValue(unit)
                val offset = set.offsetOf(unit)
                val table = KeyTable.values
                val mask = table[count % table.size].toInt()
                // The shift here also mixes in a KeyTable entry chosen by position modulo the
                // table size, so with a three-entry table, position 3 reuses entry 0.
                points[count] = set.mapToCode((mask xor (key + key + count)) + offset)
                count++
            }
            String(points, 0, count)
        }
        codes[15] = CryptoUtils.decodeWithOffsets("", (RandomSource2.nextInt2() xor 0xcaf).toShort(), (RandomSource2.nextInt2() xor 0x7888).toShort())
        codes[0] = TxStateHelper.decodeFromSeed("", (RandomSource2.nextInt2() xor 0x2264).toShort())
        codes[1] = DiagnosticHelper.decodeWithSeed("", (StateRegisters.computeSeed() xor 0x65d).toShort(), (StateRegisters.computeSeed() xor 0x7516).toShort())
        codes[2] = KeyTable.decodeKey("", (SeedSource.nextInt() xor 0x76e1).inv().toShort())
        codes[3] = SdkUtils.decodeSdk("", (StateRegisters.computeSeed() xor 0x5164).toShort(), (StateRegisters.computeSeed() xor 0x33d2).toShort())
        codes[4] = CipherUtils.decryptText("", (RandomSource2.nextInt2() xor 0x1ade).toShort())
        codes[5] = SdkUtils.decodeShort("", (SeedSource.nextInt() xor 0xe6e).inv().toShort())
        // inv() flips every bit of the XOR result before the Short truncation, unlike the lines
        // that lack it.
        codes[6] = ContextLocator.decodeContext("", (EntropySource.nextSecureInt() xor 0x2810).inv().toShort(), (EntropySource.nextSecureInt() xor 0xffff85a2.toInt()).toShort())
        codes[7] = run {
            val key = (SeedSource.nextInt() xor 0x1514).inv().toShort()
            val points = IntArray(4)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val unit = cursor.next()
                val set = CharacterSet.forValue(unit)
                val offset = set.offsetOf(unit)
                // This decoder subtracts the shift, three times the key plus the position, where
                // the decoder for slot 14 adds its shift.
                points[count] = set.mapToCode(offset - (key + key + key + count))
                count++
            }
            String(points, 0, count)
        }
        codes[8] = run {
            val key = (SeedSource.nextInt() xor 0xffff9ce0.toInt()).toShort()
            val points = IntArray(4)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val unit = cursor.next()
                val set = CharacterSet.forValue(unit)
                val offset = set.offsetOf(unit)
                points[count] = set.mapToCode(offset - (key + key + count))
                count++
            }
            String(points, 0, count)
        }
        codes[9] = run {
            val low = (ValueCache.getValue() xor 0x2d06).toShort()
            val high = (ValueCache.getValue() xor 0x53f1).toShort()
            val points = IntArray(4)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val unit = cursor.next()
                val set = CharacterSet.forValue(unit)
                val offset = set.offsetOf(unit)
                // Two separate 16-bit values are added together with the position and the offset,
                // with no XOR step.
                points[count] = set.mapToCode(low + count + offset + high)
                count++
            }
            String(points, 0, count)
        }
        codes[10] = run {
            val key = (ValueCache.getValue() xor 0x3f0b).toShort()
            val points = IntArray(4)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val unit = cursor.next()
                val set = CharacterSet.forValue(unit)
                val offset = set.offsetOf(unit)
                val table = KeyTable.values
                points[count] = set.mapToCode(offset - (table[count % table.size].toInt() xor (key + count)))
                count++
            }
            String(points, 0, count)
        }
        codes[11] = ArchiveScanner.decodeArchive("", (SeedTable.getCachedInt() xor 0x1cc9).toShort(), (SeedTable.getCachedInt() xor 0x57a2).toShort())
        codes[12] = run {
            val key = (RandomSource.getCachedInt() xor 0x63e6).toShort()
            val points = IntArray(4)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val unit = cursor.next()
                val set = CharacterSet.forValue(unit)
                val offset = set.offsetOf(unit)
                points[count] = set.mapToCode((key.toInt() xor count) + offset)
                count++
            }
            String(points, 0, count)
        }
        codes[13] = ReflectiveDispatcher.decodeReflective("", (MersenneTwister.nextInt() xor 0x707d).toShort(), (MersenneTwister.nextInt() xor 0x719d).toShort())

        // The spread copies the array into a List, so later contains checks see all sixteen
        // entries.
        listOf(*codes)
    }

    /**
     * The selector and arguments are forwarded unchanged. Both branches cast args[0] to String, so
     * callers must pass a String first.
     */
    fun dispatchValidation(selector: Int, vararg args: Any?): Any? {
        return validateCode(selector, *args)
    }

    private fun validateCode(selector: Int, vararg args: Any?): Any? {
        // Kotlin's % keeps the sign of the selector, so only a remainder of exactly 1 or 2 reaches
        // a check, and any other remainder returns null.
        return when (selector % (ValueCache.getValue() xor 0xdaf37513.toInt())) {
            1 -> {
                val code = args[0] as String
                // Char.isDigit accepts any Unicode digit, not just ASCII. An empty string passes
                // this test but fails the length check that follows.
                if (!code.all { ch -> ch.isDigit() }) return false
                if (code.length != 4) return false

                // Reserved codes are accepted before the digit rule. For example, "8096" has none
                // of the listed digits, so it is accepted only if it is reserved.
                if (reservedPairingCodes.contains(code)) return true
                // For example, "1890" contains '1' and is accepted.
                code.any { it in forbiddenDigits }
            }
            2 -> {
                val id = args[0] as String // TxId
                if (!id.all { ch -> ch.isDigit() }) return false
                // For example, "123456789012" passes, while an eleven-digit id or "12345678901A"
                // fails.
                id.length == 12
            }
            else -> null
        }
    }

    /**
     * The cast needs dispatchValidation to return a Boolean, which happens only when the selector
     * reaches a checking branch.
     */
    fun isValidTxId(txId: String): Boolean {
        return dispatchValidation(193482, txId) as Boolean
    }

    /**
     * Follows the same path as isValidTxId with a different fixed selector, and its result is cast
     * to Boolean the same way.
     */
    fun isValidPairingCode(pairingCode: String): Boolean {
        return dispatchValidation(338591, pairingCode) as Boolean
    }
}
