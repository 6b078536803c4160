/*
 * Moves a Room database from schema version 18 to 19 by running a fixed series of SQL statements.
 * migrate hands the database to migrationConsumer, which builds each statement one character at a
 * time, or gets it from a helper, and passes it to execSQL in turn. The last statement is a
 * prefix, a comma-joined list of three InternalKey values and a suffix; each value is wrapped by
 * going through transformConsumer and then consumer. All three dispatchers divide their selector
 * by the same ValueCache-derived divisor and act only on one remainder each; any other selector
 * returns null.
 */
package com.fendaria.coresdk.cgmkit.persistence.migrations

import androidx.annotation.VisibleForTesting
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.fendaria.coresdk.cgmkit.devutils.InternalKey
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.CipherUtils
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.ValueCache
import com.fendaria.sdkutils.reflect.ContextLocator
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.SeedTable

/**
 * Singleton migration registered for the 18 to 19 step; it keeps no state of its own between
 * calls.
 */
@VisibleForTesting
object Migration019 : Migration(18, 19) {

    @JvmStatic
    fun wrapValue(value: String): CharSequence = consumer(290224, value) as CharSequence

    // Selector-keyed dispatch: wraps the given string between a decoded delimiter,
    // or returns null when the selector matches no branch.
    @JvmStatic
    fun consumer(selector: Int, vararg args: Any?): Any? {
        // Kotlin % keeps the sign of the selector, so a negative selector gives a negative branch
        // and falls through to null; a zero divisor would throw ArithmeticException.
        val branch = selector % (ValueCache.getValue() xor 0xdaf37513.toInt())
        val value: String
        val builder: StringBuilder
        val wrapper: String
        if (branch != 1) {
            if (branch != 4) {
                return null
            }
            value = args[0] as String
            builder = StringBuilder()
            val seed = SeedTable.getCachedInt()
            // The expression (~s & k) | (s & ~k) is s xor k, so base is seed xor 0x6226; for
            // example, seed 0x0026 gives 0x6200, cut to 16 bits by toShort.
            val base = ((seed.inv() and 0x6226) or (0x6226.inv() and seed)).toShort()
            val step = (SeedTable.getCachedInt() xor 0x67de).toShort()
            val chars = IntArray(1)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val charSet = CharacterSet.forValue(code)
                val offset = charSet.offsetOf(code)
                val keys = KeyTable.keys
                // Key entries repeat through index % keys.size, and each offset is lowered by that
                // key xor (index * step + base).
                chars[index] = charSet.toCodePoint(offset - (keys[index % keys.size].toInt() xor (index * step + base)))
                index++
            }
            wrapper = String(chars, 0, index)
        } else {
            value = args[0] as String
            builder = StringBuilder()
            val key = (StateRegisters.getEngineState() xor 0x2877).toShort()
            val chars = IntArray(1)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val charSet = CharacterSet.forValue(code)
                var offset = charSet.offsetOf(code)
                val doubled = key + key
                // (a & b) + (a | b) always equals a + b, so sum starts at doubled + index; for
                // example, doubled 4 and index 1 give 0 + 5 = 5.
                var sum = (doubled and index) + (doubled or index)
                // Bitwise addition of offset to sum
                while (offset != 0) {
                    val partial = sum xor offset
                    offset = (offset and sum) shl 1
                    sum = partial
                }
                chars[index] = charSet.toCodePoint(sum)
                // This is index + 1 written bitwise: index 2 gives 3 + 0 = 3, and index 3 gives 3
                // + 1 = 4.
                index = (index or 1) + (index and 1)
            }
            wrapper = String(chars, 0, index)
        }
        // The same wrapper goes on both sides, so the result is wrapper + value + wrapper.
        return builder.append(wrapper).append(value).append(wrapper).toString()
    }

    // Selector-keyed dispatch for the migration body; returns null for other selectors.
    private fun migrationConsumer(selector: Int, vararg args: Any?): Any? {
        // Only remainder 5 touches the database; for any other selector the database is left
        // unchanged.
        if (selector % (ValueCache.getValue() xor 0xdaf37513.toInt()) != 5) {
            return null
        }
        val database = args[0] as SupportSQLiteDatabase

        val firstState = RandomSource.getRawState()
        // Here ~0x4624 is 0xffffb9db, and (~s | ~k) & (s | k) is s xor k, so firstBase is
        // firstState xor 0x4624; firstShift on the next line is xor 0x5449 by the same identity.
        val firstBase = ((firstState.inv() or 0xffffb9db.toInt()) and (firstState or 0x4624)).toShort()
        val secondState = RandomSource.getRawState()
        val firstShift = ((secondState.inv() or 0xffffabb6.toInt()) and (secondState or 0x5449)).toShort()
        val firstChars = IntArray(286)
        val firstCursor = StringCursor("")
        var firstIndex = 0
        while (firstCursor.hasNext()) {
            val code = firstCursor.next()
            val charSet = CharacterSet.forValue(code)
            val offset = charSet.offsetOf(code)
            var sum = firstBase.toInt()
            var carry = firstIndex
            // Bitwise addition of firstIndex to firstBase
            while (carry != 0) {
                val partial = sum xor carry
                carry = (carry and sum) shl 1
                sum = partial
            }
            firstChars[firstIndex] = charSet.toCodePoint(offset - sum - firstShift)
            firstIndex++
        }
        // Each statement runs before the next is built, so an exception from execSQL stops every
        // statement after it.
        database.execSQL(String(firstChars, 0, firstIndex))

        val cacheValue = ValueCache.getValue()
        database.execSQL(KeyTable.decodeA("",
            ((cacheValue.inv() and 0x6dc8) or (0x6dc8.inv() and cacheValue)).toShort()))

        val secondBase = (MersenneTwister.nextInt() xor 0x18a0).toShort()
        val twisterValue = MersenneTwister.nextInt()
        // 0xfffff00f is ~0xff0, so secondStep is twisterValue xor 0xff0, taken from a second
        // nextInt call that is separate from the one used for secondBase.
        val secondStep = ((twisterValue.inv() or 0xfffff00f.toInt()) and (twisterValue or 0xff0)).toShort()
        val secondChars = IntArray(1881)
        val secondCursor = StringCursor("")
        var secondIndex = 0
        while (secondCursor.hasNext()) {
            val code = secondCursor.next()
            val charSet = CharacterSet.forValue(code)
            val offset = charSet.offsetOf(code)
            val scaled = secondIndex * secondStep
            secondChars[secondIndex] = charSet.toCodePoint(
                offset - ((scaled.inv() or secondBase.toInt().inv()) and (scaled or secondBase.toInt()))
            )
            secondIndex++
        }
        database.execSQL(String(secondChars, 0, secondIndex))

        val entropy = EntropySource.nextSecureInt()
        database.execSQL(CipherUtils.decodeKey("",
            ((entropy.inv() and 0x10d7.inv()) or (0x10d7 and entropy)).toShort()))

        val seed = SeedTable.getCachedInt()
        val thirdBase = ((seed.inv() and 0x2ad5) or (0x2ad5.inv() and seed)).toShort()
        val thirdChars = IntArray(152)
        val thirdCursor = StringCursor("")
        var thirdIndex = 0
        while (thirdCursor.hasNext()) {
            val code = thirdCursor.next()
            val charSet = CharacterSet.forValue(code)
            var offset = charSet.offsetOf(code)
            // Plain addition here; the loop below then adds offset bitwise.
            var sum = thirdBase + thirdIndex
            // Bitwise addition of offset to sum
            while (offset != 0) {
                val partial = sum xor offset
                offset = (offset and sum) shl 1
                sum = partial
            }
            thirdChars[thirdIndex] = charSet.toCodePoint(sum)
            thirdIndex++
        }
        database.execSQL(String(thirdChars, 0, thirdIndex))

        val source1 = listOf(
            InternalKey.CGM_ENGINE_TRANSIENT_STORAGE,
            InternalKey.G7_TX_STATE_TRANSIENT_STORAGE,
            InternalKey.G6_TX_STATE_TRANSIENT_STORAGE,
        )
        val result = source1.map { it.value }
        // joinToString uses its default ", " separator, and each value comes back from
        // transformConsumer wrapped in the delimiter from consumer.
        val result1 = result.joinToString(transform = { transformConsumer(142859, it) as CharSequence })
        val spanKey = (StateRegisters.getEngineState() xor 0x13fe).toShort()
        val engineState = StateRegisters.getEngineState()
        val prefix = ContextLocator.decodeSpan("", spanKey,
            ((engineState.inv() and 0x909) or (0x909.inv() and engineState)).toShort())
        val randomValue = RandomSource2.nextInt2()
        // The suffix argument is randomValue xor 0x3f45, because 0xffffc0ba is ~0x3f45.
        database.execSQL(prefix + result1 + KeyTable.decodeB("",
            ((randomValue.inv() or 0xffffc0ba.toInt()) and (randomValue or 0x3f45)).toShort()))
        // A completed migration also returns null, so the result does not show whether any
        // statements ran.
        return null
    }

    override fun migrate(db: SupportSQLiteDatabase) {
        // The return value is ignored; whether anything runs depends on how 19353 reduces modulo
        // the divisor.
        migrationConsumer(19353, db)
    }

    fun invokeDispatch(selector: Int, vararg args: Any?): Any? {
        // Passes any selector straight through, so callers can reach migrationConsumer without
        // going through migrate.
        return migrationConsumer(selector, *args)
    }

    // Selector-keyed dispatch for the join transform; returns null for other selectors.
    private fun transformConsumer(selector: Int, vararg args: Any?): Any? {
        // Only remainder 2586 reaches consumer; otherwise the null result makes the cast at the
        // joinToString call fail.
        if (selector % (ValueCache.getValue() xor 0xdaf37513.toInt()) != 2586) {
            return null
        }
        return consumer(314406, args[0] as String)
    }
}
