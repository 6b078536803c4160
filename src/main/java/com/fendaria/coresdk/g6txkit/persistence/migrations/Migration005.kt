/*
 * Moves the Room schema from version 4 to 5 by running one SQL statement produced by
 * StringDecoder.decode from two SeedTable values. The failure message is rebuilt before the
 * statement runs, from a StringCursor with keys from EntropySource. Both SQLiteException and any
 * other Exception from execSQL become DBInitError.FailedToInitializeDatabase with that message and
 * the cause.
 */
package com.fendaria.coresdk.g6txkit.persistence.migrations

import android.database.sqlite.SQLiteException
import androidx.annotation.VisibleForTesting
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.fendaria.cgmfoundation.systemstate.DBInitError
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.StringDecoder

@VisibleForTesting
object Migration005 : Migration(
  4,
  5
) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // Decode the error message
    val messageKey = (EntropySource.value() xor 0x783a).toShort()
    val messageOffset = (EntropySource.value() xor 0x4397).toShort()
    val messageChars = IntArray(39)
    val messageCursor = StringCursor("")
    var messageLength = 0
    while (messageCursor.hasNext()) {
      val encoded = messageCursor.next()
      val charSet = CharacterSet.forChar(encoded)
      val code = charSet.codeOf(encoded)
      // The shift grows by one per position, so index 2 adds 2 more to the character's code than
      // index 0.
      messageChars[messageLength] = charSet.charOf(messageKey + messageLength + code + messageOffset)
      messageLength++
    }
    val failedToRunMigration = String(messageChars, 0, messageLength)
    val firstSeed = SeedTable.value()
    // The first read feeds the first decode key and the second read the second.
    val secondSeed = SeedTable.value()
    val sql = StringDecoder.decode(
      "",
      (firstSeed xor 0x6cae).inv().toShort(),
      (secondSeed xor 0xd07).inv().toShort()
    )
    try {
      database.execSQL(sql)
    } catch (sqle: SQLiteException) {
      throw DBInitError.FailedToInitializeDatabase(failedToRunMigration, sqle)
    } catch (e: Exception) {
      throw DBInitError.FailedToInitializeDatabase(failedToRunMigration, e)
    }
  }
}
