/*
 * Upgrades the Room database from version 12 to 13. migrate passes the connection and a fixed
 * selector to migrateImpl, which builds two SQL statements from runtime-read keys and executes
 * them in order.
 */
package com.fendaria.coresdk.cgmkit.persistence.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.MethodNameDecoder
import com.fendaria.sdkutils.reflect.ValueCache

object Migration013 : Migration(12, 13) {
    // Runs the schema changes only when the selector maps to 3.
    private fun migrateImpl(selector: Int, vararg args: Any?): Any? {
        // The divisor is read from ValueCache on every call, so whether the statements run depends
        // on that value at migration time as well as on the fixed selector.
        when (selector % (ValueCache.getValue() xor 0xdaf37513.toInt())) {
            3 -> {
                val database = args[0] as SupportSQLiteDatabase
                // Both key arguments reduce to ValueCache.getValue() xor a constant: (~v or ~K)
                // and (v or K) equals v xor K.
                database.execSQL(MethodNameDecoder.decodeName("", (ValueCache.getValue().let { (it.inv() or 0xffff9af0.toInt()) and (it or 0x650F) }).toShort(), (ValueCache.getValue().let { (it.inv() and 0x4565) or (0x4565.inv() and it) }).toShort()))
                val seed = MersenneTwister.nextInt()
                // Each character moves back by key xor index inside its CharacterSet. index =
                // (index or 1) + (index and 1) is plain index + 1 (3 gives 3 + 1 = 4), and the
                // 114-slot array bounds the statement length.
                run { val key = ((seed.inv() and 0x4AC9) or (0x4AC9.inv() and seed)).toShort(); val codes = IntArray(114); val cursor = CharCursor(""); var index = 0; while (cursor.hasNext()) { val code = cursor.next(); val charset = CharacterSet.forValue(code); codes[index] = charset.mapChar(charset.offsetOf(code) - ((key.toInt() or index) and (key.toInt().inv() or index.inv()))); index = (index or 1) + (index and 1) }; database.execSQL(String(codes, 0, index)) }
            }
        }
        return null
    }

    override fun migrate(db: SupportSQLiteDatabase) { migrateImpl(401474, db) }
}
