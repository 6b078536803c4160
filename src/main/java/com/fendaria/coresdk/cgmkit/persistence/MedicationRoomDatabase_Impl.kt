/*
 * Sets up and runs the Room database for medication data. createOpenHelper builds a RoomOpenHelper
 * around an anonymous delegate and hands it to the configured factory. The DAO getters,
 * type-converter map, auto-migration spec set, invalidation tracker and table clearing all go
 * through dispatchCore. dispatchCore picks a branch from the remainder of the op code against a
 * value computed at runtime from DispatchKey, so which branch an override reaches depends on that
 * value and not on the literal alone. The delegate does the same for its lifecycle hooks, which
 * run schema statements, notify callbacks and compare the expected schema with the live file. Most
 * strings are rebuilt one character at a time from a keyed shift before use.
 */
package com.fendaria.coresdk.cgmkit.persistence

import android.database.Cursor
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.FtsTableInfo
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import com.fendaria.coresdk.cgmkit.persistence.daos.MedicationDataDao
import com.fendaria.coresdk.cgmkit.persistence.daos.MedicationDataDao_Impl
import com.fendaria.coresdk.cgmkit.persistence.daos.MedicationDataFtsDao
import com.fendaria.coresdk.cgmkit.persistence.daos.MedicationDataFtsDao_Impl
import com.fendaria.sdkutils.reflect.BiasSource
import com.fendaria.sdkutils.reflect.BlockDecoder
import com.fendaria.sdkutils.reflect.CharCodec
import com.fendaria.sdkutils.reflect.DispatchKey
import com.fendaria.sdkutils.reflect.IndexDecoder
import com.fendaria.sdkutils.reflect.MaskDecoder
import com.fendaria.sdkutils.reflect.MaskSource
import com.fendaria.sdkutils.reflect.NoiseSource
import com.fendaria.sdkutils.reflect.OffsetDecoder
import com.fendaria.sdkutils.reflect.OffsetSource
import com.fendaria.sdkutils.reflect.PairDecoder
import com.fendaria.sdkutils.reflect.SaltSource
import com.fendaria.sdkutils.reflect.SeedSource
import com.fendaria.sdkutils.reflect.ShiftSource
import com.fendaria.sdkutils.reflect.SingleKeyDecoder
import com.fendaria.sdkutils.reflect.SpanDecoder
import com.fendaria.sdkutils.reflect.StepDecoder
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.StringTable
import com.fendaria.sdkutils.reflect.TextDecoder
import com.fendaria.sdkutils.reflect.WideDecoder

/**
 * Concrete MedicationRoomDatabase whose overrides pass a fixed op literal and their arguments to
 * dispatchCore and cast the result to the declared type. A branch that returns null or another
 * type makes that cast throw.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
public class MedicationRoomDatabase_Impl : MedicationRoomDatabase() {
  @Volatile
  @JvmField
  public var _medicationDataDao: MedicationDataDao? = null


  /**
   * Same double-checked cache as _medicationDataDao, for the FTS DAO. Both fields use this
   * instance as their monitor.
   */
  @Volatile
  @JvmField
  public var _medicationDataFtsDao: MedicationDataFtsDao? = null


  /**
   * The DatabaseConfiguration becomes params[0]. The reached branch must return a
   * SupportSQLiteOpenHelper for the cast to succeed.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
      dispatchCore(120940, config) as SupportSQLiteOpenHelper

  // Every member is routed through here; the op code is reduced by a runtime key to select the case.
  // All SQL and schema strings are decoded at runtime from obfuscated tables.
  private fun dispatchCore(op: Int, vararg params: Any?): Any? = when (val code = op % (DispatchKey.value() xor 0xDAF37513.toInt())) {
    15 -> {
      val config = params[0] as DatabaseConfiguration
      // Schema version 1. Each hook passes its database to dispatchDelegate with its own op
      // literal, so the hook-to-branch mapping rests on the same runtime divisor as dispatchCore.
      val _openDelegate = object : RoomOpenHelper.Delegate(1) {
        public override fun createAllTables(db: SupportSQLiteDatabase) {
          dispatchDelegate(295059, db)
        }

        public override fun dropAllTables(db: SupportSQLiteDatabase) {
          dispatchDelegate(295060, db)
        }

        public override fun onCreate(db: SupportSQLiteDatabase) {
          dispatchDelegate(280550, db)
        }

        public override fun onOpen(db: SupportSQLiteDatabase) {
          dispatchDelegate(53212, db)
        }

        public override fun onPreMigrate(db: SupportSQLiteDatabase) {
          dispatchDelegate(9681, db)
        }

        public override fun onPostMigrate(db: SupportSQLiteDatabase) {
          dispatchDelegate(159627, db)
        }

        // The cast needs a ValidationResult. Only the schema-comparison branch returns one; every
        // other branch ends in the final return null.
        public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult = dispatchDelegate(478871, db) as RoomOpenHelper.ValidationResult

        // Passthrough that lets a holder of this object reach any delegate branch with its own op
        // and params.
        public fun handle(op: Int, vararg params: Any?): Any? = dispatchDelegate(op, *params)

        // Uses the same key expression as dispatchCore. Branches that only run statements or
        // callbacks finish the when as a statement and return null. The validation branch returns
        // from inside its own body.
        private fun dispatchDelegate(op: Int, vararg params: Any?): Any? {
          when (op % (DispatchKey.value() xor 0xDAF37513.toInt())) {
            // Runs the decoded statements one after another in this fixed order on the given
            // database. An exception from any execSQL stops the remaining ones, and those already
            // run stay applied unless the caller holds a transaction.
            2 -> {
              val db = params[0] as SupportSQLiteDatabase
              // toShort keeps only the low 16 bits of the xor, so the decoder's key is that
              // truncated value, sign-extended wherever it is later widened to Int.
              db.execSQL(SingleKeyDecoder.decode("", (OffsetSource.value() xor 0x10b7).toShort()))
              // _pairKey and _pairMask are two separate reads of SaltSource.value(), each xored
              // with its own constant before truncation.
              val _pairKey = (SaltSource.value() xor 0xffff82d4.toInt()).toShort()
              val _pairMask = SaltSource.value()
              db.execSQL(BlockDecoder.decodePair("", _pairKey, (_pairMask xor 0xffffe958.toInt()).toShort()))
              db.execSQL(StringTable.decodeKeyed("", (ShiftSource.value() xor 0x2670).toShort()))
              db.execSQL(run {
                val key = (SaltSource.value() xor 0xfffff072.toInt()).toShort()
                val step = (SaltSource.value() xor 0xffffb1f5.toInt()).toShort()
                // Each char is turned into a value by its CharCodec, reduced by (position*step)
                // xor key, and converted back. With key 3 and step 2, positions 0, 1 and 2
                // subtract 3, 1 and 7. The 172-slot buffer caps the output, so a longer input
                // would index past its end.
                val chars = IntArray(172)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                  val c = cursor.next()
                  val codec = CharCodec.forChar(c)
                  chars[count] = codec.fromValue(codec.toValue(c) - ((count * step) xor key.toInt()))
                  count++
                }
                // Only the first count slots become the string, so unused buffer space is dropped.
                String(chars, 0, count)
              })
              db.execSQL(run {
                val key = (ShiftSource.value() xor 0x2198).toShort()
                val chars = IntArray(172)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                  val c = cursor.next()
                  val codec = CharCodec.forChar(c)
                  // The reduction is key xor position. With key 4, positions 0 to 3 subtract 4, 5,
                  // 6 and 7.
                  chars[count] = codec.fromValue(codec.toValue(c) - (key.toInt() xor count))
                  count++
                }
                String(chars, 0, count)
              })
              db.execSQL(TextDecoder.decode("", (DispatchKey.value() xor 0x7e10).toShort()))
              db.execSQL(run {
                val start = (SaltSource.value() xor 0xffff8853.toInt()).toShort()
                val bias = (SaltSource.value() xor 0xffffd6c1.toInt()).toShort()
                val chars = IntArray(242)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                  val c = cursor.next()
                  val codec = CharCodec.forChar(c)
                  // Adds start plus position and subtracts bias. With start 10 and bias 12,
                  // position 0 shifts by -2 and position 5 by +3.
                  chars[count] = codec.fromValue(codec.toValue(c) + (start + count) - bias)
                  count++
                }
                String(chars, 0, count)
              })
              db.execSQL(StringTable.decodeMasked("", (ShiftSource.value() xor 0x23f0).toShort()))
              db.execSQL(run {
                val key = (SaltSource.value() xor 0xffff9c0c.toInt()).toShort()
                val chars = IntArray(106)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                  val c = cursor.next()
                  val codec = CharCodec.forChar(c)
                  // Short + Short widens to Int, so key + key + count cannot wrap at 16 bits. With
                  // key 7, position 0 subtracts 14 and position 3 subtracts 17.
                  chars[count] = codec.fromValue(codec.toValue(c) - (key + key + count))
                  count++
                }
                String(chars, 0, count)
              })
            }
            // mDatabase is assigned before internalInitInvalidationTracker so the tracker is set
            // up on this same connection. Registered callbacks then get onOpen; when mCallbacks is
            // null, none run.
            5 -> {
              val db = params[0] as SupportSQLiteDatabase
              this@MedicationRoomDatabase_Impl.mDatabase = db
              this@MedicationRoomDatabase_Impl.internalInitInvalidationTracker(db)
              val _callbacks = this@MedicationRoomDatabase_Impl.mCallbacks
              if (_callbacks != null) {
                for (_callback in _callbacks) {
                  _callback.onOpen(db)
                }
              }
            }
            // Only forwards onCreate to the registered callbacks; no statement runs against the
            // schema here.
            4 -> {
              val _db = params[0] as SupportSQLiteDatabase
              val _callbacks = this@MedicationRoomDatabase_Impl.mCallbacks
              if (_callbacks != null) {
                for (_callback in _callbacks) {
                  _callback.onCreate(_db)
                }
              }
            }
            7 -> {
              val _db = params[0] as SupportSQLiteDatabase
              // Room's dropFtsSyncTriggers removes the triggers Room uses to keep FTS tables in
              // step with their content tables.
              dropFtsSyncTriggers(_db)
            }
            // Runs three character-loop statements and then one WideDecoder statement, in that
            // order.
            6 -> {
              val _db = params[0] as SupportSQLiteDatabase
              _db.execSQL(run {
                val start = (SaltSource.value() xor 0xffffde0b.toInt()).toShort()
                val bias = (SaltSource.value() xor 0xffff87b4.toInt()).toShort()
                val chars = IntArray(172)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                  val c = cursor.next()
                  val codec = CharCodec.forChar(c)
                  // Subtracts start plus position and adds bias. With start 10 and bias 12,
                  // position 0 shifts by +2 and position 5 by -3.
                  chars[count] = codec.fromValue(codec.toValue(c) - (start + count) + bias)
                  count++
                }
                String(chars, 0, count)
              })
              _db.execSQL(run {
                val key = (OffsetSource.value() xor 0x3ef5).toShort()
                val chars = IntArray(172)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                  val c = cursor.next()
                  val codec = CharCodec.forChar(c)
                  // Adds position xor key. With key 6, positions 0, 1 and 2 add 6, 7 and 4.
                  chars[count] = codec.fromValue(codec.toValue(c) + (count xor key.toInt()))
                  count++
                }
                String(chars, 0, count)
              })
              _db.execSQL(run {
                val key = (DispatchKey.value() xor 0x179e).toShort()
                val step = (DispatchKey.value() xor 0x51a8).toShort()
                val chars = IntArray(242)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                  val c = cursor.next()
                  val codec = CharCodec.forChar(c)
                  // Adds (position*step) xor key. The xor binds after the multiply because of the
                  // parentheses.
                  chars[count] = codec.fromValue(((count * step) xor key.toInt()) + codec.toValue(c))
                  count++
                }
                String(chars, 0, count)
              })
              // Two separate NoiseSource reads, each xored with its own constant to form the key
              // and the mask.
              val _wideKey = NoiseSource.value()
              val _wideMask = NoiseSource.value()
              _db.execSQL(WideDecoder.decode("", (_wideKey xor 0x7d70).toShort(), (_wideMask xor 0x4bc7).toShort()))
            }
            // Runs two statements, then reports a destructive migration to every registered
            // callback. The callbacks see the database after both statements have run.
            3 -> {
              val _db = params[0] as SupportSQLiteDatabase
              val _spanKey = SaltSource.value()
              val _spanMask = SaltSource.value()
              _db.execSQL(SpanDecoder.decode("", (_spanKey xor 0xffff83f1.toInt()).toShort(), (_spanMask xor 0xffff9220.toInt()).toShort()))
              _db.execSQL(run {
                val key = (OffsetSource.value() xor 0x60e5).toShort()
                val chars = IntArray(36)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                  val c = cursor.next()
                  val codec = CharCodec.forChar(c)
                  val keys = StringTable.KEYS
                  // Picks a StringTable.KEYS entry by position modulo its length, so positions
                  // past the table's end reuse entries from its start. That entry is xored with
                  // key plus position and subtracted.
                  chars[count] = codec.fromValue(codec.toValue(c) - (keys[count % keys.size].toInt() xor (key + count)))
                  count++
                }
                String(chars, 0, count)
              })
              val _destructive = this@MedicationRoomDatabase_Impl.mCallbacks
              if (_destructive != null) {
                for (_callback in _destructive) {
                  _callback.onDestructiveMigration(_db)
                }
              }
            }
            // Builds the expected table description, reads the live one with TableInfo.read and
            // compares them, then does the same for the FTS table. The first mismatch returns an
            // invalid result with a message. Only when both match does it return a valid result.
            8 -> {
              val _db = params[0] as SupportSQLiteDatabase
              // Capacity 6 matches the six put calls that follow.
              val _columnsMedicationData: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
              // A column's name and its map key are decoded separately. The expected map is
              // compared with the one read from the database, so both must agree with the live
              // schema.
              val _indexedFirstName = BlockDecoder.decode("", (SeedSource.value() xor 0x6d57).toShort())
              val _indexedFirstType = run {
                val key = (DispatchKey.value() xor 0x12b3).toShort()
                val chars = IntArray(4)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                  val c = cursor.next()
                  val codec = CharCodec.forChar(c)
                  val keys = StringTable.KEYS
                  chars[count] = codec.fromValue(codec.toValue(c) + (keys[count % keys.size].toInt() xor (key + key + count)))
                  count++
                }
                String(chars, 0, count)
              }
              // Arguments are name, type, notNull=true, primaryKeyPosition=0 (not part of the
              // key), no default value, and createdFrom=1.
              val _columnIndexedFirst: TableInfo.Column = TableInfo.Column(_indexedFirstName, _indexedFirstType, true, 0, null, 1)
              val _indexedFirstKey = run {
                val start = (OffsetSource.value() xor 0x3f9d).toShort()
                val step = (OffsetSource.value() xor 0x1228).toShort()
                val chars = IntArray(10)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                  val c = cursor.next()
                  val codec = CharCodec.forChar(c)
                  val keys = StringTable.KEYS
                  // Subtracts a KEYS entry xored with position*step+start. With step 2 and start
                  // 5, positions 0 and 1 use 5 and 7 as the xor operand.
                  chars[count] = codec.fromValue(codec.toValue(c) - (keys[count % keys.size].toInt() xor (count * step + start)))
                  count++
                }
                String(chars, 0, count)
              }
              _columnsMedicationData.put(_indexedFirstKey, _columnIndexedFirst)
              val _requiredName = SingleKeyDecoder.decode("", (DispatchKey.value() xor 0x4ab4).toShort())
              val _requiredType = run {
                val start = (SaltSource.value() xor 0xffffe8c8.toInt()).toShort()
                // inv() flips every bit of the xor result before truncation, so bias is the
                // bitwise complement of the xor's low 16 bits.
                val bias = (SaltSource.value() xor 0x26f1).inv().toShort()
                val chars = IntArray(7)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                  val c = cursor.next()
                  val codec = CharCodec.forChar(c)
                  chars[count] = codec.fromValue(codec.toValue(c) - (start + count) - bias)
                  count++
                }
                String(chars, 0, count)
              }
              val _columnRequired: TableInfo.Column = TableInfo.Column(_requiredName, _requiredType, true, 0, null, 1)
              _columnsMedicationData.put(run {
                val start = (SaltSource.value() xor 0xffffe2cf.toInt()).toShort()
                val chars = IntArray(10)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                  val c = cursor.next()
                  val codec = CharCodec.forChar(c)
                  chars[count] = codec.fromValue(codec.toValue(c) - (start + count))
                  count++
                }
                String(chars, 0, count)
              }, _columnRequired)
              val _nullableName = run {
                val key = (NoiseSource.value() xor 0x5919).toShort()
                val step = (NoiseSource.value() xor 0x5921).toShort()
                val chars = IntArray(13)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                  val c = cursor.next()
                  val codec = CharCodec.forChar(c)
                  chars[count] = codec.fromValue(codec.toValue(c) - ((count * step) xor key.toInt()))
                  count++
                }
                String(chars, 0, count)
              }
              val _nullableType = OffsetDecoder.decode("", (SaltSource.value() xor 0xffffff9e.toInt()).toShort())
              // notNull is false here, so this column accepts null in both the expected and the
              // live description.
              val _columnNullable: TableInfo.Column = TableInfo.Column(_nullableName, _nullableType, false, 0, null, 1)
              _columnsMedicationData.put(TextDecoder.decode("", (ShiftSource.value() xor 0x1939).toShort()), _columnNullable)
              // As with the other key pairs, these are two separate reads of OffsetSource, each
              // xored with its own constant.
              val _pairKey = OffsetSource.value()
              val _pairMask = OffsetSource.value()
              val _indexedSecondName = PairDecoder.decode("", (_pairKey xor 0x1f02).toShort(), (_pairMask xor 0x3df7).toShort())
              val _indexedSecondType = StringTable.decodeMasked("", (MaskSource.value() xor 0x3fe7).toShort())
              val _columnIndexedSecond: TableInfo.Column = TableInfo.Column(_indexedSecondName, _indexedSecondType, false, 0, null, 1)
              // _indexedSecondKey is reused as a column map key, an index column and an FTS
              // column, so it must match the live schema in all three places.
              val _indexedSecondKey = StringTable.decode("", (OffsetSource.value() xor 0x5eea).toShort())
              _columnsMedicationData.put(_indexedSecondKey, _columnIndexedSecond)
              val _extraName = run {
                val start = (DispatchKey.value() xor 0xc45).toShort()
                val bias = (DispatchKey.value() xor 0x7b6).toShort()
                val chars = IntArray(4)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                  val c = cursor.next()
                  val codec = CharCodec.forChar(c)
                  chars[count] = codec.fromValue((start + count) + codec.toValue(c) + bias)
                  count++
                }
                String(chars, 0, count)
              }
              val _extraType = StepDecoder.decode("", (SaltSource.value() xor 0x77f9).inv().toShort())
              val _columnExtra: TableInfo.Column = TableInfo.Column(_extraName, _extraType, false, 0, null, 1)
              _columnsMedicationData.put(run {
                val start = (ShiftSource.value() xor 0x3c02).toShort()
                val bias = (ShiftSource.value() xor 0x5309).toShort()
                val chars = IntArray(4)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                  val c = cursor.next()
                  val codec = CharCodec.forChar(c)
                  chars[count] = codec.fromValue(codec.toValue(c) - (start + count) + bias)
                  count++
                }
                String(chars, 0, count)
              }, _columnExtra)
              val _primaryKeyName = IndexDecoder.decode("", (SaltSource.value() xor 0xffffe3e7.toInt()).toShort())
              val _primaryKeyTypeKey = (NoiseSource.value() xor 0x63fc).toShort()
              val _primaryKeyTypeMask = NoiseSource.value()
              val _primaryKeyType = MaskDecoder.decode("", _primaryKeyTypeKey, (_primaryKeyTypeMask xor 0x11e2).toShort())
              // The only column with primaryKeyPosition 1, which makes it the table's
              // single-column primary key; every other column uses 0.
              val _columnPrimaryKey: TableInfo.Column = TableInfo.Column(_primaryKeyName, _primaryKeyType, true, 1, null, 1)
              _columnsMedicationData.put(run {
                val start = (DispatchKey.value() xor 0x45d3).toShort()
                val step = (DispatchKey.value() xor 0xffb).toShort()
                val chars = IntArray(2)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                  val c = cursor.next()
                  val codec = CharCodec.forChar(c)
                  val keys = StringTable.KEYS
                  chars[count] = codec.fromValue((keys[count % keys.size].toInt() xor (start + start + count * step)) + codec.toValue(c))
                  count++
                }
                String(chars, 0, count)
              }, _columnPrimaryKey)
              // No foreign keys are expected. The empty set still takes part in the comparison, so
              // a live foreign key would count as a mismatch.
              val _foreignKeysMedicationData: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
              val _indicesMedicationData: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
              // One non-unique index over the first and second indexed columns, in that order. The
              // same decoded order string is used for both columns.
              val _indexColumns = listOf(_indexedFirstKey, _indexedSecondKey)
              val _indexOrder = BlockDecoder.decode("", (NoiseSource.value() xor 0x124).toShort())
              val _indexOrders = listOf(_indexOrder, _indexOrder)
              val _indexName = run {
                val start = (DispatchKey.value() xor 0x60a0).toShort()
                val chars = IntArray(10)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                  val c = cursor.next()
                  val codec = CharCodec.forChar(c)
                  val keys = StringTable.KEYS
                  chars[count] = codec.fromValue((keys[count % keys.size].toInt() xor (start + start + count)) + codec.toValue(c))
                  count++
                }
                String(chars, 0, count)
              }
              _indicesMedicationData.add(TableInfo.Index(_indexName, false, _indexColumns, _indexOrders))
              val _tableName = run {
                val start = (MaskSource.value() xor 0x1c24).toShort()
                val step = (MaskSource.value() xor 0x33b1).toShort()
                val chars = IntArray(9)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                  val c = cursor.next()
                  val codec = CharCodec.forChar(c)
                  val keys = StringTable.KEYS
                  chars[count] = codec.fromValue(codec.toValue(c) - ((count * step + start) xor keys[count % keys.size].toInt()))
                  count++
                }
                String(chars, 0, count)
              }
              // Expected description: the decoded table name, six columns, no foreign keys and one
              // index.
              val _infoMedicationData: TableInfo = TableInfo(_tableName, _columnsMedicationData, _foreignKeysMedicationData, _indicesMedicationData)
              // Reads the live table's columns, foreign keys and indices under the same decoded
              // name.
              val _existingMedicationData: TableInfo = TableInfo.read(_db, _tableName)
              // Room's TableInfo equality compares name, columns, foreign keys and indices. A
              // different type, nullability or key position makes this false.
              val _tableMatches = _infoMedicationData == _existingMedicationData
              // Text placed between the expected and found descriptions in either mismatch
              // message. It is built before the first check so both messages below can use it.
              val _separator = run {
                val start = (NoiseSource.value() xor 0x2e52).toShort()
                val chars = IntArray(9)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                  val c = cursor.next()
                  val codec = CharCodec.forChar(c)
                  chars[count] = codec.fromValue((start + start + start + count) + codec.toValue(c))
                  count++
                }
                String(chars, 0, count)
              }
              if (!_tableMatches) {
                // The message is a decoded prefix, then the expected description, the separator
                // and the found description, each through toString.
                return RoomOpenHelper.ValidationResult(false, BlockDecoder.decodePair("", (BiasSource.value() xor 0xffffb2f0.toInt()).toShort(), (BiasSource.value() xor 0xffffe412.toInt()).toShort()) + _infoMedicationData + _separator + _existingMedicationData)
              }
              // The expected FTS columns are the same two keys that make up the index.
              val _columnsMedicationDataFts: HashSet<String> = HashSet<String>(2)
              _columnsMedicationDataFts.add(_indexedFirstKey)
              _columnsMedicationDataFts.add(_indexedSecondKey)
              val _ftsCreateSql = StringTable.decodeKeyed("", (OffsetSource.value() xor 0x6303).toShort())
              val _ftsNameKey = NoiseSource.value()
              val _ftsNameMask = NoiseSource.value()
              val _ftsTableName = TextDecoder.decodePair("", (_ftsNameKey xor 0x78a5).toShort(), (_ftsNameMask xor 0x61a2).toShort())
              // This constructor takes the decoded create statement and derives the expected FTS
              // options from it.
              val _infoMedicationDataFts: FtsTableInfo = FtsTableInfo(_ftsTableName, _columnsMedicationDataFts, _ftsCreateSql)
              // Collects one string per row into the set. When the cursor reports no columns, the
              // set stays empty. use closes the cursor even if reading throws.
              val _existingFtsColumns: Set<String> = buildSet {
                val _columnsCursor: Cursor = _db.query("" + _ftsTableName + "")
                _columnsCursor.use {
                  if (it.columnCount > 0) {
                    val _nameIndex = it.getColumnIndex("")
                    while (it.moveToNext()) {
                      add(it.getString(_nameIndex))
                    }
                  }
                }
              }
              val _sqlCursor: Cursor = _db.query("" + _ftsTableName + "")
              // Takes the sql column of the first row. With no row it falls back to an empty
              // statement, whose parsed options are then compared.
              val _existingCreateSql: String = _sqlCursor.use {
                if (it.moveToFirst()) {
                  it.getString(it.getColumnIndexOrThrow("sql"))
                } else {
                  ""
                }
              }
              // Built from the parsed live options so it compares field by field with the expected
              // one: name, column set and options.
              val _existingMedicationDataFts: FtsTableInfo = FtsTableInfo(_ftsTableName, _existingFtsColumns, FtsTableInfo.parseOptions(_existingCreateSql))
              if (_infoMedicationDataFts != _existingMedicationDataFts) {
                return RoomOpenHelper.ValidationResult(false, OffsetDecoder.decode("", (SeedSource.value() xor 0x2359).toShort()) + _infoMedicationDataFts + _separator + _existingMedicationDataFts)
              }
              // Both the table and the FTS table matched, so the open can go on.
              return RoomOpenHelper.ValidationResult(true, null)
            }
          }
          return null
        }
      }
      // 32-character identity hash. RoomOpenHelper compares it with the hash recorded in the
      // database when opening.
      val _identityHash = run {
        val key = (SeedSource.value() xor 0x677f).toShort()
        val chars = IntArray(32)
        val cursor = StringCursor("")
        var count = 0
        while (cursor.hasNext()) {
          val c = cursor.next()
          val codec = CharCodec.forChar(c)
          val keys = StringTable.KEYS
          chars[count] = codec.fromValue(codec.toValue(c) - (keys[count % keys.size].toInt() xor (key + count)))
          count++
        }
        String(chars, 0, count)
      }
      // Second 32-character hash, passed to RoomOpenHelper as the legacy hash, which is accepted
      // when the stored hash matches it instead.
      val _legacyHash = run {
        val start = (MaskSource.value() xor 0x788f).toShort()
        val bias = (MaskSource.value() xor 0x5fe).toShort()
        val chars = IntArray(32)
        val cursor = StringCursor("")
        var count = 0
        while (cursor.hasNext()) {
          val c = cursor.next()
          val codec = CharCodec.forChar(c)
          chars[count] = codec.fromValue(codec.toValue(c) - (start + count) + bias)
          count++
        }
        String(chars, 0, count)
      }
      // Joins the delegate and both hashes to the configuration. This is the callback the SQLite
      // helper calls on create, upgrade and open.
      val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, _openDelegate, _identityHash, _legacyHash)
      // Only the context, name and this callback are carried into the helper configuration.
      val _config: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
      // The factory from the configuration builds the helper, which becomes this branch's result.
      val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_config)
      _helper
    }
    14 -> {
      // One entry mapping the decoded table name to its decoded shadow name, with no view tables.
      // Both names are also passed as the tables to observe.
      val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(1)
      val _tableName = StringTable.decode("", (OffsetSource.value() xor 0xa30).toShort())
      val _shadowKey = (MaskSource.value() xor 0x22e5).toShort()
      val _shadowMask = MaskSource.value()
      val _shadowTableName = SpanDecoder.decode("", _shadowKey, (_shadowMask xor 0x3f22).toShort())
      _shadowTablesMap.put(_tableName, _shadowTableName)
      val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
      InvalidationTracker(this, _shadowTablesMap, _viewTables, _shadowTableName, _tableName)
    }
    // Clearing work: it must run off the main thread, which assertNotMainThread enforces, and it
    // writes through the writable database.
    13 -> {
      // Both follow-up statements are decoded before the transaction starts, so the finally block
      // has them ready.
      val _cleanupSql = run {
        val key = (SeedSource.value() xor 0x27c6).toShort()
        val chars = IntArray(6)
        val cursor = StringCursor("")
        var count = 0
        while (cursor.hasNext()) {
          val c = cursor.next()
          val codec = CharCodec.forChar(c)
          chars[count] = codec.fromValue(codec.toValue(c) - (key.toInt() xor count))
          count++
        }
        String(chars, 0, count)
      }
      val _postQuery = run {
        val start = (MaskSource.value() xor 0xb7).toShort()
        val chars = IntArray(27)
        val cursor = StringCursor("")
        var count = 0
        while (cursor.hasNext()) {
          val c = cursor.next()
          val codec = CharCodec.forChar(c)
          chars[count] = codec.fromValue(codec.toValue(c) + (start + count))
          count++
        }
        String(chars, 0, count)
      }
      super.assertNotMainThread()
      val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
      try {
        // Two decoded statements run inside the transaction, which is marked successful only if
        // both complete; otherwise endTransaction rolls them back.
        super.beginTransaction()
        val _pairKey = DispatchKey.value()
        val _pairMask = DispatchKey.value()
        _db.execSQL(PairDecoder.decode("", (_pairKey xor 0x7eda).toShort(), (_pairMask xor 0x2861).toShort()))
        _db.execSQL(run {
          val start = (OffsetSource.value() xor 0x5e83).toShort()
          val chars = IntArray(27)
          val cursor = StringCursor("")
          var count = 0
          while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = CharCodec.forChar(c)
            chars[count] = codec.fromValue(codec.toValue(c) - (start + start + start + count))
            count++
          }
          String(chars, 0, count)
        })
        super.setTransactionSuccessful()
      } finally {
        // endTransaction runs first so the follow-up query comes after the commit or rollback. The
        // cleanup statement runs only when no enclosing transaction is still open.
        super.endTransaction()
        _db.query(_postQuery).close()
        if (!_db.inTransaction()) {
          _db.execSQL(_cleanupSql)
        }
      }
      // Returns null; clearAllTables discards the result.
      null
    }
    17 -> {
      // A new, empty set of spec classes.
      val _hashSet: MutableSet<Class<*>> = HashSet<Class<*>>()
      _hashSet
    }
    18 -> {
      // Each DAO class maps to an empty list, so neither one declares a required type converter.
      val _mapDepedency: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
      _mapDepedency.put(MedicationDataDao::class.java, emptyList())
      _mapDepedency.put(MedicationDataFtsDao::class.java, emptyList())
      _mapDepedency
    }
    // Double-checked creation: the first read skips the lock once the field is set, and the second
    // check inside synchronized keeps two threads from each building a DAO.
    1 -> if (_medicationDataDao != null) {
      _medicationDataDao
    } else {
      synchronized(this) {
        if (_medicationDataDao == null) {
          _medicationDataDao = MedicationDataDao_Impl(this)
        }
        _medicationDataDao
      }
    }
    // Same double-checked pattern for the FTS DAO, on the same monitor.
    2 -> if (_medicationDataFtsDao != null) {
      _medicationDataFtsDao
    } else {
      synchronized(this) {
        if (_medicationDataFtsDao == null) {
          _medicationDataFtsDao = MedicationDataFtsDao_Impl(this)
        }
        _medicationDataFtsDao
      }
    }
    else -> null
  }

  /**
   * The reached branch must yield an InvalidationTracker for the cast to succeed.
   */
  public override fun createInvalidationTracker(): InvalidationTracker = dispatchCore(333767) as InvalidationTracker

  public override fun getRequiredTypeConverters(): MutableMap<Class<*>, List<Class<*>>> = dispatchCore(386978) as MutableMap<Class<*>, List<Class<*>>>

  /**
   * Returns a new, empty list without reading the given specs, so no automatic migrations are
   * registered.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): MutableList<Migration> = ArrayList<Migration>()

  /**
   * Public passthrough to dispatchCore with any op and arguments.
   */
  public fun dispatch(op: Int, vararg params: Any?): Any? = dispatchCore(op, *params)

  /**
   * Calls dispatchCore on every access and casts the result; null or another type makes the cast
   * throw.
   */
  public override val medicationDataDao: MedicationDataDao get() = dispatchCore(53208) as MedicationDataDao

  public override val medicationDataFtsDao: MedicationDataFtsDao get() = dispatchCore(396636) as MedicationDataFtsDao

  /**
   * Expects a set of spec classes from the reached branch.
   */
  public override fun getRequiredAutoMigrationSpecs(): MutableSet<Class<out AutoMigrationSpec>> = dispatchCore(120942) as MutableSet<Class<out AutoMigrationSpec>>

  /**
   * Discards the branch's return value, so any exception from the clearing work reaches the
   * caller.
   */
  public override fun clearAllTables() {
    dispatchCore(290233)
  }
}
