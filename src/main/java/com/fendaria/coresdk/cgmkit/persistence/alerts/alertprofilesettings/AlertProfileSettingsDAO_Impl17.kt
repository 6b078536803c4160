/*
 * Runs a Room query inside a database transaction and turns its rows into AlertProfileSettings
 * objects, each pairing an AlertProfileRecord with its alert settings list and an optional
 * schedule. call() and dispatch() both go through invokeDispatch, which runs the query only when
 * its selector passes a check; loadAlertProfileSettings runs the same steps with no check. Both
 * query paths build each cursor column name at run time from seed values and decoder helpers, then
 * read the cursor twice. The first pass gathers profile ids as keys, the parent DAO fills the
 * related records for those keys, and the second pass builds the result. Once opened, the cursor
 * is closed, the statement released and the transaction ended, whether the read succeeds or
 * throws.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings

import android.database.Cursor
import androidx.collection.LongSparseArray
import androidx.room.RoomSQLiteQuery
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.sdkutils.reflect.CharacterDecoder
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.CipherUtils
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.LabelDecoder
import com.fendaria.sdkutils.reflect.MaskSource
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher
import com.fendaria.sdkutils.reflect.SeedRegister
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.ShiftDecoder
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.StringDecoder
import com.fendaria.sdkutils.reflect.TextDecoder
import com.fendaria.sdkutils.reflect.ValueCache
import java.util.concurrent.Callable

/**
 * Callable that carries the enclosing DAO implementation and the prepared statement to run against
 * its database. The statement is released after one query, so an instance is meant for a single
 * call.
 */
class AlertProfileSettingsDAO_Impl17(
  @JvmField val `this$0`: AlertProfileSettingsDAO_Impl,
  @JvmField val `val$_statement`: RoomSQLiteQuery
) : Callable<Any?> {
  /**
   * Passes the fixed selector 140601 to invokeDispatch. The result is the profile list when the
   * selector check passes and null otherwise.
   */
  override fun call(): Any? =
      invokeDispatch(140601)

  /**
   * Runs the same transaction, two-pass cursor read and relation fetch as invokeDispatch, but with
   * no selector check. Some column-name keys are derived differently here; each name still reaches
   * getColumnIndexOrThrow, so a name the cursor lacks throws IllegalArgumentException.
   */
  fun loadAlertProfileSettings(): List<AlertProfileSettings> {
    // The transaction keeps the parent rows and the relation lookups made by the parent DAO on one
    // consistent view of the database.
    AlertProfileSettingsDAO_Impl.`_$$Nest$fget__db`(`this$0`).beginTransaction()
    try {
      val __cursor: Cursor = androidx.room.util.query(AlertProfileSettingsDAO_Impl.`_$$Nest$fget__db`(`this$0`), `val$_statement`, true, null)
      try {
        val typeSeed = StateRegisters.computeSeed()
        val typeSeed2 = StateRegisters.computeSeed()
        // Each key argument has the form (s.inv() and k) or (k.inv() and s), which equals s xor k.
        // Here the keys are typeSeed xor 0x5945 and typeSeed2 xor 0x2145, and toShort keeps only
        // the low 16 bits.
        val typeColumnName = CipherUtils.decode("",
            ((typeSeed.inv() and 0x5945) or (0x5945.inv() and typeSeed)).toShort(),
            ((typeSeed2.inv() and 0x2145) or (0x2145.inv() and typeSeed2)).toShort())
        val typeColumnIndex = androidx.room.util.getColumnIndexOrThrow(__cursor, typeColumnName)
        val abbreviationSeed = EntropySource.getSeed()
        val abbreviationColumnName = CryptoUtils.decode("",
            ((abbreviationSeed.inv() or 0x4345) and (abbreviationSeed or 0xffffbcba.toInt())).toShort())
        val abbreviationColumnIndex = androidx.room.util.getColumnIndexOrThrow(__cursor, abbreviationColumnName)
        val systemSuppliedKey = (ValueCache.getValue() xor 0x29b3).toShort()
        val systemSuppliedSeed = ValueCache.getValue()
        // This is the same not-xor form, so the key equals systemSuppliedSeed xor 0xffffbb6b, cut
        // to 16 bits.
        val systemSuppliedKey2 = ((systemSuppliedSeed.inv() or 0xffffbb6b.toInt()) and (systemSuppliedSeed or 0x4494)).toShort()
        // The decoded name can hold at most 31 code points; a longer input would throw
        // ArrayIndexOutOfBoundsException at the store below.
        val systemSuppliedCodes = IntArray(31)
        val systemSuppliedReader = StringCursor("")
        var systemSuppliedLength = 0
        while (systemSuppliedReader.hasNext()) {
          val codePoint = systemSuppliedReader.nextChar()
          val charset = CharacterSet.forValue(codePoint)
          val offset = charset.offsetOf(codePoint)
          // Adds the key to the position without using '+'
          var sum = systemSuppliedKey.toInt()
          var carry = systemSuppliedLength
          // Example with key 5 and position 3: the loop passes (6, carry 2), then (4, carry 4),
          // then (0, carry 8), then (8, carry 0), so sum ends at 8.
          while (carry != 0) {
            val partial = sum xor carry
            carry = (carry and sum) shl 1
            sum = partial
          }
          val shifted = offset - sum
          // (a and b) + (a or b) equals a + b, so the decoded value is offset - (key + position) +
          // systemSuppliedKey2.
          systemSuppliedCodes[systemSuppliedLength] = charset.decodeChar((shifted and systemSuppliedKey2.toInt()) + (shifted or systemSuppliedKey2.toInt()))
          // (n or 1) + (n and 1) equals n + 1 for any n, so this steps the position by one. For
          // example, n = 2 gives 3 + 0.
          systemSuppliedLength = (systemSuppliedLength or 1) + (systemSuppliedLength and 1)
        }
        val systemSuppliedColumnName = String(systemSuppliedCodes, 0, systemSuppliedLength)
        val systemSuppliedColumnIndex = androidx.room.util.getColumnIndexOrThrow(__cursor, systemSuppliedColumnName)
        val createdAtColumnName = StringDecoder.decode("", (SeedRegister.getSeed() xor 0xffffeeca.toInt()).toShort())
        val createdAtColumnIndex = androidx.room.util.getColumnIndexOrThrow(__cursor, createdAtColumnName)
        val modifiedAtSeed = StateRegisters.computeSeed()
        val modifiedAtColumnName = ReflectiveDispatcher.decodeLabel("",
            ((modifiedAtSeed.inv() and 0x2870) or (0x2870.inv() and modifiedAtSeed)).toShort(),
            (StateRegisters.computeSeed() xor 0x493a).toShort())
        val modifiedAtColumnIndex = androidx.room.util.getColumnIndexOrThrow(__cursor, modifiedAtColumnName)
        val dirtySeed = SeedTable.getCachedInt()
        // Same xor form as above: dirtySeed xor 0x3259. The step below is dirtySeed2 xor
        // 0xffffeb59, both cut to 16 bits.
        val dirtyKey = ((dirtySeed.inv() and 0x3259) or (0x3259.inv() and dirtySeed)).toShort()
        val dirtySeed2 = SeedTable.getCachedInt()
        val dirtyStep = ((dirtySeed2.inv() or 0xffffeb59.toInt()) and (dirtySeed2 or 0x14a6)).toShort()
        val dirtyCodes = IntArray(33)
        val dirtyReader = StringCursor("")
        var dirtyLength = 0
        while (dirtyReader.hasNext()) {
          val codePoint = dirtyReader.nextChar()
          val charset = CharacterSet.forValue(codePoint)
          val offset = charset.offsetOf(codePoint)
          val keys = KeyTable.keys
          // The mask cycles through KeyTable.keys by position and mixes in 2·key + position·step.
          // For example, with 4 keys, position 5 uses keys[1].
          val mask = keys[dirtyLength % keys.size].toInt() xor (dirtyKey + dirtyKey + dirtyLength * dirtyStep)
          // This equals mask + offset, by the same and/or sum identity.
          dirtyCodes[dirtyLength] = charset.decodeChar((mask and offset) + (mask or offset))
          dirtyLength++
        }
        val dirtyColumnName = String(dirtyCodes, 0, dirtyLength)
        val dirtyColumnIndex = androidx.room.util.getColumnIndexOrThrow(__cursor, dirtyColumnName)
        val syncedSeed = ValueCache.getValue()
        val syncedColumnName = ShiftDecoder.decode("",
            ((syncedSeed.inv() and 0x2db) or (0x2db.inv() and syncedSeed)).toShort())
        val syncedColumnIndex = androidx.room.util.getColumnIndexOrThrow(__cursor, syncedColumnName)
        val profileIdSeed = EntropySource.getSeed()
        val profileIdColumnName = CharacterDecoder.decode("",
            ((profileIdSeed.inv() and 0x197b.inv()) or (0x197b and profileIdSeed)).toShort())
        val profileIdColumnIndex = androidx.room.util.getColumnIndexOrThrow(__cursor, profileIdColumnName)
        // The keys are profile ids. The settings map gets an empty list per id, to be filled by
        // the parent DAO; the schedule map starts each id at null, which stays null when no
        // schedule is found.
        val alertSettingsMap = LongSparseArray<ArrayList<AlertSettingsRecord>>()
        val alertScheduleMap = LongSparseArray<AlertScheduleRecord?>()
        while (__cursor.moveToNext()) {
          val mapId = __cursor.getLong(profileIdColumnIndex)
          // Several rows may share an id; the check keeps one list per id instead of replacing it.
          if (!alertSettingsMap.containsKey(mapId)) {
            alertSettingsMap.put(mapId, ArrayList())
          }
          alertScheduleMap.put(__cursor.getLong(profileIdColumnIndex), null)
        }
        // Rewinds to before the first row so the second moveToNext loop starts again at row 0.
        __cursor.moveToPosition(-1)
        // The relationship fetches must run after the key pass and before the build pass, because
        // the build pass reads their results from the two maps.
        AlertProfileSettingsDAO_Impl.`_$$Nest$m__fetchRelationshipalertSettingsRecordAscomFendariaCoresdkCgmkitPersistenceAlertsAlertprofilesettingsAlertSettingsRecord`(`this$0`,
            alertSettingsMap)
        AlertProfileSettingsDAO_Impl.`_$$Nest$m__fetchRelationshipalertsScheduleRecordAscomFendariaCoresdkCgmkitPersistenceAlertsAlertprofilesettingsAlertScheduleRecord`(`this$0`,
            alertScheduleMap)
        // The list is pre-sized to the cursor's row count, since one object is added per row.
        val __profileList = ArrayList<AlertProfileSettings>(__cursor.count)
        while (__cursor.moveToNext()) {
          val _tmpAlertProfileName: String?
          if (__cursor.isNull(typeColumnIndex)) {
            _tmpAlertProfileName = null
          } else {
            _tmpAlertProfileName = __cursor.getString(typeColumnIndex)
          }
          // `!!` throws NullPointerException when the type column is null, so every row needs a
          // type value for the converter.
          val _tmpAlertProfileName_1: AlertProfileType = AlertProfileSettingsDAO_Impl.`_$$Nest$fget__roomTypeConverter`(`this$0`)
              .toAlertProfileType(_tmpAlertProfileName!!)
          val _tmpAlertProfileAbbreviation: String?
          if (__cursor.isNull(abbreviationColumnIndex)) {
            _tmpAlertProfileAbbreviation = null
          } else {
            _tmpAlertProfileAbbreviation = __cursor.getString(abbreviationColumnIndex)
          }
          val _tmpIsSystemSupplied: Boolean
          // SQLite has no boolean type; any nonzero integer reads as true.
          _tmpIsSystemSupplied = __cursor.getInt(systemSuppliedColumnIndex) != 0
          val _tmpCreatedAt: Long
          _tmpCreatedAt = __cursor.getLong(createdAtColumnIndex)
          val _tmpModifiedAt: Long
          _tmpModifiedAt = __cursor.getLong(modifiedAtColumnIndex)
          val _tmpIsDirty: Boolean
          _tmpIsDirty = __cursor.getInt(dirtyColumnIndex) != 0
          val _tmpIsSynced: Boolean
          _tmpIsSynced = __cursor.getInt(syncedColumnIndex) != 0
          val _tmpAlertProfileId: Long
          _tmpAlertProfileId = __cursor.getLong(profileIdColumnIndex)
          // The abbreviation `!!` likewise throws when that column is null.
          val _item: AlertProfileRecord = AlertProfileRecord(_tmpAlertProfileName_1,_tmpAlertProfileAbbreviation!!,_tmpIsSystemSupplied,_tmpCreatedAt,_tmpModifiedAt,_tmpIsDirty,_tmpIsSynced,_tmpAlertProfileId)
          val _tmpAlertSettingsRecords: ArrayList<AlertSettingsRecord>? = alertSettingsMap.get(__cursor.getLong(profileIdColumnIndex))
          val _tmpAlertSchedule: AlertScheduleRecord? = alertScheduleMap.get(__cursor.getLong(profileIdColumnIndex))
          // `!!` holds for ids seen in the first pass, which put a list under every id read from
          // the cursor. The schedule is passed on as nullable.
          val _item_1: AlertProfileSettings = AlertProfileSettings(_item,_tmpAlertSettingsRecords!!,_tmpAlertSchedule)
          __profileList.add(_item_1)
        }
        // Marking success before return lets endTransaction in the outer finally commit; an
        // exception skips this, and the transaction is not marked successful.
        AlertProfileSettingsDAO_Impl.`_$$Nest$fget__db`(`this$0`).setTransactionSuccessful()
        return __profileList
      } finally {
        __cursor.close()
        `val$_statement`.release()
      }
    } finally {
      AlertProfileSettingsDAO_Impl.`_$$Nest$fget__db`(`this$0`).endTransaction()
    }
  }

  private fun invokeDispatch(magic: Int, vararg args: Any?): Any? {
    // Only the expected selector runs the query
    if (magic % (ValueCache.getValue() xor 0xdaf37513.toInt()) != 328) {
      return null
    }
    AlertProfileSettingsDAO_Impl.`_$$Nest$fget__db`(`this$0`).beginTransaction()
    try {
      val __cursor: Cursor = androidx.room.util.query(AlertProfileSettingsDAO_Impl.`_$$Nest$fget__db`(`this$0`), `val$_statement`, true, null)
      try {
        val typeSeed = StateRegisters.computeSeed()
        // Both keys use the not-xor form: typeSeed xor 0xffffb542 and typeSeed2 xor 0xffffabbf,
        // each cut to 16 bits.
        val typeKey = ((typeSeed.inv() or 0xffffb542.toInt()) and (typeSeed or 0x4abd)).toShort()
        val typeSeed2 = StateRegisters.computeSeed()
        val typeKey2 = ((typeSeed2.inv() or 0xffffabbf.toInt()) and (typeSeed2 or 0x5440)).toShort()
        val typeCodes = IntArray(25)
        val typeReader = StringCursor("")
        var typeLength = 0
        while (typeReader.hasNext()) {
          val codePoint = typeReader.nextChar()
          val charset = CharacterSet.forValue(codePoint)
          // The value is shifted back by key + position, then by the second key. For example, with
          // keys 3 and 1 at position 2, the offset drops by 6.
          typeCodes[typeLength] = charset.decodeChar(charset.offsetOf(codePoint) - (typeKey + typeLength) - typeKey2)
          typeLength++
        }
        val typeColumnName = String(typeCodes, 0, typeLength)
        val typeColumnIndex = androidx.room.util.getColumnIndexOrThrow(__cursor, typeColumnName)
        val abbreviationColumnName = KeyTable.decode("",
            (StateRegisters.computeSeed() xor 0x524).toShort())
        val abbreviationColumnIndex = androidx.room.util.getColumnIndexOrThrow(__cursor, abbreviationColumnName)
        val systemSuppliedSeed = EntropySource.getSeed()
        // Same not-xor form: systemSuppliedSeed xor 0xffff8897. The step is the next seed xor
        // 0xffff933c.
        val systemSuppliedKey = ((systemSuppliedSeed.inv() or 0x7768) and (systemSuppliedSeed or 0xffff8897.toInt())).toShort()
        val systemSuppliedStep = (EntropySource.getSeed() xor 0xffff933c.toInt()).toShort()
        val systemSuppliedCodes = IntArray(31)
        val systemSuppliedReader = StringCursor("")
        var systemSuppliedLength = 0
        while (systemSuppliedReader.hasNext()) {
          val codePoint = systemSuppliedReader.nextChar()
          val charset = CharacterSet.forValue(codePoint)
          // The subtracted amount is (position · step) xor key, so position 0 subtracts just the
          // key.
          systemSuppliedCodes[systemSuppliedLength] = charset.decodeChar(charset.offsetOf(codePoint) - ((systemSuppliedLength * systemSuppliedStep) xor systemSuppliedKey.toInt()))
          systemSuppliedLength++
        }
        val systemSuppliedColumnName = String(systemSuppliedCodes, 0, systemSuppliedLength)
        val systemSuppliedColumnIndex = androidx.room.util.getColumnIndexOrThrow(__cursor, systemSuppliedColumnName)
        val createdAtColumnName = TextDecoder.decode("", (SeedRegister.getSeed() xor 0xfffff5fd.toInt()).toShort())
        val createdAtColumnIndex = androidx.room.util.getColumnIndexOrThrow(__cursor, createdAtColumnName)
        val modifiedAtSeed = MaskSource.getMask()
        // Same xor form as above: modifiedAtSeed xor 0x1ad9.
        val modifiedAtKey = ((modifiedAtSeed.inv() and 0x1ad9) or (0x1ad9.inv() and modifiedAtSeed)).toShort()
        val modifiedAtCodes = IntArray(21)
        val modifiedAtReader = StringCursor("")
        var modifiedAtLength = 0
        while (modifiedAtReader.hasNext()) {
          val codePoint = modifiedAtReader.nextChar()
          val charset = CharacterSet.forValue(codePoint)
          // (key and n) + (key or n) equals key + n, so each code is offset + key + position.
          modifiedAtCodes[modifiedAtLength] = charset.decodeChar((modifiedAtKey.toInt() and modifiedAtLength) + (modifiedAtKey.toInt() or modifiedAtLength) + charset.offsetOf(codePoint))
          // Increments the position without using '+'
          var carry = 1
          // Example with n = 3: the loop passes (2, carry 2), then (0, carry 4), then (4, carry
          // 0), leaving 4.
          while (carry != 0) {
            val partial = modifiedAtLength xor carry
            carry = (modifiedAtLength and carry) shl 1
            modifiedAtLength = partial
          }
        }
        val modifiedAtColumnName = String(modifiedAtCodes, 0, modifiedAtLength)
        val modifiedAtColumnIndex = androidx.room.util.getColumnIndexOrThrow(__cursor, modifiedAtColumnName)
        val dirtySeed = SeedRegister.getSeed()
        val dirtyColumnName = LabelDecoder.decode("",
            ((dirtySeed.inv() or 0x2e3c) and (dirtySeed or 0xffffd1c3.toInt())).toShort(),
            (SeedRegister.getSeed() xor 0xffffa587.toInt()).toShort())
        val dirtyColumnIndex = androidx.room.util.getColumnIndexOrThrow(__cursor, dirtyColumnName)
        val syncedSeed = EntropySource.getSeed()
        val syncedColumnName = KeyTable.decodeAlternate("",
            ((syncedSeed.inv() and 0x25b3.inv()) or (0x25b3 and syncedSeed)).toShort())
        val syncedColumnIndex = androidx.room.util.getColumnIndexOrThrow(__cursor, syncedColumnName)
        val profileIdKey = (ValueCache.getValue() xor 0x9d).toShort()
        val profileIdCodes = IntArray(26)
        val profileIdReader = StringCursor("")
        var profileIdLength = 0
        while (profileIdReader.hasNext()) {
          val codePoint = profileIdReader.nextChar()
          val charset = CharacterSet.forValue(codePoint)
          val offset = charset.offsetOf(codePoint)
          // Doubles the key without using '+'
          var carry = profileIdKey.toInt()
          var sum = carry
          // Example with key 3: the loop passes (0, carry 6), then (6, carry 0), so sum ends at 6.
          while (carry != 0) {
            val partial = sum xor carry
            carry = (sum and carry) shl 1
            sum = partial
          }
          // Each code is offset minus (2·key + position).
          profileIdCodes[profileIdLength] = charset.decodeChar(offset - (sum + profileIdLength))
          // (n and 1) + (n or 1) equals n + 1, so this advances the position by one.
          profileIdLength = (profileIdLength and 1) + (profileIdLength or 1)
        }
        val profileIdColumnName = String(profileIdCodes, 0, profileIdLength)
        val profileIdColumnIndex = androidx.room.util.getColumnIndexOrThrow(__cursor, profileIdColumnName)
        // The maps and passes below match the sequence in loadAlertProfileSettings: keys are
        // collected, the cursor is rewound, relations are fetched, and then one object is built
        // per row.
        val alertSettingsMap = LongSparseArray<ArrayList<AlertSettingsRecord>>()
        val alertScheduleMap = LongSparseArray<AlertScheduleRecord?>()
        while (__cursor.moveToNext()) {
          val mapId = __cursor.getLong(profileIdColumnIndex)
          if (!alertSettingsMap.containsKey(mapId)) {
            alertSettingsMap.put(mapId, ArrayList())
          }
          alertScheduleMap.put(__cursor.getLong(profileIdColumnIndex), null)
        }
        __cursor.moveToPosition(-1)
        AlertProfileSettingsDAO_Impl.`_$$Nest$m__fetchRelationshipalertSettingsRecordAscomFendariaCoresdkCgmkitPersistenceAlertsAlertprofilesettingsAlertSettingsRecord`(`this$0`,
            alertSettingsMap)
        AlertProfileSettingsDAO_Impl.`_$$Nest$m__fetchRelationshipalertsScheduleRecordAscomFendariaCoresdkCgmkitPersistenceAlertsAlertprofilesettingsAlertScheduleRecord`(`this$0`,
            alertScheduleMap)
        val __profileList = ArrayList<AlertProfileSettings>(__cursor.count)
        while (__cursor.moveToNext()) {
          val _tmpAlertProfileName: String?
          if (__cursor.isNull(typeColumnIndex)) {
            _tmpAlertProfileName = null
          } else {
            _tmpAlertProfileName = __cursor.getString(typeColumnIndex)
          }
          // Throws NullPointerException on a null type column, as in loadAlertProfileSettings.
          val _tmpAlertProfileName_1: AlertProfileType = AlertProfileSettingsDAO_Impl.`_$$Nest$fget__roomTypeConverter`(`this$0`)
              .toAlertProfileType(_tmpAlertProfileName!!)
          val _tmpAlertProfileAbbreviation: String?
          if (__cursor.isNull(abbreviationColumnIndex)) {
            _tmpAlertProfileAbbreviation = null
          } else {
            _tmpAlertProfileAbbreviation = __cursor.getString(abbreviationColumnIndex)
          }
          val _tmpIsSystemSupplied: Boolean
          _tmpIsSystemSupplied = __cursor.getInt(systemSuppliedColumnIndex) != 0
          val _tmpCreatedAt: Long
          _tmpCreatedAt = __cursor.getLong(createdAtColumnIndex)
          val _tmpModifiedAt: Long
          _tmpModifiedAt = __cursor.getLong(modifiedAtColumnIndex)
          val _tmpIsDirty: Boolean
          _tmpIsDirty = __cursor.getInt(dirtyColumnIndex) != 0
          val _tmpIsSynced: Boolean
          _tmpIsSynced = __cursor.getInt(syncedColumnIndex) != 0
          val _tmpAlertProfileId: Long
          _tmpAlertProfileId = __cursor.getLong(profileIdColumnIndex)
          val _item: AlertProfileRecord = AlertProfileRecord(_tmpAlertProfileName_1,_tmpAlertProfileAbbreviation!!,_tmpIsSystemSupplied,_tmpCreatedAt,_tmpModifiedAt,_tmpIsDirty,_tmpIsSynced,_tmpAlertProfileId)
          val _tmpAlertSettingsRecords: ArrayList<AlertSettingsRecord>? = alertSettingsMap.get(__cursor.getLong(profileIdColumnIndex))
          val _tmpAlertSchedule: AlertScheduleRecord? = alertScheduleMap.get(__cursor.getLong(profileIdColumnIndex))
          // The settings list comes from the first pass's per-id entry; the schedule stays null
          // for ids with no matching record.
          val _item_1: AlertProfileSettings = AlertProfileSettings(_item,_tmpAlertSettingsRecords!!,_tmpAlertSchedule)
          __profileList.add(_item_1)
        }
        // Must come before the return so endTransaction commits the read transaction.
        AlertProfileSettingsDAO_Impl.`_$$Nest$fget__db`(`this$0`).setTransactionSuccessful()
        return __profileList
      } finally {
        __cursor.close()
        `val$_statement`.release()
      }
    } finally {
      AlertProfileSettingsDAO_Impl.`_$$Nest$fget__db`(`this$0`).endTransaction()
    }
  }

  /**
   * Forwards any selector and arguments unchanged, so callers other than call() face the same
   * selector check and may get null.
   */
  fun dispatch(magic: Int, vararg args: Any?): Any? {
    return invokeDispatch(magic, *args)
  }
}
