/*
 * Upgrades a Room database from schema version 2 to 3 by running nine SQL statements in a fixed
 * order. migrate hands the database to perform with a fixed selector, and dispatch opens the same
 * path to any caller. perform first checks the selector against a value read from ValueCache. Only
 * if that check passes does it build each statement and run it with execSQL before building the
 * next. Most statements are rebuilt code point by code point with keys derived from the seed
 * sources, and two come from CipherStreamLoader and CryptoUtils.
 */
package com.fendaria.coresdk.cgmkit.persistence.migrations

import androidx.annotation.VisibleForTesting
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.CipherStreamLoader
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.RandomState
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.ValueCache

@VisibleForTesting
internal object Migration003 : Migration(2, 3) {
    // Runs the migration only for the matching selector; every SQL statement is
    // decoded from its obfuscated form right before it is executed.
    private fun perform(selector: Int, vararg args: Any?): Any? {
        // Kotlin's % keeps the sign of the dividend, so a positive selector gives a remainder of
        // zero or more. Any remainder other than 3 returns null before the database is touched.
        if (selector % (ValueCache.value() xor 0xdaf37513.toInt()) != 3) {
            return null
        }
        // This is reached only after the guard passes, and args[0] must be the database or the
        // cast throws ClassCastException.
        val database = args[0] as SupportSQLiteDatabase

        val seed1 = RandomSource2.value()
        // The inv/and/or form equals seed1 xor 0x2589. toShort().toInt() keeps only the low 16
        // bits, sign-extended, so a low half of 0x8000 becomes -32768.
        val base1 = (seed1.inv() and 0x2589 or (0x2589.inv() and seed1)).toShort().toInt()
        val seed1b = RandomSource2.value()
        // Since 0xffffaf32 is the complement of 0x50cd, this equals seed1b xor 0x50cd, truncated
        // the same way; with seed1b = 0 it gives 0x50cd.
        val step1 = ((seed1b.inv() or 0xffffaf32.toInt()) and (seed1b or 0x50cd)).toShort().toInt()
        // The capacity caps the statement length; more code points would throw
        // ArrayIndexOutOfBoundsException, and only the filled prefix becomes the string.
        val statement1 = IntArray(1051)
        val cursor1 = StringCursor("")
        var index1 = 0
        while (cursor1.hasNext()) {
            val codePoint = cursor1.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            // Each code point is shifted within its CharacterSet by (index1 * step1 xor base1), so
            // the offset changes with position.
            statement1[index1] = charset.encode((index1 * step1 xor base1) + charset.decode(codePoint))
            index1++
        }
        // String(IntArray, offset, count) reads the entries as code points, and an exception from
        // execSQL stops every statement after this one.
        database.execSQL(String(statement1, 0, index1))

        val base2 = (MersenneTwister.value() xor 0xffff82f5.toInt()).toShort().toInt()
        val seed2 = MersenneTwister.value()
        val step2 = ((seed2.inv() or 0x605e) and (seed2 or 0xffff9fa1.toInt())).toShort().toInt()
        val statement2 = IntArray(1069)
        val cursor2 = StringCursor("")
        var index2 = 0
        while (cursor2.hasNext()) {
            val codePoint = cursor2.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            var addend = charset.decode(codePoint)
            // The key cycles through KeyTable.KEYS by position.
            val keys = KeyTable.KEYS
            val key = keys[index2 % keys.size].toInt()
            // Because (a and b) + (a or b) equals a + b, sum is 2 * base2 + index2 * step2, and
            // value is key xor sum.
            val doubled = base2 + base2
            val scaled = index2 * step2
            val sum = (doubled and scaled) + (doubled or scaled)
            var value = key.inv() and sum or (sum.inv() and key)
            // This adds addend to value by carry propagation; 5 plus 3 goes 6/2, then 4/4, then
            // 0/8, and ends at 8.
            while (addend != 0) {
                val partial = value xor addend
                addend = (addend and value) shl 1
                value = partial
            }
            statement2[index2] = charset.encode(value)
            // The same carry loop with a carry of 1 is index2 += 1.
            var carry = 1
            while (carry != 0) {
                val partial = index2 xor carry
                carry = (index2 and carry) shl 1
                index2 = partial
            }
        }
        database.execSQL(String(statement2, 0, index2))

        val seed3 = ValueCache.value()
        // Gives seed3 xor 0x2a42 truncated to 16 bits, and each code point then gains 2 * base3 +
        // index3.
        val base3 = (seed3.inv() and 0x2a42 or (0x2a42.inv() and seed3)).toShort().toInt()
        val statement3 = IntArray(32)
        val cursor3 = StringCursor("")
        var index3 = 0
        while (cursor3.hasNext()) {
            val codePoint = cursor3.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            statement3[index3] = charset.encode(base3 + base3 + index3 + charset.decode(codePoint))
            index3++
        }
        database.execSQL(String(statement3, 0, index3))

        val seed4 = EntropySource.value()
        val base4 = (seed4.inv() and 0x739d or (0x739d.inv() and seed4)).toShort().toInt()
        val statement4 = IntArray(69)
        val cursor4 = StringCursor("")
        var index4 = 0
        while (cursor4.hasNext()) {
            val codePoint = cursor4.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            var addend = charset.decode(codePoint)
            val keys = KeyTable.KEYS
            val key = keys[index4 % keys.size].toInt()
            val doubled = base4 + base4
            // value is key xor (2 * base4 + index4); the decoded code point is then added, and
            // index4 advances by one.
            var value = key xor ((doubled and index4) + (doubled or index4))
            while (addend != 0) {
                val partial = value xor addend
                addend = (addend and value) shl 1
                value = partial
            }
            statement4[index4] = charset.encode(value)
            var carry = 1
            while (carry != 0) {
                val partial = index4 xor carry
                carry = (index4 and carry) shl 1
                index4 = partial
            }
        }
        database.execSQL(String(statement4, 0, index4))

        // Two separate ValueCache reads become the two 16-bit keys, each being its seed xor a
        // constant, truncated to Short.
        val firstSeed = ValueCache.value()
        val secondSeed = ValueCache.value()
        database.execSQL(
            CipherStreamLoader.decode(
                "",
                (firstSeed.inv() and 0x4ba2 or (0x4ba2.inv() and firstSeed)).toShort(),
                (secondSeed.inv() and 0xc4d or (0xc4d.inv() and secondSeed)).toShort()
            )
        )

        val base5 = (EntropySource.value() xor 0xa8a).toShort().toInt()
        val statement5 = IntArray(92)
        val cursor5 = StringCursor("")
        var index5 = 0
        while (cursor5.hasNext()) {
            val codePoint = cursor5.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            val offset = charset.decode(codePoint)
            // The first loop doubles base5, and adding base5 and then index5 gives 3 * base5 +
            // index5; with base5 = 2 at index 4 that is 10 plus the decoded value.
            var addend = base5
            var doubled = addend
            while (addend != 0) {
                val partial = doubled xor addend
                addend = (addend and doubled) shl 1
                doubled = partial
            }
            var value = (doubled and base5) + (doubled or base5)
            var carry = index5
            while (carry != 0) {
                val partial = value xor carry
                carry = (value and carry) shl 1
                value = partial
            }
            statement5[index5] = charset.encode(value + offset)
            index5++
        }
        database.execSQL(String(statement5, 0, index5))

        // Arguments are evaluated left to right, so the first ValueCache read becomes the first
        // key.
        database.execSQL(
            CryptoUtils.decode(
                "",
                (ValueCache.value() xor 0x50ae).toShort(),
                (ValueCache.value() xor 0x7f95).toShort()
            )
        )

        val seed6 = StateRegisters.value()
        // Equals seed6 xor the complement of 0x1793, truncated to 16 bits, and each code point
        // then loses base6 + index6.
        val base6 = (seed6.inv() and 0x1793.inv() or (0x1793 and seed6)).toShort().toInt()
        val statement6 = IntArray(101)
        val cursor6 = StringCursor("")
        var index6 = 0
        while (cursor6.hasNext()) {
            val codePoint = cursor6.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            statement6[index6] = charset.encode(charset.decode(codePoint) - ((base6 and index6) + (base6 or index6)))
            var carry = 1
            while (carry != 0) {
                val partial = index6 xor carry
                carry = (index6 and carry) shl 1
                index6 = partial
            }
        }
        database.execSQL(String(statement6, 0, index6))

        val seed7 = RandomState.value()
        // Equals seed7 xor 0x3351, since 0xffffccae is the complement of 0x3351; step7 comes from
        // a second RandomState read.
        val base7 = ((seed7.inv() or 0xffffccae.toInt()) and (seed7 or 0x3351)).toShort().toInt()
        val step7 = (RandomState.value() xor 0x13e6).toShort().toInt()
        val statement7 = IntArray(266)
        val cursor7 = StringCursor("")
        var index7 = 0
        while (cursor7.hasNext()) {
            val codePoint = cursor7.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            // Subtracts (index7 * step7 xor base7), the mirror of the addition used for the first
            // statement.
            statement7[index7] = charset.encode(charset.decode(codePoint) - (index7 * step7 xor base7))
            index7++
        }
        database.execSQL(String(statement7, 0, index7))
        // Always returns null, whether or not the statements ran.
        return null
    }

    /**
     * Room calls this when upgrading from version 2 to 3, and the fixed selector goes through
     * perform's guard.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        perform(401474, database)
    }

    /**
     * Takes the same guarded path; the caller must pass the database as the first argument.
     */
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return perform(selector, *args)
    }
}
