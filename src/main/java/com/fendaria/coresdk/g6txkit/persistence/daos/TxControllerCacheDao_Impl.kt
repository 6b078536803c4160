/*
 * Implements the cache DAO over a RoomDatabase. It holds the database, one RoomTypeConverter and
 * insertion adapters for the record and command entities, and separate task objects reach these
 * through the companion accessors. readCache and writeCache each hand their task to
 * CoroutinesRoom.execute with the transaction flag set. loadClientCommands fills a caller-supplied
 * map from command key to list, in chunks small enough for the bind-parameter limit. The query
 * text and a column name come from decodeText calls at runtime rather than being written inline.
 */
package com.fendaria.coresdk.g6txkit.persistence.daos

import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndex
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import android.database.Cursor

import androidx.collection.ArrayMap
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

import com.fendaria.coresdk.g6txkit.persistence.RoomTypeConverter
import com.fendaria.coresdk.g6txkit.persistence.entities.TxClientCommandEntity
import com.fendaria.coresdk.g6txkit.persistence.entities.TxControllerCacheEntity
import com.fendaria.coresdk.g6txkit.persistence.entities.TxControllerCacheWithClientCommands
import com.fendaria.coresdk.transmitter.command.SensorCode
import com.fendaria.sdkutils.reflect.ArchiveScanner
import com.fendaria.sdkutils.reflect.CacheInsertTask
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.CipherStreamLoader
import com.fendaria.sdkutils.reflect.ColumnNameKey
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.QueryPrefixKey
import com.fendaria.sdkutils.reflect.QuerySuffixKey
import com.fendaria.sdkutils.reflect.ReadQueryKey
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.TxClientCommandInsertAdapter
import com.fendaria.sdkutils.reflect.TxControllerCacheCallable
import com.fendaria.sdkutils.reflect.TxControllerCacheInsertAdapter

@Suppress("CAST_NEVER_SUCCEEDS", "SENSELESS_COMPARISON", "UNCHECKED_CAST")
internal class TxControllerCacheDao_Impl(
  __db: RoomDatabase
) : TxControllerCacheDao() {
  private val __db: RoomDatabase

  private val __typeConverter: RoomTypeConverter

  private val __insertionAdapterOfTxControllerCacheEntity: EntityInsertionAdapter<TxControllerCacheEntity>

  private val __insertionAdapterOfTxClientCommandEntity: EntityInsertionAdapter<TxClientCommandEntity>
  /**
   * The converter is assigned before the adapters are built, so it already exists when each
   * adapter is handed this. The command adapter is cast to the entity-typed adapter.
   */
  init {
    this.__db = __db
    this.__typeConverter = RoomTypeConverter()
    this.__insertionAdapterOfTxControllerCacheEntity = TxControllerCacheInsertAdapter(this, __db)
    this.__insertionAdapterOfTxClientCommandEntity =
        TxClientCommandInsertAdapter(this, __db) as EntityInsertionAdapter<TxClientCommandEntity>
  }

  internal override suspend fun readCache(): TxControllerCacheWithClientCommands? {
    // The query text comes from decodeText with two shorts derived from ReadQueryKey. The
    // statement is acquired with zero bind arguments.
    val _sql: String = ReflectiveDispatcher.decodeText("", (ReadQueryKey.value() xor 0x59ac).toShort(),
        (ReadQueryKey.value() xor 0x563).toShort())
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The true flag runs the callable inside a transaction, which matches the @Transaction on the
    // abstract declaration. The cancellation signal lets a cancelled coroutine abort the query.
    // The result is cast to the nullable relation type.
    return CoroutinesRoom.execute(__db, true, createCancellationSignal(),
        TxControllerCacheCallable(this, _statement)) as TxControllerCacheWithClientCommands?
  }

  /**
   * Both the record and its command list go to CacheInsertTask, which runs inside one transaction
   * so they are stored together.
   */
  internal override suspend fun writeCache(cacheEntity: TxControllerCacheEntity,
      commands: List<TxClientCommandEntity>): Unit = CoroutinesRoom.execute(__db, true,
      CacheInsertTask(this, cacheEntity, commands)) as Unit

  /**
   * Adds to each list in _map the command rows whose key column matches that map key, mutating the
   * lists in place. An empty map returns at once without querying.
   */
  private fun loadClientCommands(_map: ArrayMap<String, ArrayList<TxClientCommandEntity>?>) {
    val __keySet: Set<String> = _map.keys
    if (__keySet.isEmpty()) {
      return
    }
    // Above 999 keys the map is split into chunks of 999, and each chunk is loaded by a recursive
    // call, so no query exceeds 999 bind parameters. For example, 2500 keys give calls of 999 and
    // 999 inside the loop and 502 after it. The chunk map holds the same list objects as _map, so
    // rows added per chunk land in the caller's lists.
    if (_map.size > 999) {
      val _tmpInnerMap: ArrayMap<String, ArrayList<TxClientCommandEntity>?> =
          ArrayMap<String, ArrayList<TxClientCommandEntity>?>(999)
      var _tmpIndex: Int = 0
      var _mapIndex: Int = 0
      var _limit: Int = _map.size
      while (_tmpIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex))
        _tmpIndex++
        _mapIndex++
        if (_mapIndex == 999) {
          loadClientCommands(_tmpInnerMap)
          _tmpInnerMap.clear()
          _mapIndex = 0
        }
      }
      if (_mapIndex > 0) {
        loadClientCommands(_tmpInnerMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    // The statement prefix is decoded one code point at a time.
    val _prefixKey: Short = (QueryPrefixKey.value() xor 0x4291).toShort()
    val _prefixCodePoints: IntArray = IntArray(145)
    val _prefixCursor: StringCursor = StringCursor("")
    var _prefixLength: Int = 0
    while (_prefixCursor.hasNext()) {
      val _codePoint: Int = _prefixCursor.next()
      val _charSet: CharacterSet = CharacterSet.forCodePoint(_codePoint)
      val _value: Int = _charSet.toValue(_codePoint)
      val _keys: ShortArray = KeyTable.keys
      // The shift for each position mixes a KeyTable entry, chosen by position modulo the table
      // size, with the prefix key offset by that position.
      val _shift: Int = _keys[_prefixLength % _keys.size].toInt() xor (_prefixKey + _prefixLength)
      _prefixCodePoints[_prefixLength] = _charSet.fromValue(_value - _shift)
      _prefixLength++
    }
    _stringBuilder.append(String(_prefixCodePoints, 0, _prefixLength))
    val _inputSize: Int = __keySet.size
    // One placeholder per key follows the prefix, and the decoded suffix then closes the
    // statement.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(ArchiveScanner.decodeText("", (QuerySuffixKey.value() xor 0x2a21).toShort(),
        (QuerySuffixKey.value() xor 0x1f85).toShort()))
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize)
    // Bind indexes start at 1, so the n-th key in set order fills the n-th placeholder.
    var _argIndex: Int = 1
    for (_item: String in __keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _item)
      }
      _argIndex++
    }
    // The lookup runs without copying the database and without a cancellation signal.
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      val _itemKeyIndex: Int = getColumnIndex(_cursor,
          CipherStreamLoader.decodeText("", (ColumnNameKey.value() xor 0x76c5).toShort()))
      // If the key column is absent from the result, the method returns and leaves every list
      // unchanged. The finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_cursor.moveToNext()) {
        val _tmpKey: String?
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex)
        }
        // Rows with a null key, or with a key not present in _map, are skipped.
        if (_tmpKey != null) {
          val _tmpRelation: ArrayList<TxClientCommandEntity>? = _map.get(_tmpKey)
          if (_tmpRelation != null) {
            val _item_1: TxClientCommandEntity
            val _tmpId: Long
            // The remaining fields are read by fixed column positions 0 to 6, so the statement's
            // column order must match these indexes.
            _tmpId = _cursor.getLong(0)
            val _tmpTransmitterSerialNumber: String?
            if (_cursor.isNull(1)) {
              _tmpTransmitterSerialNumber = null
            } else {
              _tmpTransmitterSerialNumber = _cursor.getString(1)
            }
            val _tmpStartPacketIndex: Byte
            // The stored short is narrowed to a byte, so values outside -128..127 wrap; for
            // example, 200 becomes -56.
            _tmpStartPacketIndex = _cursor.getShort(2).toByte()
            val _tmpTransmitterId: SensorCode?
            val _tmp: String?
            if (_cursor.isNull(3)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(3)
            }
            _tmpTransmitterId = __typeConverter.toSensorCode(_tmp)
            val _tmpBase64Data: String?
            if (_cursor.isNull(4)) {
              _tmpBase64Data = null
            } else {
              _tmpBase64Data = _cursor.getString(4)
            }
            val _tmpCommandIdToRespond: Int?
            if (_cursor.isNull(5)) {
              _tmpCommandIdToRespond = null
            } else {
              _tmpCommandIdToRespond = _cursor.getInt(5)
            }
            // checkNotNull throws IllegalStateException when the serial-number or base64-data
            // column is null, which aborts the whole load.
            _item_1 = TxClientCommandEntity(_tmpId,checkNotNull(_tmpTransmitterSerialNumber),_tmpStartPacketIndex,_tmpTransmitterId,checkNotNull(_tmpBase64Data),_tmpCommandIdToRespond)
            // recordId is not a constructor argument, so it is set afterwards from column 6.
            _item_1.recordId = _cursor.getLong(6)
            _tmpRelation.add(_item_1)
          }
        }
      }
    } finally {
      // Closing in finally releases the cursor on early return or exception.
      _cursor.close()
    }
  }

  /** The type converter, as the insertion adapters read it. */
  internal val converters: RoomTypeConverter
    get() = __typeConverter

  public companion object {
    /**
     * Reports that no extra converter classes are required.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()

    // Accessors by which the query and insert tasks reach this DAO's database, converter,
    // insertion adapters and relation loader.
    @JvmStatic
    fun getDatabase(dao: TxControllerCacheDao_Impl): RoomDatabase = dao.__db

    /**
     * Returns the same database field as getDatabase.
     */
    @JvmStatic
    fun accessDatabase(dao: TxControllerCacheDao_Impl): RoomDatabase = dao.__db

    @JvmStatic
    fun getRoomTypeConverter(dao: TxControllerCacheDao_Impl): RoomTypeConverter = dao.__typeConverter

    /**
     * Returns the same converter instance as getRoomTypeConverter.
     */
    @JvmStatic
    fun getSensorConverter(dao: TxControllerCacheDao_Impl): RoomTypeConverter = dao.__typeConverter

    @JvmStatic
    fun accessEntityInsertionAdapter(dao: TxControllerCacheDao_Impl):
        EntityInsertionAdapter<TxControllerCacheEntity> = dao.__insertionAdapterOfTxControllerCacheEntity

    @JvmStatic
    fun accessItemInsertionAdapter(dao: TxControllerCacheDao_Impl):
        EntityInsertionAdapter<TxClientCommandEntity> = dao.__insertionAdapterOfTxClientCommandEntity

    /**
     * This is the only path by which the task objects reach the private loader, and the map passed
     * in is filled in place.
     */
    @JvmStatic
    fun fetchClientCommands(dao: TxControllerCacheDao_Impl,
        map: ArrayMap<String, ArrayList<TxClientCommandEntity>?>) {
      dao.loadClientCommands(map)
    }
  }
}
