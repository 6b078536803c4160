/*
 * Upgrades the database from version 15 to 16 by executing one SQL statement.
 * CryptoUtils.decodeString builds that statement from a 16-bit key, and it runs only when the
 * selector check in migrateImpl passes.
 */
package com.fendaria.coresdk.cgmkit.persistence.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.ValueCache

object Migration016 : Migration(15, 16) {
    // Runs the schema changes only when the selector maps to 3.
    private fun migrateImpl(selector: Int, vararg args: Any?): Any? {
        when (selector % (ValueCache.getValue() xor 0xdaf37513.toInt())) {
            3 -> {
                val database = args[0] as SupportSQLiteDatabase
                // The key is RandomSource.getCachedInt() xor 0x7638, truncated to 16 bits.
                database.execSQL(CryptoUtils.decodeString("", (RandomSource.getCachedInt().let { (it.inv() and 0x7638) or (0x7638.inv() and it) }).toShort()))
            }
        }
        return null
    }

    override fun migrate(db: SupportSQLiteDatabase) { migrateImpl(478866, db) }
}
