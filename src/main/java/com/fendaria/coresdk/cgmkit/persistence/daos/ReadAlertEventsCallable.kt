/*
 * Reads rows from a cursor over the given RoomSQLiteQuery and turns each row into a
 * ShareAlertEventEntity, as a Callable for Room's coroutine executor. call() passes a fixed key to
 * dispatch, and the key's remainder against a runtime constant selects the single listed branch.
 * That branch resolves six column indexes once, with some column names rebuilt at run time. It
 * then walks the cursor, and finally closes the cursor and releases the query whether or not
 * mapping succeeded.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.SourceStream
import com.fendaria.coresdk.cgmkit.persistence.entities.ShareAlertEventEntity
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharDecoder
import com.fendaria.sdkutils.reflect.ConstantKeyC
import com.fendaria.sdkutils.reflect.ConstantKeyD
import com.fendaria.sdkutils.reflect.ConstantKeyF
import com.fendaria.sdkutils.reflect.IntSourceC
import com.fendaria.sdkutils.reflect.LabelDecoder
import com.fendaria.sdkutils.reflect.PhraseDecoder
import com.fendaria.sdkutils.reflect.StringDecoderB2
import com.fendaria.sdkutils.reflect.WordDecoder
import java.util.ArrayList
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
public class ReadAlertEventsCallable(
  @JvmField public val dao: ShareAlertEventDAO_Impl, 
  @JvmField public val statement: RoomSQLiteQuery) :
    Callable<List<ShareAlertEventEntity>?> {
  public override fun call(): List<ShareAlertEventEntity>? =
      dispatch(237341) as List<ShareAlertEventEntity>?

  public fun dispatch(key: Int, vararg arguments: Any?): Any? =
      when(key % (ConstantKeyC.getValue() xor 0xdaf37513.toInt())) {
    328 -> {
      // The query runs on the DAO's database without a cancellation signal. The false argument
      // tells Room not to copy the cursor into memory first.
      val _cursor: Cursor = androidx.room.util.query(dao.__db, statement, false, null)
      try {
        // Room's getColumnIndexOrThrow throws IllegalArgumentException when the result set lacks
        // the named column, so a schema mismatch fails here before any row is read.
        val _cursorIndexOfAlertId: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, 
            WordDecoder.decode("", (IntSourceC.getValue() xor 0x6b4).toShort()))
        val _cursorIndexOfRecordedTime: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, 
            LabelDecoder.decode("", (ConstantKeyF.getValue() xor 0x406d).inv().toShort()))
        val _cursorIndexOfAlertName: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, 
            PhraseDecoder.decode("", (ConstantKeyC.getValue() xor 0x33e8).toShort(),
                (ConstantKeyC.getValue() xor 0xab1).toShort()))
        // The column name is rebuilt one code point at a time: the character at position i is
        // lowered by three times this key plus i. With a key k, position 0 drops by 3k and
        // position 2 by 3k+2. The buffer holds at most 11 code points.
        val alertStateKey = (ConstantKeyD.getValue() xor 0x43aa).toShort()
        val alertStateChars = IntArray(11)
        val alertStateCursor = CharCursor("")
        var alertStateLength = 0
        while (alertStateCursor.hasNext()) {
          val codePoint = alertStateCursor.next()
          val charDecoder = CharDecoder.forChar(codePoint)
          val value = charDecoder.decode(codePoint)
          // Each code point is decoded and re-encoded by the CharDecoder chosen for that same code
          // point, so the offset is applied in that decoder's value space.
          alertStateChars[alertStateLength] =
              charDecoder.encode(value - (alertStateKey + alertStateKey + alertStateKey + alertStateLength))
          alertStateLength++
        }
        val _cursorIndexOfAlertState: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, 
            String(alertStateChars, 0, alertStateLength))
        // Same scheme as above, but each position is lowered by twice the key plus its index, into
        // a buffer of at most 13 code points.
        val sourceStreamKey = (IntSourceC.getValue() xor 0x40a).toShort()
        val sourceStreamChars = IntArray(13)
        val sourceStreamCursor = CharCursor("")
        var sourceStreamLength = 0
        while (sourceStreamCursor.hasNext()) {
          val codePoint = sourceStreamCursor.next()
          val charDecoder = CharDecoder.forChar(codePoint)
          val value = charDecoder.decode(codePoint)
          sourceStreamChars[sourceStreamLength] =
              charDecoder.encode(value - (sourceStreamKey + sourceStreamKey + sourceStreamLength))
          sourceStreamLength++
        }
        val _cursorIndexOfSourceStream: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, 
            String(sourceStreamChars, 0, sourceStreamLength))
        val _cursorIndexOfTxSw: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, 
            StringDecoderB2.decode("", (ConstantKeyD.getValue() xor 0x1c4f).toShort(),
                (ConstantKeyD.getValue() xor 0x6fb5).toShort()))
        // The list is presized to the cursor's row count, and rows are added in cursor order.
        val _result: MutableList<ShareAlertEventEntity> = ArrayList(_cursor.getCount())
        while (_cursor.moveToNext()) {
          val _item: ShareAlertEventEntity
          val _tmpAlertId: String?
          if (_cursor.isNull(_cursorIndexOfAlertId)) {
            _tmpAlertId = null
          }
          else {
            _tmpAlertId = _cursor.getString(_cursorIndexOfAlertId)
          }
          val _tmpRecordedTime: Long
          // recordedTime is read without a null check, unlike the string columns around it.
          _tmpRecordedTime = _cursor.getLong(_cursorIndexOfRecordedTime)
          val _tmpAlertName: String?
          if (_cursor.isNull(_cursorIndexOfAlertName)) {
            _tmpAlertName = null
          }
          else {
            _tmpAlertName = _cursor.getString(_cursorIndexOfAlertName)
          }
          val _tmpAlertState: String?
          if (_cursor.isNull(_cursorIndexOfAlertState)) {
            _tmpAlertState = null
          }
          else {
            _tmpAlertState = _cursor.getString(_cursorIndexOfAlertState)
          }
          val _tmpSourceStream: SourceStream
          val _tmp: String?
          if (_cursor.isNull(_cursorIndexOfSourceStream)) {
            _tmp = null
          }
          else {
            _tmp = _cursor.getString(_cursorIndexOfSourceStream)
          }
          // A NULL in the source stream column reaches !! and throws NullPointerException, so that
          // column must always be filled. Otherwise the raw string is mapped through
          // SourceStream.fromRawValue.
          _tmpSourceStream = SourceStream.fromRawValue(_tmp!!)
          val _tmpTxSw: String?
          if (_cursor.isNull(_cursorIndexOfTxSw)) {
            _tmpTxSw = null
          }
          else {
            _tmpTxSw = _cursor.getString(_cursorIndexOfTxSw)
          }
          // The alert id, alert name and alert state also go through !!, so a NULL in any of them
          // aborts the whole read. txSw is the only field passed through as nullable.
          _item = ShareAlertEventEntity(_tmpAlertId!!,_tmpRecordedTime,_tmpAlertName!!,_tmpAlertState!!,_tmpSourceStream,_tmpTxSw)
          _result.add(_item)
        }
        _result
      }
      finally {
        // Closing the cursor and releasing the pooled RoomSQLiteQuery happen even on failure. Once
        // call() returns, the statement must not be reused.
        _cursor.close()
        statement.release()
      }
    }
    else -> null
  }
}
