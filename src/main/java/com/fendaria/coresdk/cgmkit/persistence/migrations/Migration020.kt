/*
 * Upgrades the database from version 19 to 20 by running nine SQL statements in a fixed order on
 * one connection. Four come from decoder helpers given a 16-bit key. Five are rebuilt inline by
 * shifting each character's position in its CharacterSet by a per-index amount derived from
 * integer sources. Each statement executes as soon as it is built, so an exception from execSQL
 * leaves the later ones unrun.
 */
package com.fendaria.coresdk.cgmkit.persistence.migrations

import androidx.annotation.VisibleForTesting
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.ConstantSourceD
import com.fendaria.sdkutils.reflect.DiagnosticHelper
import com.fendaria.sdkutils.reflect.IntSourceC
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.MethodNameDecoder
import com.fendaria.sdkutils.reflect.PayloadLoader
import com.fendaria.sdkutils.reflect.RandomGenerator
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.ValueCache

@VisibleForTesting
object Migration020 : Migration(19, 20) {
    // Runs the schema changes only when the selector maps to 3.
    private fun migrateImpl(selector: Int, vararg args: Any?): Any? {
        when (selector % (ValueCache.getValue() xor 0xdaf37513.toInt())) {
            3 -> {
                val database = args[0] as SupportSQLiteDatabase
                database.execSQL(DiagnosticHelper.decodeWithKey("", (MersenneTwister.nextInt() xor 16660).toShort()))
                database.execSQL(PayloadLoader.decodeChunk("", (ValueCache.getValue() xor 4863).toShort()))
                // firstBase and firstStep are each the complement of a fresh
                // IntSourceC.nextSecureInt() xor a constant, cut to 16 bits.
                val firstBase = ((IntSourceC.nextSecureInt()).let { (it.inv() and 0x5689.inv()) or (0x5689 and it) }).toShort()
                val firstStep = ((IntSourceC.nextSecureInt()).let { (it.inv() or 0x6F88) and (it or 0xFFFF9077.toInt()) }).toShort()
                // The shift is KeyTable.keys[index mod table size] xor (firstBase + index *
                // firstStep), so the table keys repeat cyclically while the offset grows linearly
                // with index.
                val firstSql = run { val codes = IntArray(74); val cursor = CharCursor(""); var index = 0; while (cursor.hasNext()) { val code = cursor.next(); val charset = CharacterSet.forValue(code); val base = charset.offsetOf(code); val key = KeyTable.keys[index % KeyTable.keys.size].toInt(); val offset = firstBase + index * firstStep; codes[index] = charset.mapChar(base - ((key.inv() and offset) or (offset.inv() and key))); index = (index or 1) + (index and 1) }; String(codes, 0, index) }
                database.execSQL(firstSql)
                val secondKey = (RandomGenerator.nextInt() xor 0xFFFFD882.toInt()).toShort()
                // (a and b) + (a or b) equals a + b, so offset is 3 * secondKey and the shift is
                // offset + index, added rather than subtracted. With secondKey 2 and index 1, (4
                // and 2) + (4 or 2) = 6, then (6 and 1) + (6 or 1) = 7.
                val secondSql = run { val codes = IntArray(74); val cursor = CharCursor(""); var index = 0; while (cursor.hasNext()) { val code = cursor.next(); val charset = CharacterSet.forValue(code); val base = charset.offsetOf(code); val doubled = secondKey + secondKey; val offset = (doubled and secondKey.toInt()) + (doubled or secondKey.toInt()); codes[index] = charset.mapChar((offset and index) + (offset or index) + base); index = (index or 1) + (index and 1) }; String(codes, 0, index) }
                database.execSQL(secondSql)
                val thirdBase = ((RandomGenerator.nextInt()).let { (it.inv() and 0x7034.inv()) or (0x7034 and it) }).toShort()
                val thirdKey = (RandomGenerator.nextInt() xor 0xFFFFCED0.toInt()).toShort()
                // The inner loop adds index to thirdBase without +: for 5 and 3, sum goes 6, 4, 0
                // and ends at 8 when carry reaches 0. That sum and thirdKey are then both
                // subtracted from the base.
                val thirdSql = run { val codes = IntArray(68); val cursor = CharCursor(""); var index = 0; while (cursor.hasNext()) { val code = cursor.next(); val charset = CharacterSet.forValue(code); val base = charset.offsetOf(code); val start = thirdBase.toInt(); var carry = index; var sum = start; while (carry != 0) { val partial = sum xor carry; carry = sum and carry shl 1; sum = partial }; codes[index] = charset.mapChar(base - sum - thirdKey); index++ }; String(codes, 0, index) }
                database.execSQL(thirdSql)
                val tableSeed = RandomSource2.nextInt2()
                database.execSQL(KeyTable.decode("", (tableSeed.let { (it.inv() and 0x6BE5) or (0x6BE5.inv() and it) }).toShort()))
                // ConstantSourceD.getCachedInt() is read separately for the key and the step, each
                // xor-ed with its own constant.
                val fourthKey = ((ConstantSourceD.getCachedInt()).let { (it.inv() and 0x53CF) or (0x53CF.inv() and it) }).toShort()
                val fourthStep = ((ConstantSourceD.getCachedInt()).let { (it.inv() and 0x61DF) or (0x61DF.inv() and it) }).toShort()
                // The shift is fourthKey xor (index * fourthStep). fourthStep keeps its sign when
                // widened from Short, so a negative step yields negative offsets.
                val fourthSql = run { val codes = IntArray(73); val cursor = CharCursor(""); var index = 0; while (cursor.hasNext()) { val code = cursor.next(); val charset = CharacterSet.forValue(code); val base = charset.offsetOf(code); val offset = index * fourthStep; codes[index] = charset.mapChar(base - (fourthKey.toInt() xor offset)); index++ }; String(codes, 0, index) }
                database.execSQL(fourthSql)
                val fifthKey = (ValueCache.getValue().let { (it.inv() or 0xFFFFA76C.toInt()) and (it or 0x5893) }).toShort()
                // fifthKey reduces to ValueCache.getValue() xor 0x5893 by the same (~v or ~K) and
                // (v or K) identity. Each character shifts back by fifthKey xor index.
                val fifthSql = run { val codes = IntArray(73); val cursor = CharCursor(""); var index = 0; while (cursor.hasNext()) { val code = cursor.next(); val charset = CharacterSet.forValue(code); val base = charset.offsetOf(code); codes[index] = charset.mapChar(base - (fifthKey.toInt() xor index)); index = (index or 1) + (index and 1) }; String(codes, 0, index) }
                database.execSQL(fifthSql)
                // The key is the complement of RandomGenerator.nextInt() xor 0x672C, truncated to
                // 16 bits.
                val labelKey = ((RandomGenerator.nextInt()).let { (it.inv() and 0x672C.inv()) or (0x672C and it) }).toShort()
                database.execSQL(MethodNameDecoder.decodeLabel("", labelKey))
            }
        }
        return null
    }

    /**
     * The result of migrateImpl is discarded; only the statements it runs on db matter.
     */
    override fun migrate(db: SupportSQLiteDatabase) { migrateImpl(24188, db) }
}
