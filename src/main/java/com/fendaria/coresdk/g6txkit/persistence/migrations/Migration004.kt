/*
 * Moves the Room schema from version 3 to 4 by building one SQL statement at run time and running
 * it with execSQL. The statement text, and on failure the error message, are each rebuilt
 * character by character from a StringCursor, with keys taken from RandomSource2 and ValueCache
 * and, for the message, KeyTable. Any exception from execSQL is rethrown as
 * DBInitError.FailedToInitializeDatabase, carrying the rebuilt message and the original cause.
 */
package com.fendaria.coresdk.g6txkit.persistence.migrations

import androidx.annotation.VisibleForTesting
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.fendaria.cgmfoundation.systemstate.DBInitError
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.ValueCache

/**
 * Migration for persisted objects
 */
@VisibleForTesting
object Migration004 : Migration(
  3,
  4
) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // Decode the migration statement
    val sqlKey = (RandomSource2.value() xor 0x5d2).toShort()
    val sqlStep = (RandomSource2.value() xor 0x65bb).toShort()
    // The cursor must yield no more than 58 characters, since each one is written at index
    // sqlLength of this array.
    val sqlChars = IntArray(58)
    val sqlCursor = StringCursor("")
    var sqlLength = 0
    while (sqlCursor.hasNext()) {
      val encoded = sqlCursor.next()
      val charSet = CharacterSet.forChar(encoded)
      val code = charSet.codeOf(encoded)
      // The shift depends on position: (index times sqlStep) xor sqlKey, added to the character's
      // code within its CharacterSet, so at index 0 the shift is just sqlKey.
      sqlChars[sqlLength] = charSet.charOf(((sqlLength * sqlStep) xor sqlKey.toInt()) + code)
      sqlLength++
    }
    val sql = String(sqlChars, 0, sqlLength)
    try {
      database.execSQL(sql)
    } catch (e: Exception) {
      // Decode the error message
      val messageKey = (ValueCache.value() xor 0x41fe).toShort()
      val messageStep = (ValueCache.value() xor 0x39c0).toShort()
      val messageChars = IntArray(39)
      val messageCursor = StringCursor("")
      var messageLength = 0
      while (messageCursor.hasNext()) {
        val encoded = messageCursor.next()
        val charSet = CharacterSet.forChar(encoded)
        val code = charSet.codeOf(encoded)
        val keys = KeyTable.keys
        // Keys cycle by index modulo their count; with four keys, message position 5 uses keys[1].
        val key = keys[messageLength % keys.size].toInt()
        val offset = messageKey + messageKey + messageLength * messageStep
        messageChars[messageLength] = charSet.charOf((key xor offset) + code)
        messageLength++
      }
      throw DBInitError.FailedToInitializeDatabase(String(messageChars, 0, messageLength), e)
    }
  }
}
