/*
 * Implements ShareAlertEventDAO on a Room database, for storing, reading and deleting
 * ShareAlertEventEntity rows. Each suspend method either hands a Callable to
 * CoroutinesRoom.execute directly, or passes its continuation to runSuspended. runSuspended picks
 * a branch from a key's remainder against a runtime constant and starts the matching Room call.
 * Writes and deletes run with Room's transaction flag set; the read does not. The Callable classes
 * in this package reach back into this object's public fields for the database, the insertion
 * adapter and the shared delete statement. SQL text and some column names are rebuilt from encoded
 * data at run time.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.fendaria.coresdk.cgmkit.persistence.RoomTypeConverter
import com.fendaria.coresdk.cgmkit.persistence.entities.ShareAlertEventEntity
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharDecoder
import com.fendaria.sdkutils.reflect.ConstantKeyB
import com.fendaria.sdkutils.reflect.ConstantKeyC
import com.fendaria.sdkutils.reflect.ConstantKeyD
import com.fendaria.sdkutils.reflect.IntSourceC
import com.fendaria.sdkutils.reflect.IntSourceE
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.StringDecoder
import com.fendaria.sdkutils.reflect.StringDecoder5
import com.fendaria.sdkutils.reflect.TextDecoder
import java.util.Collections
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class ShareAlertEventDAO_Impl(
  __db: RoomDatabase
) : ShareAlertEventDAO {
  /**
   * The database that every statement, transaction and CoroutinesRoom call in this DAO goes
   * through.
   */
  @JvmField
  public val __db: RoomDatabase

  /**
   * Used by InsertAlertEventCallable to compile the insert query once and bind each entity into
   * it.
   */
  @JvmField
  public val __insertionAdapterOfShareAlertEventEntity:
      EntityInsertionAdapter<ShareAlertEventEntity>

  /**
   * Reused by DeleteAllAlertEventsCallable through acquire and release, so its compiled statement
   * is shared across calls.
   */
  @JvmField
  public val __preparedStmtOfDeleteAllAlertEvents: SharedSQLiteStatement

  @JvmField
  public val __roomTypeConverter: RoomTypeConverter = RoomTypeConverter()
  init {
    this.__db = __db
    this.__insertionAdapterOfShareAlertEventEntity = object :
        EntityInsertionAdapter<ShareAlertEventEntity>(__db) {
      // Binds entity fields to positional parameters 1 to 6, and this order must match the
      // placeholders in createQuery. Each nullable string binds SQL NULL when it is absent, while
      // recordedTime is always bound as a long.
      public override fun bind(statement: SupportSQLiteStatement, value: ShareAlertEventEntity) {
        if (value.alertId == null) {
          statement.bindNull(1)
        }
        else {
          statement.bindString(1, value.alertId)
        }
        statement.bindLong(2, value.recordedTime)
        if (value.alertName == null) {
          statement.bindNull(3)
        }
        else {
          statement.bindString(3, value.alertName)
        }
        if (value.alertState == null) {
          statement.bindNull(4)
        }
        else {
          statement.bindString(4, value.alertState)
        }
        // sourceStream itself is read without a null check. Only its rawValue may be absent, in
        // which case parameter 5 gets NULL.
        value.sourceStream.rawValue?.let {
            _tmp ->
          statement.bindString(5, _tmp)
        } ?: statement.bindNull(5)
        if (value.txSw == null) {
          statement.bindNull(6)
        }
        else {
          statement.bindString(6, value.txSw)
        }
      }

      // The insert SQL is rebuilt at run time from a decoder and two keys derived from a runtime
      // constant.
      public override fun createQuery(): String = StringDecoder.decode("",
          (ConstantKeyD.getValue() xor 0x74d4).toShort(), (ConstantKeyD.getValue() xor 0x1255).toShort())
    }
    // The delete SQL is also rebuilt at run time. Because SharedSQLiteStatement compiles it
    // lazily, the decoding happens on first acquire, not here.
    this.__preparedStmtOfDeleteAllAlertEvents = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          StringDecoder5.decode("", (ConstantKeyD.getValue() xor 0xd27).toShort())
    }
  }

  // The remainder of the key against the runtime constant selects the branch to run.
  private fun runSuspended(callingId: Int, vararg arguments: Any?): Any? {
    // Each branch expects a specific argument layout and starts its suspend block on the caller's
    // continuation. It returns either the finished result or the suspension marker that
    // suspendCoroutineUninterceptedOrReturn passes back up.
    when (callingId % (ConstantKeyC.getValue() xor 0xdaf37513.toInt())) {
      4789 -> {
        // Argument layout is entity first, continuation second, which matches what
        // writeAlertEvents passes.
        val _argContinuation = arguments[1] as Continuation<Unit>
        val _block: suspend () -> Unit = {
          CoroutinesRoom.execute(__db, true, InsertAlertEventCallable(this, arguments[0]
              as ShareAlertEventEntity))
        }
        return _block.startCoroutineUninterceptedOrReturn(_argContinuation)
      }
      666 -> {
        // Here the continuation is the only argument, as deleteAllAlertEvents and readAlertEvents
        // pass it.
        val _argContinuation = arguments[0] as Continuation<Unit>
        val _block: suspend () -> Unit = {
          CoroutinesRoom.execute(__db, true, DeleteAllAlertEventsCallable(this))
        }
        return _block.startCoroutineUninterceptedOrReturn(_argContinuation)
      }
      3712 -> {
        val _argContinuation = arguments[0] as Continuation<List<ShareAlertEventEntity>?>
        val queryKey = (ConstantKeyB.getValue() xor 0x105f).toShort()
        val queryChars = IntArray(38)
        val queryCursor = CharCursor("")
        var queryLength = 0
        while (queryCursor.hasNext()) {
          val codePoint = queryCursor.next()
          val charDecoder = CharDecoder.forChar(codePoint)
          val value = charDecoder.decode(codePoint)
          // Each code point is raised by its position XOR the key, so with key k, position 3 is
          // raised by 3 xor k. The buffer holds at most 38 code points.
          queryChars[queryLength] = charDecoder.encode((queryLength xor queryKey.toInt()) + value)
          queryLength++
        }
        val _sql: String = String(queryChars, 0, queryLength)
        // The query is acquired with zero bind arguments. ReadAlertEventsCallable releases it back
        // to Room's pool in its finally block.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        val _cancellationSignal: CancellationSignal? = androidx.room.util.createCancellationSignal()
        val _block: suspend () -> List<ShareAlertEventEntity>? = {
          CoroutinesRoom.execute(__db, false, _cancellationSignal, ReadAlertEventsCallable(this, _statement))
        }
        return _block.startCoroutineUninterceptedOrReturn(_argContinuation)
      }
    }
    // Returned when no branch matches the key's remainder.
    return null
  }


  /**
   * Deletes the rows whose ids are in alertIdList. The SQL is built per call because the number of
   * placeholders follows the list size, so no shared statement is used.
   */
  public override suspend fun deleteAlertEvents(alertIdList: List<String>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call(): Unit = dispatch(193808) as Unit

    public fun dispatch(key: Int, vararg arguments: Any?): Any? =
        when (key % (ConstantKeyC.getValue() xor 0xdaf37513.toInt())) {
      1 -> {
        // The SQL is assembled as prefix, then one placeholder per id, then suffix. Room's
        // appendPlaceholders writes "?,?,?" for three ids and nothing for an empty list.
        val _stringBuilder: StringBuilder = androidx.room.util.newStringBuilder()
        val prefixKey = (ConstantKeyB.getValue() xor 0x7a35).toShort()
        val prefixChars = IntArray(56)
        val prefixCursor = CharCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
          val codePoint = prefixCursor.next()
          val charDecoder = CharDecoder.forChar(codePoint)
          val value = charDecoder.decode(codePoint)
          val keys = KeyTable.keys
          val mask = keys[prefixLength % keys.size]
          prefixChars[prefixLength] =
              charDecoder.encode(((prefixKey + prefixKey + prefixLength) xor mask.toInt()) + value)
          prefixLength++
        }
        _stringBuilder.append(String(prefixChars, 0, prefixLength))
        androidx.room.util.appendPlaceholders(_stringBuilder, alertIdList.size)
        val suffixBase = (IntSourceC.getValue() xor 0x463d).toShort()
        val suffixStep = (IntSourceC.getValue() xor 0x1493).toShort()
        val suffixChars = IntArray(1)
        val suffixCursor = CharCursor("")
        var suffixLength = 0
        while (suffixCursor.hasNext()) {
          val codePoint = suffixCursor.next()
          val charDecoder = CharDecoder.forChar(codePoint)
          val value = charDecoder.decode(codePoint)
          val keys = KeyTable.keys
          val mask = keys[suffixLength % keys.size]
          suffixChars[suffixLength] =
              charDecoder.encode(value - (mask.toInt() xor (suffixLength * suffixStep + suffixBase)))
          suffixLength++
        }
        val _sql: String = _stringBuilder.append(String(suffixChars, 0, suffixLength)).toString()
        val _stmt: SupportSQLiteStatement = __db.compileStatement(_sql)
        var _argIndex: Int = 1
        // Ids are bound in list order starting at index 1, so the nth id fills the nth
        // placeholder.
        for (_item in alertIdList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex)
          }
          else {
            _stmt.bindString(_argIndex, _item)
          }
          _argIndex++
        }
        // The update runs in its own transaction, which is rolled back if executeUpdateDelete
        // throws, because setTransactionSuccessful is then skipped.
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        }
        finally {
          __db.endTransaction()
        }
      }
      // Same delete, with the prefix taken from TextDecoder. Its suffix characters are each raised
      // by twice the key plus their position.
      328 -> {
        val _stringBuilder: StringBuilder = androidx.room.util.newStringBuilder()
        _stringBuilder.append(TextDecoder.decode("", (IntSourceE.getValue() xor 0x2207).toShort(),
            (IntSourceE.getValue() xor 0x2587).toShort()))
        androidx.room.util.appendPlaceholders(_stringBuilder, alertIdList.size)
        val suffixKey = (IntSourceC.getValue() xor 0x7e8f).toShort()
        val suffixChars = IntArray(1)
        val suffixCursor = CharCursor("")
        var suffixLength = 0
        while (suffixCursor.hasNext()) {
          val codePoint = suffixCursor.next()
          val charDecoder = CharDecoder.forChar(codePoint)
          val value = charDecoder.decode(codePoint)
          suffixChars[suffixLength] = charDecoder.encode(suffixKey + suffixKey + suffixLength + value)
          suffixLength++
        }
        val _sql: String = _stringBuilder.append(String(suffixChars, 0, suffixLength)).toString()
        val _stmt: SupportSQLiteStatement = __db.compileStatement(_sql)
        var _argIndex: Int = 1
        for (_item in alertIdList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex)
          }
          else {
            _stmt.bindString(_argIndex, _item)
          }
          _argIndex++
        }
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        }
        finally {
          __db.endTransaction()
        }
      }
      else -> null
    }
  })

  /**
   * The continuation goes to runSuspended, which starts the delete and returns either Unit or the
   * suspension marker.
   */
  public override suspend fun deleteAllAlertEvents(): Unit =
      suspendCoroutineUninterceptedOrReturn { _continuation -> runSuspended(82895, _continuation) }

  /**
   * Suspends until the read branch of runSuspended delivers the mapped list of entities.
   */
  public override suspend fun readAlertEvents(): List<ShareAlertEventEntity> =
      suspendCoroutineUninterceptedOrReturn { _continuation -> runSuspended(468064, _continuation) }

  /**
   * The entity is passed ahead of the continuation, the order runSuspended's insert branch reads
   * them in.
   */
  public override suspend fun writeAlertEvents(alertEventEntity: ShareAlertEventEntity): Unit =
      suspendCoroutineUninterceptedOrReturn { _continuation ->
        runSuspended(24137, alertEventEntity, _continuation)
      }

  /**
   * Public entry that forwards a key and its arguments unchanged to runSuspended.
   */
  public fun dispatch(key: Int, vararg arguments: Any?): Any? = runSuspended(key, *arguments)
  companion object {
    // Tells Room this DAO needs no extra type-converter classes.
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = Collections.emptyList<Class<*>>()
  }

}
