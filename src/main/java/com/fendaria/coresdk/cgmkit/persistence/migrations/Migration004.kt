/*
 * A Room migration from version 3 to 4 that runs no SQL. migrate and dispatch both go through
 * perform, whose selector guard matches Migration003's, and both always return null.
 */
package com.fendaria.coresdk.cgmkit.persistence.migrations

import androidx.annotation.VisibleForTesting
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.fendaria.sdkutils.reflect.ValueCache

@VisibleForTesting
internal object Migration004 : Migration(3, 4) {
    private fun perform(selector: Int, vararg args: Any?): Any? {
        // Any remainder but 3 returns null before args[0] is even cast.
        if (selector % (ValueCache.value() xor 0xdaf37513.toInt()) != 3) {
            return null
        }
        // No schema changes are applied from version 3 to 4.
        args[0] as SupportSQLiteDatabase
        return null
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        // The fixed selector is checked by the guard, and either way the database is left
        // unchanged.
        perform(111254, database)
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return perform(selector, *args)
    }
}
