/*
 * Runs the Room schema migration from version 17 to 18. Both migrate and the private helper send a
 * fixed selector to dispatch. Dispatch reduces that selector by a modulus taken at runtime and
 * runs one of two branches. Each branch builds its SQL texts one character at a time and runs them
 * on the given database in a fixed order. Every character comes from a StringCursor, a
 * CharacterSet mapping and a 16-bit key drawn fresh from one of the seed helpers. Some statements
 * run inside a try block, so a failure there skips only the statements left in that block.
 */
package com.fendaria.coresdk.cgmkit.persistence.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.CipherUtils
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.DiagnosticHelper
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.EnvironmentChecker
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher
import com.fendaria.sdkutils.reflect.SdkUtils
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StateSource
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.TxStateHelper
import com.fendaria.sdkutils.reflect.ValueCache

/**
 * Migration from version 17 to 18
 */
object Migration018 : Migration(17, 18) {
    /**
     * Exposed as a plain static field for Java callers; its text comes from CryptoUtils.decode,
     * keyed by the low 16 bits of ValueCache.value() xor 0x2f0.
     */
    @JvmField
    val TAG: String = CryptoUtils.decode("", (ValueCache.value() xor 0x2f0).toShort())

    /**
     * Room calls this once when it upgrades a database from 17 to 18; dispatch picks the work, and
     * its return value is ignored.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        dispatch(382127, db)

    }

    /**
     * Forwards to dispatch with its own fixed selector and the database as the only argument, so
     * it reaches the same two branches as migrate.
     */
    private fun migrateUserEventRecordUuidSeedToUUID(db: SupportSQLiteDatabase) {
        dispatch(343430, db)

    }

    // Routes the selector to one of the migration bodies; SQL statements and log texts are decoded at runtime.
    private fun dispatch(selector: Int, vararg args: Any?): Any? {
        // Kotlin's % keeps the sign of the selector, and a zero divisor throws
        // ArithmeticException; only remainders 3 and 4 do work, and every other remainder falls
        // through to return null.
        when (selector % (ValueCache.value() xor 0xdaf37513.toInt())) {
            3 -> {
                // Every branch expects args[0] to be the database; any other type fails this cast
                // with ClassCastException.
                val db = args[0] as SupportSQLiteDatabase
                System.currentTimeMillis()
                run {
                    // Casting through toShort keeps only the low 16 bits and sign-extends them, so
                    // 0x9117 becomes -28393 and 0x0117 stays 279.
                    val base = (StateRegisters.computeSeed() xor 0x6004).toShort().toInt()
                    val seed = StateRegisters.computeSeed()
                    // (~s | C) & (s | ~C) keeps the bits of s where C is 1 and flips them where C
                    // is 0, so this equals seed xor 0x6ee8 before the 16-bit cut.
                    val shift = ((seed.inv() or 0xffff9117.toInt()) and (seed or 0x6ee8)).toShort().toInt()
                    // The array size caps the string length; a cursor yielding more characters
                    // than this would overflow the array with an index error.
                    val chars = IntArray(6)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.nextChar()
                        val charSet = CharacterSet.forValue(code)
                        // Each output character is the input's offset within its CharacterSet,
                        // minus (base + index), plus shift; encodeChar maps the result back into
                        // that set.
                        chars[index] = charSet.encodeChar(charSet.offsetOf(code) - (base + index) + shift)
                        index++
                    }
                    String(chars, 0, index)
                }
                run {
                    val seed = StateRegisters.computeSeed()
                    // Same identity as above: key is seed xor 0xeb6, cut to 16 bits.
                    val key = ((seed.inv() or 0xfffff149.toInt()) and (seed or 0xeb6)).toShort().toInt()
                    val chars = IntArray(12)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.nextChar()
                        val charSet = CharacterSet.forValue(code)
                        var addend = charSet.offsetOf(code)
                        // (~i & k) | (~k & i) is i xor k, so the sum starts at index xor key.
                        var sum = (index.inv() and key) or (key.inv() and index)
                        // Ripple-carry addition: the xor holds the bits added without carry and
                        // the shifted and holds the carry, so this loop leaves sum = (index xor
                        // key) + offset. For example, 5 + 3 gives 6 then 2, then 4 then 4, then 0
                        // then 8.
                        while (addend != 0) {
                            val partial = sum xor addend
                            addend = (addend and sum) shl 1
                            sum = partial
                        }
                        chars[index] = charSet.encodeChar(sum)
                        index++
                    }
                    String(chars, 0, index)
                }
                // Built before the try block, so an exception while building this text leaves
                // dispatch uncaught, unlike failures in the statements run inside the block.
                val firstStatement = run {
                    val baseSeed = RandomSource.nextInt()
                    // base is baseSeed xor 0xffffd0d2, cut to 16 bits; step is stepSeed xor
                    // 0xffffdc84, cut the same way.
                    val base = ((baseSeed.inv() or 0x2f2d) and (baseSeed or 0xffffd0d2.toInt())).toShort().toInt()
                    val stepSeed = RandomSource.nextInt()
                    val step = ((stepSeed.inv() or 0x237b) and (stepSeed or 0xffffdc84.toInt())).toShort().toInt()
                    val chars = IntArray(49)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.nextChar()
                        val charSet = CharacterSet.forValue(code)
                        val offset = charSet.offsetOf(code)
                        val mix = index * step
                        // (~m | ~b) & (m | b) is m xor b, so each character's key is (index *
                        // step) xor base.
                        val key = (mix.inv() or base.inv()) and (mix or base)
                        // (k & o) + (k | o) equals k + o, since the and counts shared bits twice
                        // that the or counts once; for example 6 and 3 give 2 + 7 = 9.
                        chars[index] = charSet.encodeChar((key and offset) + (offset or key))
                        index++
                    }
                    String(chars, 0, index)
                }
                // These statements run in order; the first that throws skips all the statements
                // after it in this block, and control goes on to the code after the catch.
                try {
                    db.execSQL(firstStatement)
                    val firstSeed = ValueCache.value()
                    val secondSeed = ValueCache.value()
                    // Both 16-bit keys come from ValueCache.value(), xored with 0x6c30 and 0x55d6
                    // by the same bit identity.
                    db.execSQL(
                        EnvironmentChecker.decodeEnvString(
                            "",
                            ((firstSeed.inv() or 0xffff93cf.toInt()) and (firstSeed or 0x6c30)).toShort(),
                            ((secondSeed.inv() or 0xffffaa29.toInt()) and (secondSeed or 0x55d6)).toShort()
                        )
                    )
                    System.currentTimeMillis()
                    db.execSQL(DiagnosticHelper.decodeWithKey("", (SeedTable.cachedInt() xor 0x3a09).toShort()))
                    run {
                        val key = (StateRegisters.computeSeed() xor 0x3a93).toShort().toInt()
                        val chars = IntArray(25)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val code = cursor.nextChar()
                            val charSet = CharacterSet.forValue(code)
                            val offset = charSet.offsetOf(code)
                            val keys = KeyTable.keys
                            // The key cycles through KeyTable.keys by index modulo its size, xored
                            // with 2 * key + index, then added to the offset; an empty key table
                            // would make the modulo throw ArithmeticException.
                            chars[index] = charSet.encodeChar((keys[index % keys.size].toInt() xor (key + key + index)) + offset)
                            var carry = 1
                            // Adds 1 to index by carrying: for index 3 the loop gives 2 then 4
                            // with carry 0, so index becomes 4.
                            while (carry != 0) {
                                val next = index xor carry
                                carry = (index and carry) shl 1
                                index = next
                            }
                        }
                        String(chars, 0, index)
                    }
                    run {
                        val baseSeed = StateSource.nextInt()
                        val base = ((baseSeed.inv() or 0x2292) and (baseSeed or 0xffffdd6d.toInt())).toShort().toInt()
                        // step is StateSource.nextInt() xor 0xfffff7f0 cut to 16 bits; base uses
                        // the identity and equals baseSeed xor 0xffffdd6d.
                        val step = (StateSource.nextInt() xor 0xfffff7f0.toInt()).toShort().toInt()
                        val chars = IntArray(26)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val code = cursor.nextChar()
                            val charSet = CharacterSet.forValue(code)
                            val offset = charSet.offsetOf(code)
                            val keys = KeyTable.keys
                            val tableKey = keys[index % keys.size].toInt()
                            var sum = index * step
                            var addend = base
                            // Adds base to index * step by carry propagation, so sum = index *
                            // step + base.
                            while (addend != 0) {
                                val partial = sum xor addend
                                addend = (sum and addend) shl 1
                                sum = partial
                            }
                            // The inner expression is tableKey xor sum, so each character is its
                            // offset minus (tableKey xor (index * step + base)).
                            chars[index] = charSet.encodeChar(offset - ((tableKey.inv() and sum) or (sum.inv() and tableKey)))
                            // (i | 1) + (i & 1) equals i + 1: for even i it is (i + 1) + 0, and
                            // for odd i it is i + 1.
                            index = (index or 1) + (index and 1)
                        }
                        String(chars, 0, index)
                    }.let { db.execSQL(it) }
                } catch (e: Exception) {
                    e.stackTraceToString()
                }
                System.currentTimeMillis()
                val tagSeed = RandomSource2.nextInt2()
                // The key is tagSeed xor 0x2512, since (~s & C) | (~C & s) is s xor C.
                CipherUtils.decodeStatement("", ((tagSeed.inv() and 0x2512) or (0x2512.inv() and tagSeed)).toShort())
                run {
                    val seed = SeedTable.cachedInt()
                    // base is seed xor 0x42e6 and shift is the next cached int xor 0x66c7, both
                    // cut to 16 bits.
                    val base = ((seed.inv() or 0xffffbd19.toInt()) and (seed or 0x42e6)).toShort().toInt()
                    val shift = (SeedTable.cachedInt() xor 0x66c7).toShort().toInt()
                    val chars = IntArray(17)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.nextChar()
                        val charSet = CharacterSet.forValue(code)
                        val offset = charSet.offsetOf(code)
                        var sum = base
                        var addend = index
                        while (addend != 0) {
                            val partial = sum xor addend
                            addend = (addend and sum) shl 1
                            sum = partial
                        }
                        // Here sum = base + index from the carry loop above, so each character is
                        // offset - base - index - shift.
                        chars[index] = charSet.encodeChar(offset - sum - shift)
                        var carry = 1
                        while (carry != 0) {
                            val next = index xor carry
                            carry = (index and carry) shl 1
                            index = next
                        }
                    }
                    String(chars, 0, index)
                }
            }
            // This branch runs six statements before its try block; an exception from any of them
            // leaves migrate, so none of the later statements run.
            4 -> {
                val db = args[0] as SupportSQLiteDatabase
                run {
                    val baseSeed = ValueCache.value()
                    // base is baseSeed xor 0x1100, and step is stepSeed xor 0x4375, each cut to 16
                    // bits.
                    val base = ((baseSeed.inv() or 0xffffeeff.toInt()) and (baseSeed or 0x1100)).toShort().toInt()
                    val stepSeed = ValueCache.value()
                    val step = ((stepSeed.inv() and 0x4375) or (0x4375.inv() and stepSeed)).toShort().toInt()
                    val chars = IntArray(780)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.nextChar()
                        val charSet = CharacterSet.forValue(code)
                        val offset = charSet.offsetOf(code)
                        val mix = index * step
                        // (m | b) & (~b | ~m) is m xor b, so each character is offset - ((index *
                        // step) xor base).
                        chars[index] = charSet.encodeChar(offset - ((mix or base) and (base.inv() or mix.inv())))
                        index++
                    }
                    String(chars, 0, index)
                }.let { db.execSQL(it) }
                // Each of these two one-call statements gets a single 16-bit key: RandomSource2
                // xor 0x17c0, then EntropySource xor 0x7290.
                db.execSQL(SdkUtils.decodeString("", (RandomSource2.nextInt2() xor 0x17c0).toShort()))
                val statementSeed = EntropySource.nextInt()
                db.execSQL(ReflectiveDispatcher.decodeWithKey("", ((statementSeed.inv() and 0x7290) or (0x7290.inv() and statementSeed)).toShort()))
                run {
                    val baseSeed = EntropySource.nextInt()
                    // base is baseSeed xor 0x6a8d cut to 16 bits; shift is the next EntropySource
                    // value xor 0x22eb.
                    val base = ((baseSeed.inv() or 0xffff9572.toInt()) and (baseSeed or 0x6a8d)).toShort().toInt()
                    val shift = (EntropySource.nextInt() xor 0x22eb).toShort().toInt()
                    val chars = IntArray(51)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.nextChar()
                        val charSet = CharacterSet.forValue(code)
                        val offset = charSet.offsetOf(code)
                        val key = base + index
                        // By the and-plus-or identity this is (base + index) + offset - shift.
                        chars[index] = charSet.encodeChar((key and offset) + (offset or key) - shift)
                        index++
                    }
                    String(chars, 0, index)
                }.let { db.execSQL(it) }
                System.currentTimeMillis()
                run {
                    val key = (StateRegisters.computeSeed() xor 0x36d9).toShort().toInt()
                    val chars = IntArray(6)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.nextChar()
                        val charSet = CharacterSet.forValue(code)
                        val offset = charSet.offsetOf(code)
                        val doubled = key + key
                        // With doubled = 2 * key, the and-plus-or sum is 3 * key; the loop then
                        // adds index, so each character is offset - (3 * key + index). For key 2
                        // and index 1 that subtracts 7.
                        var sum = (doubled and key) + (doubled or key)
                        var addend = index
                        while (addend != 0) {
                            val partial = sum xor addend
                            addend = (addend and sum) shl 1
                            sum = partial
                        }
                        chars[index] = charSet.encodeChar(offset - sum)
                        var carry = 1
                        while (carry != 0) {
                            val next = index xor carry
                            carry = (index and carry) shl 1
                            index = next
                        }
                    }
                    String(chars, 0, index)
                }
                run {
                    val key = (StateRegisters.computeSeed() xor 0x623).toShort().toInt()
                    val chars = IntArray(12)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.nextChar()
                        val charSet = CharacterSet.forValue(code)
                        val offset = charSet.offsetOf(code)
                        // Starting sum and addend both at key makes the loop compute key + key, so
                        // sum ends as 2 * key.
                        var addend = key
                        var sum = addend
                        while (addend != 0) {
                            val partial = sum xor addend
                            addend = (addend and sum) shl 1
                            sum = partial
                        }
                        // The and-plus-or sum adds index, so each character is offset - (2 * key +
                        // index).
                        chars[index] = charSet.encodeChar(offset - ((sum and index) + (sum or index)))
                        var carry = 1
                        while (carry != 0) {
                            val next = index xor carry
                            carry = (index and carry) shl 1
                            index = next
                        }
                    }
                    String(chars, 0, index)
                }
                // This text is built outside the try block, so an exception while building it is
                // not caught there.
                val firstStatement = run {
                    // base is StateSource.nextInt() xor 0xffff8d2f; step is the next value xor
                    // 0xffffcce6; both are cut to 16 bits.
                    val base = (StateSource.nextInt() xor 0xffff8d2f.toInt()).toShort().toInt()
                    val stepSeed = StateSource.nextInt()
                    val step = ((stepSeed.inv() or 0x3319) and (stepSeed or 0xffffcce6.toInt())).toShort().toInt()
                    val chars = IntArray(49)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.nextChar()
                        val charSet = CharacterSet.forValue(code)
                        var addend = charSet.offsetOf(code)
                        // sum starts at base + index; the first loop adds the character's offset,
                        // the second adds step once, with no factor of index.
                        var sum = (base and index) + (base or index)
                        while (addend != 0) {
                            val partial = sum xor addend
                            addend = (addend and sum) shl 1
                            sum = partial
                        }
                        var second = step
                        while (second != 0) {
                            val partial = sum xor second
                            second = (second and sum) shl 1
                            sum = partial
                        }
                        chars[index] = charSet.encodeChar(sum)
                        var carry = 1
                        while (carry != 0) {
                            val next = index xor carry
                            carry = (index and carry) shl 1
                            index = next
                        }
                    }
                    String(chars, 0, index)
                }
                // This block holds four statements; the first failure skips the rest, and the
                // catch lets dispatch go on to the code after it.
                try {
                    db.execSQL(firstStatement)
                    run {
                        val seed = SeedTable.cachedInt()
                        // key is seed xor 0x3195, cut to 16 bits.
                        val key = ((seed.inv() and 0x3195) or (0x3195.inv() and seed)).toShort().toInt()
                        val chars = IntArray(984)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val code = cursor.nextChar()
                            val charSet = CharacterSet.forValue(code)
                            val offset = charSet.offsetOf(code)
                            val keys = KeyTable.keys
                            val tableKey = keys[index % keys.size].toInt()
                            var sum = key
                            var addend = index
                            while (addend != 0) {
                                val partial = sum xor addend
                                addend = (addend and sum) shl 1
                                sum = partial
                            }
                            // sum is key + index, so each character is offset - (tableKey xor (key
                            // + index)), with tableKey cycling through KeyTable.keys.
                            chars[index] = charSet.encodeChar(offset - (tableKey xor sum))
                            var carry = 1
                            while (carry != 0) {
                                val next = index xor carry
                                carry = (index and carry) shl 1
                                index = next
                            }
                        }
                        String(chars, 0, index)
                    }.let { db.execSQL(it) }
                    System.currentTimeMillis()
                    run {
                        val baseSeed = MersenneTwister.nextInt()
                        // base is baseSeed xor 0x2ae and key is keySeed xor 0xfba, both cut to 16
                        // bits.
                        val base = ((baseSeed.inv() or 0xfffffd51.toInt()) and (baseSeed or 0x2ae)).toShort().toInt()
                        val keySeed = MersenneTwister.nextInt()
                        val key = ((keySeed.inv() and 0xfba) or (0xfba.inv() and keySeed)).toShort().toInt()
                        val chars = IntArray(1305)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val code = cursor.nextChar()
                            val charSet = CharacterSet.forValue(code)
                            // The subtracted term is base + index by the and-plus-or identity, and
                            // the next line adds key the same way, so each character is offset -
                            // base - index + key.
                            val diff = charSet.offsetOf(code) - ((base and index) + (base or index))
                            chars[index] = charSet.encodeChar((diff and key) + (diff or key))
                            index = (index or 1) + (index and 1)
                        }
                        String(chars, 0, index)
                    }.let { db.execSQL(it) }
                    run {
                        val seed = EntropySource.nextInt()
                        // key is seed xor 0x7a1; each character below is (key xor index) + offset.
                        val key = ((seed.inv() or 0xfffff85e.toInt()) and (seed or 0x7a1)).toShort().toInt()
                        val chars = IntArray(25)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val code = cursor.nextChar()
                            val charSet = CharacterSet.forValue(code)
                            chars[index] = charSet.encodeChar((key xor index) + charSet.offsetOf(code))
                            index++
                        }
                        String(chars, 0, index)
                    }
                    val firstSeed = MersenneTwister.nextInt()
                    val secondSeed = MersenneTwister.nextInt()
                    // Two MersenneTwister values give the keys: the first xor 0x7a44 and the
                    // second xor 0x3682.
                    db.execSQL(
                        TxStateHelper.decodeWithKeys(
                            "",
                            ((firstSeed.inv() or 0xffff85bb.toInt()) and (firstSeed or 0x7a44)).toShort(),
                            ((secondSeed.inv() and 0x3682) or (0x3682.inv() and secondSeed)).toShort()
                        )
                    )
                } catch (e: Exception) {
                    e.stackTraceToString()
                }
                System.currentTimeMillis()
                // The second key keeps the tagSeed bits where 0x45a8 has ones and flips the rest,
                // which is tagSeed xor the inverse of 0x45a8.
                val tagKey = (StateSource.nextInt() xor 0xffffb33c.toInt()).toShort()
                val tagSeed = StateSource.nextInt()
                EnvironmentChecker.decodeEnvString("", tagKey, ((tagSeed.inv() and 0x45a8.inv()) or (0x45a8 and tagSeed)).toShort())
                run {
                    val seed = RandomSource.nextInt()
                    // key is seed xor 0xffffc494, cut to 16 bits.
                    val key = ((seed.inv() or 0x3b6b) and (seed or 0xffffc494.toInt())).toShort().toInt()
                    val chars = IntArray(17)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.nextChar()
                        val charSet = CharacterSet.forValue(code)
                        var rest = charSet.offsetOf(code)
                        var addend = key
                        var sum = addend
                        while (addend != 0) {
                            val partial = sum xor addend
                            addend = (addend and sum) shl 1
                            sum = partial
                        }
                        // sum is 2 * key from the loop above; adding index and then the offset by
                        // carry gives each character as 2 * key + index + offset.
                        var total = (sum and index) + (sum or index)
                        while (rest != 0) {
                            val partial = total xor rest
                            rest = (rest and total) shl 1
                            total = partial
                        }
                        chars[index] = charSet.encodeChar(total)
                        var carry = 1
                        while (carry != 0) {
                            val next = index xor carry
                            carry = (index and carry) shl 1
                            index = next
                        }
                    }
                    String(chars, 0, index)
                }
            }
        }
        // Neither branch returns a value, so both callers always get null back.
        return null
    }

    /**
     * Public entry that passes any selector and arguments straight to dispatch, which returns
     * null.
     */
    fun dispatchCall(selector: Int, vararg args: Any?): Any? {
        return dispatch(selector, *args)
    }

}
