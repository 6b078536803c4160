/*
 * Room migration from schema version 6 to 7 that runs five SQL statements in a fixed order. The
 * first four come from decode helpers, each keyed by a value from a different current() getter
 * xored with its own constant. The fifth is built by the same kind of character loop used by the
 * earlier migrations. Because each execSQL runs before the next statement is produced, an
 * exception stops every later statement.
 */
package com.fendaria.coresdk.cgmkit.persistence.migrations

import androidx.annotation.VisibleForTesting
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CipherUtils
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.SdkUtils
import com.fendaria.sdkutils.reflect.SeedSource
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StateSource
import com.fendaria.sdkutils.reflect.StringCodec
import com.fendaria.sdkutils.reflect.ValueCache

@VisibleForTesting
object Migration007 : Migration(6, 7) {

	override fun migrate(db: SupportSQLiteDatabase) {
		migrateInternal(164461, db)
	}

	fun dispatch(selector: Int, vararg args: Any?): Any? = migrateInternal(selector, *args)

	private fun migrateInternal(selector: Int, vararg args: Any?): Any? {
		if (selector % (ValueCache.current() xor 0xDAF37513.toInt()) != 3) {
			return null
		}
		val database: SupportSQLiteDatabase = args[0] as SupportSQLiteDatabase

		database.execSQL(CipherUtils.decode("", (KeyTable.current() xor 0x2349).toShort()))
		val firstKey = StateRegisters.current()
		val secondKey = StateRegisters.current()
		database.execSQL(SdkUtils.decode("",
				(firstKey.inv() and 0x2b9d or (0x2b9d.inv() and firstKey)).toShort(),
				(secondKey.inv() and 0x64e5 or (0x64e5.inv() and secondKey)).toShort()))
		val stateKey = StateSource.current()
		// This pattern is xnor, the inverse of stateKey xor 0x2647, and differs from the plain xor
		// keys used elsewhere.
		database.execSQL(StringCodec.decode("", (stateKey.inv() and 0x2647.inv() or (0x2647 and stateKey)).toShort()))
		database.execSQL(SdkUtils.decode("", (EntropySource.current() xor 0xffffe134.toInt()).toShort()))

		// Decodes the last SQL statement character by character
		val offsetKey = SeedSource.current()
		val offset = (offsetKey.inv() and 0x2584 or (0x2584.inv() and offsetKey)).toShort()
		val shiftKey = SeedSource.current()
		val shift = (shiftKey.inv() and 0x4e54 or (0x4e54.inv() and shiftKey)).toShort()
		// The array has a fixed size, so input longer than 134 characters would overflow it.
		val codes = IntArray(134)
		val cursor = CharCursor("")
		var index = 0
		while (cursor.hasNext()) {
			val ch = cursor.next()
			val charset = CharacterSet.forCodePoint(ch)
			val code = charset.toCode(ch)
			// The carry loop leaves offset + index in sum.
			var sum = offset.toInt()
			var carry = index
			while (carry != 0) {
				val partial = sum xor carry
				carry = (carry and sum) shl 1
				sum = partial
			}
			// (sum and code) + (code or sum) equals sum + code, so each output is code + offset +
			// index - shift.
			codes[index] = charset.fromCode((sum and code) + (code or sum) - shift)
			index++
		}
		database.execSQL(String(codes, 0, index))
		return null
	}
}
