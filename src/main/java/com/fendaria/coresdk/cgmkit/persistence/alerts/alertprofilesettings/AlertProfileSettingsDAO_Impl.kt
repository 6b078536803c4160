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

public class AlertProfileSettingsDAO_Impl(database: RoomDatabase) : AlertProfileSettingsDAO() {
  internal val __roomTypeConverter: RoomTypeConverter = RoomTypeConverter()

  internal val __db: RoomDatabase

  internal val __insertionAdapterOfAlertProfileRecord: EntityInsertionAdapter<AlertProfileRecord>

  internal val __insertionAdapterOfAlertSettingsRecord: EntityInsertionAdapter<AlertSettingsRecord>

  internal val __insertionAdapterOfAlertScheduleRecord: EntityInsertionAdapter<AlertScheduleRecord>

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
        val _tmp_1: Int = if (value.isEnabled) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        statement.bindLong(4, value.lastUpdateTime)
        statement.bindLong(5, value.lastSyncTime)
        val _tmp_2: Int = if (value.lastUpdateTimeCertainty) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        val _tmp_3: Int = if (value.lastSyncTimeCertainty) 1 else 0
        statement.bindLong(7, _tmp_3.toLong())
        statement.bindLong(8, value.alertProfileId)
      }
    }
    this.__insertionAdapterOfAlertSettingsRecord = object :
        EntityInsertionAdapter<AlertSettingsRecord>(__db) {
      override public fun createQuery(): String = ""

      override public fun bind(statement: SupportSQLiteStatement, `value`: AlertSettingsRecord) {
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
        statement.bindLong(7, value.alertScheduleId)
        statement.bindLong(8, value.alertProfileTypeId)
      }
    }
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

  public override suspend fun insertAlertProfiles(alertProfiles: List<AlertProfile>): Unit = __db.withTransaction {
          super@AlertProfileSettingsDAO_Impl.insertAlertProfiles(alertProfiles)
      }

  public override suspend fun insertAlertProfileRecord(alertProfile: AlertProfileRecord): Long = CoroutinesRoom.execute(__db, true, object : Callable<Long> {
      public override fun call(): Long {
        __db.beginTransaction()
        try {
          val _result: Long = __insertionAdapterOfAlertProfileRecord.insertAndReturnId(alertProfile)
          __db.setTransactionSuccessful()
          return _result
        } finally {
          __db.endTransaction()
        }
      }
    })

  public override suspend fun insertAlertSettingsRecord(alertSettings: AlertSettingsRecord): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          __insertionAdapterOfAlertSettingsRecord.insert(alertSettings)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })

  public override suspend fun insertAlertScheduleRecord(alertSchedule: AlertScheduleRecord): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          __insertionAdapterOfAlertScheduleRecord.insert(alertSchedule)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })

  public override suspend fun deleteAlertProfile(alertProfileType: AlertProfileType): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAlertProfile.acquire()
        val _tmp: String? = __roomTypeConverter.fromAlertProfileType(alertProfileType)
        if (_tmp == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindString(1, _tmp)
        }
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
          __preparedStmtOfDeleteAlertProfile.release(_stmt)
        }
      }
    })

  public override suspend fun deleteAlertSettings(alertProfileSystemId: Long): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAlertSettings.acquire()
        _stmt.bindLong(1, alertProfileSystemId)
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
          __preparedStmtOfDeleteAlertSettings.release(_stmt)
        }
      }
    })

  public override suspend fun deleteAlertScheduleRecord(alertProfileSystemId: Long): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAlertScheduleRecord.acquire()
        _stmt.bindLong(1, alertProfileSystemId)
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
          __preparedStmtOfDeleteAlertScheduleRecord.release(_stmt)
        }
      }
    })

  public override suspend fun deleteAllAlertScheduleRecord(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllAlertScheduleRecord.acquire()
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
          __preparedStmtOfDeleteAllAlertScheduleRecord.release(_stmt)
        }
      }
    })

  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
          __preparedStmtOfDeleteAll.release(_stmt)
        }
      }
    })

  public override suspend fun getAlertProfileSettings(): List<AlertProfileSettings> {
    val _sql: String = ""
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = androidx.room.util.createCancellationSignal()
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object : Callable<List<AlertProfileSettings>> {
      public override fun call(): List<AlertProfileSettings> {
        val _cursor: Cursor = androidx.room.util.query(__db, _statement, false, null)
        try {
          val _result: MutableList<AlertProfileSettings> = mutableListOf<AlertProfileSettings>()
          while (_cursor.moveToNext()) {
            val _tmpAlertProfile: AlertProfileRecord
            _tmpAlertProfile = AlertProfileRecord(__roomTypeConverter.toAlertProfileType(_cursor.getString(0)),
                _cursor.getString(1),
                _cursor.getInt(2) != 0,
                _cursor.getLong(3),
                _cursor.getLong(4),
                _cursor.getInt(5) != 0,
                _cursor.getInt(6) != 0,
                _cursor.getLong(7))
            val _tmpAlertSettings: AlertSettingsRecord
            _tmpAlertSettings = AlertSettingsRecord(AlertTypes.valueOf(_cursor.getString(8)),
                _cursor.getInt(9) != 0,
                _cursor.getLong(10),
                AlertSound.valueOf(_cursor.getString(11)),
                AlertSoundIntenseSetting.valueOf(_cursor.getString(12)),
                AlertSoundSetting.valueOf(_cursor.getString(13)),
                __roomTypeConverter.toMgdl(_cursor.getInt(14)),
                TrendArrow.valueOf(_cursor.getString(15)),
                _cursor.getInt(16) != 0,
                _cursor.getInt(17),
                _cursor.getInt(18) != 0,
                _cursor.getInt(19),
                _cursor.getInt(20),
                _cursor.getLong(21),
                _cursor.getInt(22) != 0,
                _cursor.getLong(23),
                _cursor.getLong(24))
            val _item: AlertProfileSettings = AlertProfileSettings(_tmpAlertProfile, _tmpAlertSettings)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public override suspend fun getAlertSettingsByProfileType(alertProfileType: AlertProfileType): AlertProfileSettings {
    val _sql: String = ""
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    val _tmp: String? = __roomTypeConverter.fromAlertProfileType(alertProfileType)
    if (_tmp == null) {
      _statement.bindNull(1)
    } else {
      _statement.bindString(1, _tmp)
    }
    val _cancellationSignal: CancellationSignal? = androidx.room.util.createCancellationSignal()
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object : Callable<AlertProfileSettings> {
      public override fun call(): AlertProfileSettings {
        val _cursor: Cursor = androidx.room.util.query(__db, _statement, false, null)
        try {
          val _result: AlertProfileSettings?
          if (_cursor.moveToFirst()) {
            val _tmpAlertProfile: AlertProfileRecord
            _tmpAlertProfile = AlertProfileRecord(__roomTypeConverter.toAlertProfileType(_cursor.getString(0)),
                _cursor.getString(1),
                _cursor.getInt(2) != 0,
                _cursor.getLong(3),
                _cursor.getLong(4),
                _cursor.getInt(5) != 0,
                _cursor.getInt(6) != 0,
                _cursor.getLong(7))
            val _tmpAlertSettings: AlertSettingsRecord
            _tmpAlertSettings = AlertSettingsRecord(AlertTypes.valueOf(_cursor.getString(8)),
                _cursor.getInt(9) != 0,
                _cursor.getLong(10),
                AlertSound.valueOf(_cursor.getString(11)),
                AlertSoundIntenseSetting.valueOf(_cursor.getString(12)),
                AlertSoundSetting.valueOf(_cursor.getString(13)),
                __roomTypeConverter.toMgdl(_cursor.getInt(14)),
                TrendArrow.valueOf(_cursor.getString(15)),
                _cursor.getInt(16) != 0,
                _cursor.getInt(17),
                _cursor.getInt(18) != 0,
                _cursor.getInt(19),
                _cursor.getInt(20),
                _cursor.getLong(21),
                _cursor.getInt(22) != 0,
                _cursor.getLong(23),
                _cursor.getLong(24))
            _result = AlertProfileSettings(_tmpAlertProfile, _tmpAlertSettings)
          } else {
            _result = null
          }
          val _finalResult: AlertProfileSettings? = _result
          if (_finalResult == null) error("Cursor returned null row")
          return _finalResult
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public override fun getAlertProfileSettingsFlow(): Flow<List<AlertProfileSettings>> {
    val _sql: String = ""
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, true, arrayOf(
        "",
        "",
        ""), object : Callable<List<AlertProfileSettings>> {
      public override fun call(): List<AlertProfileSettings> {
        val _cursor: Cursor = androidx.room.util.query(__db, _statement, false, null)
        try {
          val _result: MutableList<AlertProfileSettings> = mutableListOf<AlertProfileSettings>()
          while (_cursor.moveToNext()) {
            val _tmpAlertProfile: AlertProfileRecord
            _tmpAlertProfile = AlertProfileRecord(__roomTypeConverter.toAlertProfileType(_cursor.getString(0)),
                _cursor.getString(1),
                _cursor.getInt(2) != 0,
                _cursor.getLong(3),
                _cursor.getLong(4),
                _cursor.getInt(5) != 0,
                _cursor.getInt(6) != 0,
                _cursor.getLong(7))
            val _tmpAlertSettings: AlertSettingsRecord
            _tmpAlertSettings = AlertSettingsRecord(AlertTypes.valueOf(_cursor.getString(8)),
                _cursor.getInt(9) != 0,
                _cursor.getLong(10),
                AlertSound.valueOf(_cursor.getString(11)),
                AlertSoundIntenseSetting.valueOf(_cursor.getString(12)),
                AlertSoundSetting.valueOf(_cursor.getString(13)),
                __roomTypeConverter.toMgdl(_cursor.getInt(14)),
                TrendArrow.valueOf(_cursor.getString(15)),
                _cursor.getInt(16) != 0,
                _cursor.getInt(17),
                _cursor.getInt(18) != 0,
                _cursor.getInt(19),
                _cursor.getInt(20),
                _cursor.getLong(21),
                _cursor.getInt(22) != 0,
                _cursor.getLong(23),
                _cursor.getLong(24))
            val _item: AlertProfileSettings = AlertProfileSettings(_tmpAlertProfile, _tmpAlertSettings)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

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
        ""), object : Callable<AlertProfileSettings?> {
      public override fun call(): AlertProfileSettings? {
        val _cursor: Cursor = androidx.room.util.query(__db, _statement, false, null)
        try {
          val _result: AlertProfileSettings?
          if (_cursor.moveToFirst()) {
            val _tmpAlertProfile: AlertProfileRecord
            _tmpAlertProfile = AlertProfileRecord(__roomTypeConverter.toAlertProfileType(_cursor.getString(0)),
                _cursor.getString(1),
                _cursor.getInt(2) != 0,
                _cursor.getLong(3),
                _cursor.getLong(4),
                _cursor.getInt(5) != 0,
                _cursor.getInt(6) != 0,
                _cursor.getLong(7))
            val _tmpAlertSettings: AlertSettingsRecord
            _tmpAlertSettings = AlertSettingsRecord(AlertTypes.valueOf(_cursor.getString(8)),
                _cursor.getInt(9) != 0,
                _cursor.getLong(10),
                AlertSound.valueOf(_cursor.getString(11)),
                AlertSoundIntenseSetting.valueOf(_cursor.getString(12)),
                AlertSoundSetting.valueOf(_cursor.getString(13)),
                __roomTypeConverter.toMgdl(_cursor.getInt(14)),
                TrendArrow.valueOf(_cursor.getString(15)),
                _cursor.getInt(16) != 0,
                _cursor.getInt(17),
                _cursor.getInt(18) != 0,
                _cursor.getInt(19),
                _cursor.getInt(20),
                _cursor.getLong(21),
                _cursor.getInt(22) != 0,
                _cursor.getLong(23),
                _cursor.getLong(24))
            _result = AlertProfileSettings(_tmpAlertProfile, _tmpAlertSettings)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public override fun getAlertProfileSettingsCountAsFlow(): Flow<Int> {
    val _sql: String = ""
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, true, arrayOf(""), object : Callable<Int> {
      public override fun call(): Int {
        val _cursor: Cursor = androidx.room.util.query(__db, _statement, false, null)
        try {
          val _result: Int = if (_cursor.moveToFirst()) {
             _cursor.getInt(0)
          } else {
             0
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  private fun fetchAlertSettingsRecord(_map: LongSparseArray<ArrayList<AlertSettingsRecord>>): Unit {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      androidx.room.util.recursiveFetchLongSparseArray(_map, true, { _tmpMap ->
        fetchAlertSettingsRecord(_tmpMap)
        Unit
      })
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
          val _tmpLevel: Mgdl
          val _tmp_4: Int
          _tmp_4 = _cursor.getInt(6)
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
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  private fun fetchAlertScheduleRecord(_map: LongSparseArray<AlertScheduleRecord>): Unit {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      androidx.room.util.recursiveFetchLongSparseArray(_map, false, { _tmpMap ->
        fetchAlertScheduleRecord(_tmpMap)
        Unit
      })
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
  }
}
