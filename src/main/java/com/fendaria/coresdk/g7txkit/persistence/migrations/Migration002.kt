/*
 * Room migration from schema version 1 to 2 that runs three SQL statements against the database,
 * in order. The first two statements are built at run time: a cursor walks the code points of an
 * input string, each code point is shifted inside its character set by a key and by its position,
 * and the results fill an int array that becomes the statement text. The third statement comes
 * from a single call. Any exception during these steps is rethrown as
 * DBInitError.FailedToInitializeDatabase, with the original as its cause.
 */
package com.fendaria.coresdk.g7txkit.persistence.migrations

import android.database.sqlite.SQLiteException
import androidx.annotation.VisibleForTesting
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.fendaria.cgmfoundation.systemstate.DBInitError
import com.fendaria.sdkutils.reflect.___15
import com.fendaria.sdkutils.reflect._u1ac5u1acd
import com.fendaria.sdkutils.reflect._u1ac9__2
import com.fendaria.sdkutils.reflect._u1ad8u1ada
import com.fendaria.sdkutils.reflect.u861_
import com.fendaria.sdkutils.reflect.u868u861
import com.fendaria.sdkutils.reflect.u872u1ada

@VisibleForTesting
internal object Migration002 : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Computed before the try block so both catch clauses can use it; an exception thrown here
        // escapes without being wrapped.
        val errorReason = _u1ac5u1acd.`_᫏`("", (u861_.`ࡡ`() xor 0xffffb5b6.toInt()).toShort())
        try {
            val firstKey = (_u1ad8u1ada.`ࡡ`() xor 0x7733).toShort()
            // The array holds at most 92 code points. A longer input overflows it, and the generic
            // catch below wraps that exception like any other.
            val firstCodes = IntArray(92)
            val firstCursor = u868u861("")
            var firstLength = 0
            while (firstCursor.`ࡳ`()) {
                val codePoint = firstCursor.`_ᫎ`()
                val charSet = _u1ac9__2.`___58`(codePoint)
                // The shift is three times firstKey plus the position, so each character moves one
                // step further than the one before it. For example, index 0 adds 3*firstKey and
                // index 2 adds 3*firstKey+2.
                firstCodes[firstLength] =
                    charSet.`_ᫀ_6`(charSet.`ࡨ`(codePoint) + firstKey + firstKey + firstKey + firstLength)
                firstLength++
            }
            // Only the first firstLength slots were filled, so only they become the statement.
            val firstStatement = String(firstCodes, 0, firstLength)
            db.execSQL(firstStatement)
            val secondKey = (u872u1ada.`ࡡ`() xor 0x5e5f).toShort()
            val secondOffset = (u872u1ada.`ࡡ`() xor 0x6e56).toShort()
            val secondCodes = IntArray(85)
            val secondCursor = u868u861("")
            var secondLength = 0
            while (secondCursor.`ࡳ`()) {
                val codePoint = secondCursor.`_ᫎ`()
                val charSet = _u1ac9__2.`___58`(codePoint)
                secondCodes[secondLength] =
                    charSet.`_ᫀ_6`(charSet.`ࡨ`(codePoint) - (secondKey + secondLength) - secondOffset)
                secondLength++
            }
            val secondStatement = String(secondCodes, 0, secondLength)
            db.execSQL(secondStatement)
            val thirdStatement = `___15`.`ࡡ`("", (u861_.`ࡡ`() xor 0x1ba6.inv()).toShort())
            db.execSQL(thirdStatement)
        } catch (e: SQLiteException) {
            throw DBInitError.FailedToInitializeDatabase(errorReason, e)
        } catch (e: Exception) {
            throw DBInitError.FailedToInitializeDatabase(errorReason, e)
        }
    }
}
