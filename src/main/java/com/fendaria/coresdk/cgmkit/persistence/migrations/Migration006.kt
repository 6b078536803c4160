/*
 * Room migration from schema version 5 to 6 that uses the same selector gate and character loop as
 * the 4-to-5 step. It derives two keys from RandomSource.current(): one is added per character and
 * the other is subtracted. The addition is done with a bitwise loop instead of plus.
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
object Migration006 : Migration(5, 6) {

	override fun migrate(db: SupportSQLiteDatabase) {
		migrateInternal(38699, db)
	}

	fun dispatch(selector: Int, vararg args: Any?): Any? = migrateInternal(selector, *args)

	private fun migrateInternal(selector: Int, vararg args: Any?): Any? {
		if (selector % (ValueCache.current() xor 0xDAF37513.toInt()) != 3) {
			return null
		}
		// dispatch callers must pass the database as the first argument, or the cast throws.
		val database: SupportSQLiteDatabase = args[0] as SupportSQLiteDatabase

		// Decodes the SQL statement character by character
		val offset = (RandomSource.current() xor 0x5987).toShort().toInt()
		val shift = (RandomSource.current() xor 0x66df).toShort()
		val codes = IntArray(293)
		val cursor = CharCursor("")
		var index = 0
		while (cursor.hasNext()) {
			val ch = cursor.next()
			val charset = CharacterSet.forCodePoint(ch)
			var carry = charset.toCode(ch)
			// (offset and index) + (offset or index) always equals offset + index. For example, 6
			// and 3 give 2 + 7 = 9.
			var sum = (offset and index) + (offset or index)
			// Adds carry into sum without using plus. For example, sum 5 and carry 3 step through
			// (6,2), (4,4), (0,8) and (8,0), ending at 8.
			while (carry != 0) {
				val partial = sum xor carry
				carry = (carry and sum) shl 1
				sum = partial
			}
			codes[index] = charset.fromCode(sum - shift)
			index++
		}
		database.execSQL(String(codes, 0, index))
		return null
	}
}
