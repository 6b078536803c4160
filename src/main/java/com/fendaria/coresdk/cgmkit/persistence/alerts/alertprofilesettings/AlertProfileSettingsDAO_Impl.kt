/*
 * Implements a Room data-access object for alert profiles, each joined with its list of alert
 * settings and an optional schedule. Inserts bind each record's fields by position through one
 * insertion adapter per record type, and every write or delete is handed as a callable to
 * CoroutinesRoom.execute. A read runs the profile query, collects the profile ids from it, and
 * then loads settings and schedules for those ids with two batched IN-list fetches before building
 * AlertProfileSettings objects. Cursor columns are read by index, so their order must match the
 * bind order used on insert. Flow variants re-run the read whenever Room reports a change in the
 * tables they observe.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings

import android.database.Cursor
import android.os.CancellationSignal
import androidx.collection.LongSparseArray
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.DaysOfWeek
import com.fendaria.coresdk.cgmkit.persistence.RoomTypeConverter
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundIntenseSetting
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundSetting
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.util.Collections
import java.util.concurrent.Callable

/**
 * Takes the database at construction and builds every adapter and shared statement once in init,
 * so they are reused across calls.
 */
public class AlertProfileSettingsDAO_Impl(database: RoomDatabase) : AlertProfileSettingsDAO() {
  /**
   * Maps profile types and Mgdl levels to and from column values; the inserts, the queries and the
   * relation fetches all use this one instance.
   */
  internal val __roomTypeConverter: RoomTypeConverter = RoomTypeConverter()

  /**
   * Every query, transaction and flow in this class runs against this database.
   */
  internal val __db: RoomDatabase

  /**
   * Writes AlertProfileRecord rows by binding parameters 1 to 8, in the same order in which the
   * reads take columns 0 to 7.
   */
  internal val __insertionAdapterOfAlertProfileRecord: EntityInsertionAdapter<AlertProfileRecord>

  /**
   * Writes AlertSettingsRecord rows with 17 bound parameters, matching columns 0 to 16 of the
   * settings fetch.
   */
  internal val __insertionAdapterOfAlertSettingsRecord: EntityInsertionAdapter<AlertSettingsRecord>

  /**
   * Writes AlertScheduleRecord rows with 8 bound parameters, matching columns 0 to 7 of the
   * schedule fetch.
   */
  internal val __insertionAdapterOfAlertScheduleRecord: EntityInsertionAdapter<AlertScheduleRecord>

  /**
   * SharedSQLiteStatement compiles its statement once and hands the same compiled object to later
   * callers, so these delete statements are not rebuilt on each call.
   */
  internal val __preparedStmtOfDeleteAlertProfile: SharedSQLiteStatement

  internal val __preparedStmtOfDeleteAlertSettings: SharedSQLiteStatement

  internal val __preparedStmtOfDeleteAlertScheduleRecord: SharedSQLiteStatement

  internal val __preparedStmtOfDeleteAllAlertScheduleRecord: SharedSQLiteStatement

  internal val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__db = database
    this.__insertionAdapterOfAlertProfileRecord = object :
        EntityInsertionAdapter<AlertProfileRecord>(__db) {
      override public fun createQuery(): String = ""

      override public fun bind(statement: SupportSQLiteStatement, `value`: AlertProfileRecord) {
        // The profile type is stored in its converted form, and the lookup methods below bind the
        // same converted form, so a lookup matches what was inserted.
        val _tmp: String? = __roomTypeConverter.fromAlertProfileType(value.alertProfileType)
        if (_tmp == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, _tmp)
        }
        if (value.displayProfileName == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, value.displayProfileName)
        }
        // Booleans are stored as integers, true as 1 and false as 0; the reads treat any nonzero
        // value as true.
        val _tmp_1: Int = if (value.isEnabled) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        statement.bindLong(4, value.lastUpdateTime)
        statement.bindLong(5, value.lastSyncTime)
        val _tmp_2: Int = if (value.lastUpdateTimeCertainty) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        val _tmp_3: Int = if (value.lastSyncTimeCertainty) 1 else 0
        statement.bindLong(7, _tmp_3.toLong())
        // The id is bound last, at position 8, and is read back from column 7, where the first
        // pass of the flow read also takes its grouping key.
        statement.bindLong(8, value.alertProfileId)
      }
    }
    this.__insertionAdapterOfAlertSettingsRecord = object :
        EntityInsertionAdapter<AlertSettingsRecord>(__db) {
      override public fun createQuery(): String = ""

      override public fun bind(statement: SupportSQLiteStatement, `value`: AlertSettingsRecord) {
        // Enums are stored by constant name and rebuilt with valueOf in the settings fetch, so
        // renaming a constant would leave stored rows unreadable.
        val _tmpAlertIdentifier: String? = value.alertIdentifier.name
        if (_tmpAlertIdentifier == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, _tmpAlertIdentifier)
        }
        val _tmpIsEnabled: Int = if (value.isEnabled) 1 else 0
        statement.bindLong(2, _tmpIsEnabled.toLong())
        statement.bindLong(3, value.lastChanged)
        val _tmpSound: String? = value.sound.name
        if (_tmpSound == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpSound)
        }
        val _tmpSoundIntensityLevel: String? = value.soundIntensityLevel.name
        if (_tmpSoundIntensityLevel == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpSoundIntensityLevel)
        }
        val _tmpSoundPreference: String? = value.soundPreference.name
        if (_tmpSoundPreference == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpSoundPreference)
        }
        // The level is turned into an Int by the converter and widened to Long; the fetch reads it
        // back with getInt at column 6 and passes it through toMgdl.
        statement.bindLong(7, __roomTypeConverter.fromMgdl(value.level).toLong())
        val _tmpRate: String? = value.rate.name
        if (_tmpRate == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmpRate)
        }
        val _tmp: Int = if (value.delayEnabled) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        statement.bindLong(10, value.delayLength.toLong())
        val _tmp_1: Int = if (value.snoozeEnabled) 1 else 0
        statement.bindLong(11, _tmp_1.toLong())
        statement.bindLong(12, value.snoozeLength.toLong())
        statement.bindLong(13, value.lifeTimeAlertCount.toLong())
        statement.bindLong(14, value.lastUpdatedTime)
        val _tmp_2: Int = if (value.lastUpdateTimeCertainty) 1 else 0
        statement.bindLong(15, _tmp_2.toLong())
        // The settings id and the owning profile id take the last two positions, 16 and 17, and
        // become constructor arguments 16 and 17 on read.
        statement.bindLong(16, value.alertSettingId)
        statement.bindLong(17, value.alertProfileTypeId)
      }
    }
    this.__insertionAdapterOfAlertScheduleRecord = object :
        EntityInsertionAdapter<AlertScheduleRecord>(__db) {
      override public fun createQuery(): String = ""

      override public fun bind(statement: SupportSQLiteStatement, `value`: AlertScheduleRecord) {
        val _tmp: Int = if (value.isEnabled) 1 else 0
        statement.bindLong(1, _tmp.toLong())
        // The enabled days are stored as one JSON array string, which the schedule fetch decodes
        // with the same default Json instance.
        val _tmp_1: String? = Json.Default.encodeToString<List<DaysOfWeek>>(value.daysEnabled)
        if (_tmp_1 == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp_1)
        }
        statement.bindLong(3, value.startTime)
        statement.bindLong(4, value.endTime)
        statement.bindLong(5, value.lastUpdateTime)
        val _tmp_2: Int = if (value.lastUpdateTimeCertainty) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        // The schedule id is bound at position 7 and the owning profile id at position 8, matching
        // columns 6 and 7 on read.
        statement.bindLong(7, value.alertScheduleId)
        statement.bindLong(8, value.alertProfileTypeId)
      }
    }
    // Each shared statement below only supplies its SQL, and the delete callables that receive
    // this object are what run it.
    this.__preparedStmtOfDeleteAlertProfile = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = ""
        return _query
      }
    }
    this.__preparedStmtOfDeleteAlertSettings = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = ""
        return _query
      }
    }
    this.__preparedStmtOfDeleteAlertScheduleRecord = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = ""
        return _query
      }
    }
    this.__preparedStmtOfDeleteAllAlertScheduleRecord = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = ""
        return _query
      }
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = ""
        return _query
      }
    }
  }

  /**
   * Runs the base class's insert logic inside withTransaction, so every write it makes either
   * commits together or is rolled back together when any step throws.
   */
  public override suspend fun insertAlertProfiles(alertProfiles: List<AlertProfile>): Unit = __db.withTransaction {
          super@AlertProfileSettingsDAO_Impl.insertAlertProfiles(alertProfiles)
      }

  /**
   * Passing true runs the callable on Room's transaction path; when the caller is already inside
   * withTransaction, it joins that transaction.
   */
  public override suspend fun insertAlertProfileRecord(alertProfile: AlertProfileRecord): Long =
      CoroutinesRoom.execute(__db, true, InsertAlertProfileCallable(this, alertProfile))

  public override suspend fun insertAlertSettingsRecord(alertSettings: AlertSettingsRecord): Unit =
      CoroutinesRoom.execute(__db, true, InsertAlertSettingsRecordCallable(this, alertSettings))

  public override suspend fun insertAlertScheduleRecord(alertSchedule: AlertScheduleRecord): Unit =
      CoroutinesRoom.execute(__db, true, InsertAlertScheduleRecordCallable(this, alertSchedule))

  public override suspend fun deleteAlertProfile(alertProfileType: AlertProfileType): Unit =
      CoroutinesRoom.execute(__db, true, DeleteAlertProfileCallable(this, alertProfileType))

  public override suspend fun deleteAlertSettings(alertProfileSystemId: Long): Unit =
      CoroutinesRoom.execute(__db, true, DeleteAlertSettingsCallable(this, alertProfileSystemId))

  public override suspend fun deleteAlertScheduleRecord(alertProfileSystemId: Long): Unit =
      CoroutinesRoom.execute(__db, true, DeleteAlertScheduleRecordCallable(this, alertProfileSystemId))

  public override suspend fun deleteAllAlertScheduleRecord(): Unit =
      CoroutinesRoom.execute(__db, true, DeleteAllAlertScheduleRecordCallable(this))

  /**
   * Runs its callable through the same transactional execute path as the single-table deletes.
   */
  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, AlertProfileSettingsDAO_Impl16(this))

  @Suppress("UNCHECKED_CAST")
  public override suspend fun getAlertProfileSettings(): List<AlertProfileSettings> {
    val _sql: String = ""
    // The query is acquired with no bind arguments, because it reads every profile.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The signal lets cancelling the calling coroutine abort the running query.
    val _cancellationSignal: CancellationSignal? = androidx.room.util.createCancellationSignal()
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, AlertProfileSettingsDAO_Impl17(this, _statement)) as List<AlertProfileSettings>
  }

  public override suspend fun getAlertSettingsByProfileType(alertProfileType: AlertProfileType): AlertProfileSettings? {
    val _sql: String = ""
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    // The profile type is bound in the converted form that the profile insert adapter stores, and
    // a null conversion is bound as NULL.
    val _tmp: String? = __roomTypeConverter.fromAlertProfileType(alertProfileType)
    if (_tmp == null) {
      _statement.bindNull(1)
    } else {
      _statement.bindString(1, _tmp)
    }
    val _cancellationSignal: CancellationSignal? = androidx.room.util.createCancellationSignal()
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, AlertProfileSettingsDAO_Impl20(this, _statement)) as AlertProfileSettings?
  }

  public override fun getAlertProfileSettingsFlow(): Flow<List<AlertProfileSettings>> {
    val _sql: String = ""
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // createFlow re-runs the callable and emits a new list each time Room invalidates any of the
    // observed tables, so observers see settings and schedule edits as well as profile edits.
    return CoroutinesRoom.createFlow(__db, true, arrayOf(
        "",
        "",
        ""), object : Callable<List<AlertProfileSettings>> {
      public override fun call(): List<AlertProfileSettings> {
        // The profile query and both relation fetches share one transaction, so the lists attached
        // to each profile come from the same database state as the profile rows.
        __db.beginTransaction()
        try {
          val _cursor: Cursor = androidx.room.util.query(__db, _statement, true, null)
          try {
            // The settings and schedule of each profile come from their own tables (the @Relation fields).
            val _collectionAlertSettingsList = LongSparseArray<ArrayList<AlertSettingsRecord>>()
            val _collectionAlertScheduleRecord = LongSparseArray<AlertScheduleRecord?>()
            // The first pass only collects keys. For profile rows with ids 3 and 5, the settings
            // map becomes {3: [], 5: []} and the schedule map becomes {3: null, 5: null}. The
            // containsKey check stops a repeated id from replacing a list that is already there.
            while (_cursor.moveToNext()) {
              val _tmpKey: Long = _cursor.getLong(7)
              if (!_collectionAlertSettingsList.containsKey(_tmpKey)) {
                _collectionAlertSettingsList.put(_tmpKey, ArrayList<AlertSettingsRecord>())
              }
              _collectionAlertScheduleRecord.put(_tmpKey, null)
            }
            // The cursor is rewound to before the first row so that the second loop sees every row
            // again.
            _cursor.moveToPosition(-1)
            // Both fetches fill the maps in place: settings lists grow, and schedule placeholders
            // are replaced where a matching row exists.
            __fetchRelationshipalertSettingsRecordAscomFendariaCoresdkCgmkitPersistenceAlertsAlertprofilesettingsAlertSettingsRecord(_collectionAlertSettingsList)
            __fetchRelationshipalertsScheduleRecordAscomFendariaCoresdkCgmkitPersistenceAlertsAlertprofilesettingsAlertScheduleRecord(_collectionAlertScheduleRecord)
            val _result: MutableList<AlertProfileSettings> = mutableListOf<AlertProfileSettings>()
            while (_cursor.moveToNext()) {
              val _tmpAlertProfile: AlertProfileRecord
              // Columns 0 to 7 line up with bind positions 1 to 8 of the profile insertion
              // adapter.
              _tmpAlertProfile = AlertProfileRecord(__roomTypeConverter.toAlertProfileType(_cursor.getString(0)),
                  _cursor.getString(1),
                  _cursor.getInt(2) != 0,
                  _cursor.getLong(3),
                  _cursor.getLong(4),
                  _cursor.getInt(5) != 0,
                  _cursor.getInt(6) != 0,
                  _cursor.getLong(7))
              // The non-null assertion holds because the first pass created a list for every id.
              // The schedule stays null for a profile that has no schedule row.
              val _item: AlertProfileSettings = AlertProfileSettings(_tmpAlertProfile,
                  _collectionAlertSettingsList.get(_cursor.getLong(7))!!,
                  _collectionAlertScheduleRecord.get(_cursor.getLong(7)))
              _result.add(_item)
            }
            // The transaction is marked successful only after all rows are built, so
            // endTransaction in the finally block commits; if anything throws first, it rolls
            // back.
            __db.setTransactionSuccessful()
            return _result
          } finally {
            _cursor.close()
          }
        } finally {
          __db.endTransaction()
        }
      }

      // The statement is released when the callable is collected rather than after each run,
      // because the flow calls the callable again on every invalidation.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Binds the profile type the same way as the suspend lookup, then builds each emission with a
   * separate query callable that holds the bound statement.
   */
  public override fun getAlertSettingsByProfileTypeFlow(alertProfileType: AlertProfileType): Flow<AlertProfileSettings?> {
    val _sql: String = ""
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    val _tmp: String? = __roomTypeConverter.fromAlertProfileType(alertProfileType)
    if (_tmp == null) {
      _statement.bindNull(1)
    } else {
      _statement.bindString(1, _tmp)
    }
    return CoroutinesRoom.createFlow(__db, true, arrayOf(
        "",
        "",
        ""), AlertProfileSettingsQueryCallable(this, _statement))
  }

  /**
   * Emits the count again whenever Room invalidates the single observed table; the cast widens the
   * flow built from the callable to Flow<Int>.
   */
  public override fun getAlertProfileSettingsCountAsFlow(): Flow<Int> {
    val _sql: String = ""
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    @Suppress("UNCHECKED_CAST")
    return CoroutinesRoom.createFlow(__db, true, arrayOf(""), AlertProfileSettingsDAO_Impl19(this, _statement)) as Flow<Int>
  }

  internal fun __fetchRelationshipalertSettingsRecordAscomFendariaCoresdkCgmkitPersistenceAlertsAlertprofilesettingsAlertSettingsRecord(_map: LongSparseArray<ArrayList<AlertSettingsRecord>>): Unit {
    // Returns at once when no profiles were read, so no query is issued.
    if (_map.isEmpty()) {
      return
    }
    // Above 999 keys, the Room helper splits the map into chunks of at most 999 and calls this
    // loader again for each chunk. For example, 2500 keys become chunks of 999, 999 and 502, which
    // keeps each IN list within SQLite's default limit on bound parameters. Passing true tells the
    // helper that each value is a collection.
    if (_map.size() > 999) {
      androidx.room.util.recursiveFetchLongSparseArray(_map, true,
          AlertProfileSettingsDaoLambda0(this) as (LongSparseArray<ArrayList<AlertSettingsRecord>>) -> Unit)
      return
    }
    val _stringBuilder: StringBuilder = androidx.room.util.newStringBuilder()
    _stringBuilder.append("")
    val _inputSize: Int = _map.size()
    // Adds one comma-separated placeholder per key, so three keys give three placeholders.
    androidx.room.util.appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append("")
    val _sql: String = _stringBuilder.toString()
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    // Keys are bound in the map's order, starting at parameter 1.
    for (i in 0 until _map.size()) {
      _stmt.bindLong(_argIndex, _map.keyAt(i))
      _argIndex++
    }
    val _cursor: Cursor = androidx.room.util.query(__db, _stmt, false, null)
    try {
      val _columnIndexOfSystemId: Int = androidx.room.util.getColumnIndex(_cursor, "")
      // If the cursor has no linking column, the method returns without filling anything, and
      // every profile keeps an empty settings list.
      if (_columnIndexOfSystemId == -1) {
        return
      }
      while (_cursor.moveToNext()) {
        val _tmpKey: Long = _cursor.getLong(_columnIndexOfSystemId)
        // Rows whose key was not requested are skipped.
        val _tmpRelation: MutableList<AlertSettingsRecord>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: AlertSettingsRecord
          val _tmpAlertTypes: AlertTypes
          val _tmp: String?
          if (_cursor.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _cursor.getString(0)
          }
          // A NULL column makes the non-null assertion throw a NullPointerException, and a name
          // that matches no constant makes valueOf throw IllegalArgumentException. Either one
          // aborts the whole read, and the same applies to the other enum columns below.
          _tmpAlertTypes = AlertTypes.valueOf(_tmp!!)
          val _tmpIsEnabled: Boolean = _cursor.getInt(1) != 0
          val _tmpLastChanged: Long = _cursor.getLong(2)
          val _tmpAlertSound: AlertSound
          val _tmp_1: String?
          if (_cursor.isNull(3)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _cursor.getString(3)
          }
          _tmpAlertSound = AlertSound.valueOf(_tmp_1!!)
          val _tmpSoundIntensityLevel: AlertSoundIntenseSetting
          val _tmp_2: String?
          if (_cursor.isNull(4)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _cursor.getString(4)
          }
          _tmpSoundIntensityLevel = AlertSoundIntenseSetting.valueOf(_tmp_2!!)
          val _tmpSoundPreference: AlertSoundSetting
          val _tmp_3: String?
          if (_cursor.isNull(5)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _cursor.getString(5)
          }
          _tmpSoundPreference = AlertSoundSetting.valueOf(_tmp_3!!)
          val _tmpLevel: Mgdl?
          val _tmp_4: Int
          _tmp_4 = _cursor.getInt(6)
          // The level is read as a raw Int and the converter turns it into a nullable Mgdl, so
          // this column is never checked for NULL the way the enum columns are.
          _tmpLevel = __roomTypeConverter.toMgdl(_tmp_4)
          val _tmpRate: TrendArrow
          val _tmp_5: String?
          if (_cursor.isNull(7)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _cursor.getString(7)
          }
          _tmpRate = TrendArrow.valueOf(_tmp_5!!)
          val _tmpDelayEnabled: Boolean = _cursor.getInt(8) != 0
          // The constructor arguments follow columns 0 to 16, which are bind positions 1 to 17 of
          // the settings insertion adapter.
          _item_1 = AlertSettingsRecord(_tmpAlertTypes,
              _tmpIsEnabled,
              _tmpLastChanged,
              _tmpAlertSound,
              _tmpSoundIntensityLevel,
              _tmpSoundPreference,
              _tmpLevel,
              _tmpRate,
              _tmpDelayEnabled,
              _cursor.getInt(9),
              _cursor.getInt(10) != 0,
              _cursor.getInt(11),
              _cursor.getInt(12),
              _cursor.getLong(13),
              _cursor.getInt(14) != 0,
              _cursor.getLong(15),
              _cursor.getLong(16))
          // Settings are appended in cursor order, so a profile with several rows gets all of them
          // in the order they were returned.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  internal fun __fetchRelationshipalertsScheduleRecordAscomFendariaCoresdkCgmkitPersistenceAlertsAlertprofilesettingsAlertScheduleRecord(_map: LongSparseArray<AlertScheduleRecord?>): Unit {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      // Passing false marks this as a one-to-one relation, so each key maps to a single record
      // rather than to a list.
      androidx.room.util.recursiveFetchLongSparseArray(_map, false,
          AlertProfileSettingsDaoLambda1(this) as (LongSparseArray<AlertScheduleRecord?>) -> Unit)
      return
    }
    val _stringBuilder: StringBuilder = androidx.room.util.newStringBuilder()
    _stringBuilder.append("")
    val _inputSize: Int = _map.size()
    androidx.room.util.appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append("")
    val _sql: String = _stringBuilder.toString()
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      _stmt.bindLong(_argIndex, _map.keyAt(i))
      _argIndex++
    }
    val _cursor: Cursor = androidx.room.util.query(__db, _stmt, false, null)
    try {
      val _columnIndexOfSystemId: Int = androidx.room.util.getColumnIndex(_cursor, "")
      if (_columnIndexOfSystemId == -1) {
        return
      }
      while (_cursor.moveToNext()) {
        val _tmpKey: Long = _cursor.getLong(_columnIndexOfSystemId)
        // When several rows share a key, each one overwrites the previous value, so the last row
        // returned wins.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: AlertScheduleRecord
          val _tmpIsEnabled: Boolean = _cursor.getInt(0) != 0
          val _tmpDaysEnabled: List<DaysOfWeek>
          val _tmpJson: String?
          if (_cursor.isNull(1)) {
            _tmpJson = null
          } else {
            _tmpJson = _cursor.getString(1)
          }
          // A NULL column makes the non-null assertion throw, and text that is not a valid JSON
          // list of DaysOfWeek makes decoding throw.
          _tmpDaysEnabled = Json.Default.decodeFromString<List<DaysOfWeek>>(_tmpJson!!)
          val _tmpStartTime: Long = _cursor.getLong(2)
          val _tmpEndTime: Long = _cursor.getLong(3)
          val _tmpLastUpdateTime: Long = _cursor.getLong(4)
          val _tmpLastUpdateTimeCertainty: Boolean = _cursor.getInt(5) != 0
          val _tmpAlertScheduleId: Long = _cursor.getLong(6)
          val _tmpAlertProfileTypeId: Long = _cursor.getLong(7)
          _item_1 = AlertScheduleRecord(_tmpIsEnabled,
              _tmpDaysEnabled,
              _tmpStartTime,
              _tmpEndTime,
              _tmpLastUpdateTime,
              _tmpLastUpdateTimeCertainty,
              _tmpAlertScheduleId,
              _tmpAlertProfileTypeId)
          // Replaces the null placeholder set in the first pass; keys with no matching row keep
          // null.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = Collections.emptyList()

    // The accessors and relation loaders the query callables and fetch lambdas of this DAO read.
    @JvmStatic
    public fun `_$$Nest$fget__db`(impl: AlertProfileSettingsDAO_Impl): RoomDatabase = impl.__db

    /**
     * Gives helper classes outside this class access to the type converter.
     */
    @JvmStatic
    public fun `_$$Nest$fget__roomTypeConverter`(impl: AlertProfileSettingsDAO_Impl): RoomTypeConverter = impl.__roomTypeConverter

    @JvmStatic
    public fun `_$$Nest$m__fetchRelationshipalertSettingsRecordAscomFendariaCoresdkCgmkitPersistenceAlertsAlertprofilesettingsAlertSettingsRecord`(impl: AlertProfileSettingsDAO_Impl,
        map: LongSparseArray<ArrayList<AlertSettingsRecord>>): Unit = impl.__fetchRelationshipalertSettingsRecordAscomFendariaCoresdkCgmkitPersistenceAlertsAlertprofilesettingsAlertSettingsRecord(map)

    @JvmStatic
    public fun `_$$Nest$m__fetchRelationshipalertsScheduleRecordAscomFendariaCoresdkCgmkitPersistenceAlertsAlertprofilesettingsAlertScheduleRecord`(impl: AlertProfileSettingsDAO_Impl,
        map: LongSparseArray<AlertScheduleRecord?>): Unit = impl.__fetchRelationshipalertsScheduleRecordAscomFendariaCoresdkCgmkitPersistenceAlertsAlertprofilesettingsAlertScheduleRecord(map)

    /**
     * Delegates to the same settings loader as the accessor above, under a shorter name.
     */
    @JvmStatic
    public fun loadSettingsRelation(impl: AlertProfileSettingsDAO_Impl,
        map: LongSparseArray<ArrayList<AlertSettingsRecord>>): Unit = impl.__fetchRelationshipalertSettingsRecordAscomFendariaCoresdkCgmkitPersistenceAlertsAlertprofilesettingsAlertSettingsRecord(map)

    /**
     * Delegates to the same schedule loader as the accessor above, under a shorter name.
     */
    @JvmStatic
    public fun loadScheduleRelation(impl: AlertProfileSettingsDAO_Impl,
        map: LongSparseArray<AlertScheduleRecord?>): Unit = impl.__fetchRelationshipalertsScheduleRecordAscomFendariaCoresdkCgmkitPersistenceAlertsAlertprofilesettingsAlertScheduleRecord(map)
  }
}
