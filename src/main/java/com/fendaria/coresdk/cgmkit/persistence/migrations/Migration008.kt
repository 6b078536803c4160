/*
 * Room migration from schema version 7 to 8 that runs five SQL statements in order, each rebuilt
 * at run time from an encoded form. migrate passes a fixed selector through dispatch to
 * migrateImpl, which runs the statements only when the selector picks branch 3. Four statements
 * are decoded inline by mapping each code point through its CharacterSet offset; one goes through
 * RandomSource2.decode. Every decode depends on seed() values from the imported sources.
 */
package com.fendaria.coresdk.cgmkit.persistence.migrations

import androidx.annotation.VisibleForTesting
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.ConstantKeyC
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.SeedSource

@VisibleForTesting
object Migration008 : Migration(7, 8) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // The selector must land on branch 3 of migrateImpl; any other remainder returns null
        // without running SQL.
        dispatch(343430, db)
    }

    /**
     * The divisor is ConstantKeyC.seed() xor a constant, so the branch is decided at run time; a
     * zero divisor would throw ArithmeticException.
     */
    private fun migrateImpl(`selector`: Int, vararg args: Any?): Any? = when(`selector` % (ConstantKeyC.seed() xor 0xdaf37513.toInt())) {
            3 -> {
        val db = args[0] as SupportSQLiteDatabase

        // Each statement is stored encoded and is decoded character by character before it runs.
        val firstShift = (EntropySource.seed() xor 0xfffff2aa.toInt()).toShort()
        // Capacity bounds the decoded length; a longer statement throws
        // ArrayIndexOutOfBoundsException at the write.
        val firstCodes = IntArray(1051)
        val firstCursor = CharCursor("")
        var firstLength = 0
        while (firstCursor.hasNext()) {
            val c = firstCursor.next()
            val charset = CharacterSet.forCodePoint(c)
            val offset = charset.toOffset(c)
            val keys = KeyTable.KEYS
            // Keys repeat by position, e.g. with four keys index 5 uses keys[1].
            val key = keys[firstLength % keys.size]
            val mixed = firstShift + firstShift + firstLength
            firstCodes[firstLength] = charset.fromOffset((mixed xor key.toInt()) + offset)
            firstLength++
        }
        db.execSQL(String(firstCodes, 0, firstLength))

        val secondShift = (SeedSource.seed() xor 0x79d8).toShort()
        val secondFactor = (SeedSource.seed() xor 0x6e08).toShort()
        val secondCodes = IntArray(1554)
        val secondCursor = CharCursor("")
        var secondLength = 0
        while (secondCursor.hasNext()) {
            val c = secondCursor.next()
            val charset = CharacterSet.forCodePoint(c)
            val offset = charset.toOffset(c)
            val keys = KeyTable.KEYS
            val key = keys[secondLength % keys.size]
            // With factor 3 and shift 1, index 2 gives mixed 7, which is xored with the key before
            // subtracting.
            val mixed = secondLength * secondFactor + secondShift
            secondCodes[secondLength] = charset.fromOffset(offset - (key.toInt() xor mixed))
            secondLength++
        }
        db.execSQL(String(secondCodes, 0, secondLength))

        db.execSQL(RandomSource2.decode("",
                (EntropySource.seed() xor 0xffffefa5.toInt()).toShort()))

        val thirdShift = (SeedTable.seed() xor 0x64a0).toShort()
        val thirdOffset = (SeedTable.seed() xor 0x673d).toShort()
        val thirdCodes = IntArray(69)
        val thirdCursor = CharCursor("")
        var thirdLength = 0
        while (thirdCursor.hasNext()) {
            val c = thirdCursor.next()
            val charset = CharacterSet.forCodePoint(c)
            // With shift 1 and offset 2, index 3 has 6 removed from its offset.
            thirdCodes[thirdLength] = charset.fromOffset(charset.toOffset(c) - (thirdShift + thirdLength) - thirdOffset)
            thirdLength++
        }
        db.execSQL(String(thirdCodes, 0, thirdLength))

        val fourthShift = (RandomSource.seed() xor 0xffffff84.toInt()).toShort()
        val fourthCodes = IntArray(145)
        val fourthCursor = CharCursor("")
        var fourthLength = 0
        while (fourthCursor.hasNext()) {
            val c = fourthCursor.next()
            val charset = CharacterSet.forCodePoint(c)
            fourthCodes[fourthLength] = charset.fromOffset(charset.toOffset(c) - (fourthShift + fourthLength))
            fourthLength++
        }
        db.execSQL(String(fourthCodes, 0, fourthLength))
        // migrate ignores this null result.
        null
            }
            else -> null
        }

    fun dispatch(`selector`: Int, vararg args: Any?): Any? = migrateImpl(`selector`, *args)
}
