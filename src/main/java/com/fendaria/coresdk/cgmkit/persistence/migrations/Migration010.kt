/*
 * Room migration from version 9 to 10 that decodes one statement inline and a second through
 * CryptoUtils.decode, running them in that order. migrate passes a fixed selector through dispatch
 * to migrateImpl, which executes only when the selector's remainder selects branch 3; otherwise it
 * returns null without touching the database.
 */
package com.fendaria.coresdk.cgmkit.persistence.migrations

import androidx.annotation.VisibleForTesting
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.ConstantKeyC
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.SeedTable

@VisibleForTesting
object Migration010 : Migration(9, 10) {
    override fun migrate(db: SupportSQLiteDatabase) {
        dispatch(430496, db)
    }

    private fun migrateImpl(`selector`: Int, vararg args: Any?): Any? = when(`selector` % (ConstantKeyC.seed() xor 0xdaf37513.toInt())) {
            3 -> {
        val db = args[0] as SupportSQLiteDatabase

        // The statement is stored encoded and is decoded character by character before it runs.
        val shift = (SeedTable.seed() xor 0xf4a).toShort()
        val offsetShift = (SeedTable.seed() xor 0x2920).toShort()
        // The decoded statement must fit in 850 code points or the write throws.
        val codes = IntArray(850)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val charset = CharacterSet.forCodePoint(c)
            // Both seed-derived shifts and the position are added, e.g. shift 1 and offsetShift 2
            // at index 4 add 7 to the offset.
            codes[length] = charset.fromOffset(shift + length + charset.toOffset(c) + offsetShift)
            length++
        }
        db.execSQL(String(codes, 0, length))
        db.execSQL(CryptoUtils.decode("",
                (EntropySource.seed() xor 0xfffffd6f.toInt()).toShort()))
        null
            }
            else -> null
        }

    fun dispatch(`selector`: Int, vararg args: Any?): Any? = migrateImpl(`selector`, *args)
}
