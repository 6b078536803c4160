/*
 * Room migration from schema version 4 to 5 that builds one SQL statement at runtime and executes
 * it. Both migrate and dispatch call migrateInternal, which does nothing unless the selector check
 * passes. It then maps each character through its CharacterSet by a position-dependent offset
 * before calling execSQL.
 */
package com.fendaria.coresdk.cgmkit.persistence.migrations

import androidx.annotation.VisibleForTesting
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.ValueCache

@VisibleForTesting
object Migration005 : Migration(4, 5) {

	override fun migrate(db: SupportSQLiteDatabase) {
		migrateInternal(430496, db)
	}

	fun dispatch(selector: Int, vararg args: Any?): Any? = migrateInternal(selector, *args)

	private fun migrateInternal(selector: Int, vararg args: Any?): Any? {
		// Work happens only when selector modulo (ValueCache.current() xor the constant) is 3;
		// otherwise null is returned and no SQL runs. A zero divisor throws ArithmeticException.
		if (selector % (ValueCache.current() xor 0xDAF37513.toInt()) != 3) {
			return null
		}
		val database: SupportSQLiteDatabase = args[0] as SupportSQLiteDatabase

		// Decodes the SQL statement character by character
		val key = RandomSource.current()
		// The inv/and/or pattern equals key xor 0x6558, truncated to a Short.
		val offset = (key.inv() and 0x6558 or (0x6558.inv() and key)).toShort()
		val codes = IntArray(325)
		val cursor = CharCursor("")
		var index = 0
		while (cursor.hasNext()) {
			val ch = cursor.next()
			val charset = CharacterSet.forCodePoint(ch)
			// Each code is shifted by offset plus its index, so the same character at different
			// positions maps to different codes.
			codes[index] = charset.fromCode(offset + index + charset.toCode(ch))
			index++
		}
		database.execSQL(String(codes, 0, index))
		return null
	}
}
