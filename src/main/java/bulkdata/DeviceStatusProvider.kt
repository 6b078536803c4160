/*
 * Keeps app status for IBulkDataUtils in three stores: per-alert counters, a saved timestamp, and
 * string key-value entries for flags and versions. Each store key is built when the method runs,
 * either by decodeCodes with a short derived from a seed or by one of the decoder objects. Counter
 * keys have the alert name appended, so each alert gets its own row. When no row exists, reads
 * fall back to 0, the current date, false or "", except isPowerSaveMode, which returns null.
 * Activity records go to the event manager and are also written to the debug log.
 */
package bulkdata

import android.util.Log
import app.ui.ActivityCategory
import app.ui.ActivitySource
import app.ui.CodeReader
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.eventlogger.EventLog
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyTime
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyCountDaoWrapper
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyTimeDaoWrapper
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataEventManager
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataUtils
import com.fendaria.dexcomone.ui.uiutils.bulkdata.metadata.BulkMetadata
import com.fendaria.phoenix.system.IFendariaTimeProvider
import kotlinx.serialization.properties.Properties
import java.util.Date

/**
 * Holds no mutable state of its own. All persisted data lives in the injected DAOs, and the clock
 * comes from timeProvider, so two instances built on the same DAOs see the same values.
 */
class DeviceStatusProvider(
  val timeProvider: IFendariaTimeProvider,
  val eventManager: IBulkDataEventManager,
  val keyTimeDao: KeyTimeDaoWrapper,
  val keyValueDao: KeyValueDAOWrapper,
  val keyCountDao: KeyCountDaoWrapper
) : IBulkDataUtils {
  /**
   * Raises two separate counter rows for the alert. Each row's key is a different prefix followed
   * by alertName, and each call to insertOrIncrement adds to one of them.
   */
  override suspend fun addAlertCount(alertName: String) {
    // The xor result is cut to 16 bits and then sign-extended. For example, 0x12345 keeps 0x2345
    // (9029), while 0x18000 becomes 0x8000, which reads back as -32768.
    val key = (ThetaSeed.seed() xor 0x2eaf).toShort().toInt()
    // The transform subtracts (key xor index) from each mapped value, so each position is shifted
    // by a different amount.
    keyCountDao.insertOrIncrement(decodeCodes("") { index, value -> value - (key xor index) } + alertName)
    keyCountDao.insertOrIncrement(
      LambdaDecoder.decode("", (EtaSeed.seed() xor 0x164c).toShort(), (EtaSeed.seed() xor 0x48da).toShort()) + alertName
    )
  }

  override suspend fun getAlertCount(alertName: String): Int {
    val key = (DeltaSeed.seed() xor 0x71fd).toShort().toInt()
    // A missing row gives null from getValue, which is turned into 0. A count that was never
    // raised and one that was deleted look the same here.
    return keyCountDao.getValue(decodeCodes("") { index, value -> key + index + value } + alertName) ?: 0
  }

  override suspend fun resetAlertCount(alertName: String) {
    val key = (GammaSeed.seed() xor 0x3140).toShort().toInt()
    // Removes the row for this alert's key. The count then reads as 0 through the null fallback on
    // the same key.
    keyCountDao.delete(decodeCodes("") { index, value -> value - (key + key + index) } + alertName)
  }

  override suspend fun getLifetimeAlertCount(alertName: String): Int {
    // Reads a separate counter whose key prefix comes from NuDecoder. It returns 0 when that row
    // is absent.
    return keyCountDao.getValue(
      NuDecoder.decode("", (ZetaSeed.seed() xor 0x47f9).toShort(), (ZetaSeed.seed() xor 0xa59).toShort()) + alertName
    ) ?: 0
  }

  override suspend fun saveAppearingTime() {
    // Stores the clock's current date under a fixed key. The timestamp comes from
    // currentTimeToDate, so it follows timeProvider, not the system clock.
    keyTimeDao.insert(
      KeyTime(
        DeltaDecoder.decode("", (ThetaSeed.seed() xor 0x498d).toShort(), (ThetaSeed.seed() xor 0x2f0a).toShort()),
        currentTimeToDate()
      )
    )
  }

  override suspend fun getAppearingTime(): Date {
    // When nothing has been saved, the current date is returned. Callers therefore get "now"
    // before the first saveAppearingTime.
    return keyTimeDao.getValue(
      LambdaDecoder.decode("", (AlphaSeed.seed() xor 0x7bef).toShort(), (AlphaSeed.seed() xor 0xbaf).toShort())
    )?.value
      ?: currentTimeToDate()
  }

  override fun addUserActivityRecord(
    category: ActivityCategory,
    source: ActivitySource,
    metadata: BulkMetadata
  ) {
    // The metadata is flattened to a map with kotlinx Properties, and the enum names of category
    // and source become the event's first two fields.
    val eventLog = EventLog(category.name, source.name, Properties.Default.encodeToMap(BulkMetadata.serializer(), metadata))
    // The event is handed to the event manager before the log line is built. A failure while
    // building the log text would not stop the event from being recorded.
    this.eventManager.addEventLog(eventLog)
    val eventType = eventLog.type
    val eventSubType = eventLog.sub_type
    val eventMoreInfo = eventLog.more_info
    val prefixOffset = (EpsilonSeed.seed() xor 0x5e48).toShort().toInt()
    val prefixStep = (EpsilonSeed.seed() xor 0x2fe6).toShort().toInt()
    // Each position's shift mixes a wrapping table entry with a linear term index * prefixStep +
    // prefixOffset.
    val messagePrefix = decodeCodes("") { index, value ->
      value - (tableKey(index) xor (index * prefixStep + prefixOffset))
    }
    val separatorKey = (DeltaSeed.seed() xor 0x71c4).toShort().toInt()
    val separatorShift = (DeltaSeed.seed() xor 0x5097).toShort().toInt()
    val separator = decodeCodes("") { index, value -> value - (separatorKey + index) + separatorShift }
    // The log line reads prefix, type, separator, sub type, separator, then more info. The same
    // separator string is used twice.
    val message = "$messagePrefix$eventType$separator$eventSubType$separator$eventMoreInfo"
    val tagOffset = (ZetaSeed.seed() xor 0x5e4e).toShort().toInt()
    val tagShift = (ZetaSeed.seed() xor 0x51b5).toShort().toInt()
    val tag = decodeCodes("") { index, value -> tagOffset + index + value - tagShift }
    // This is the only non-suspending write path in the class. Both the event hand-off and the log
    // call run on the caller's thread.
    Log.d(tag, message)
  }

  override fun currentTime(): CalculatedTime {
    // Passes straight through to the injected time provider, with no caching.
    return this.timeProvider.currentTime
  }

  override fun currentTimeToDate(): Date {
    return this.timeProvider.currentDate
  }

  override suspend fun hasAppLaunched(): Boolean {
    val key = (ThetaSeed.seed() xor 0x6b38).toShort().toInt()
    // String.toBoolean is true only for "true" in any case, so any other stored text and a missing
    // row both give false.
    return keyValueDao.getValue(decodeCodes("") { index, value ->
      value - (tableKey(index) xor (key + index))
    })?.toBoolean() ?: false
  }

  override suspend fun appLaunched() {
    // Writes a fixed key and a fixed value, both produced by decoder objects. No input from the
    // caller is involved.
    keyValueDao.insert(
      KeyValue(
        GammaDecoder.decode("", (EtaSeed.seed() xor 0x7244).toShort()),
        MuDecoder.decode("", (AlphaSeed.seed() xor 0x52e9).toShort())
      )
    )
  }

  override suspend fun setIsInForeground(isForeground: Boolean) {
    // The value is stored as Boolean.toString output, which is text that String.toBoolean reads
    // back correctly.
    keyValueDao.insert(KeyValue(XiDecoder.decode("", (DeltaSeed.seed() xor 0x5745).toShort()), isForeground.toString()))
  }

  override suspend fun isInForeground(): Boolean {
    val key = (EtaSeed.seed() xor 0x2a94).toShort().toInt()
    val step = (EtaSeed.seed() xor 0x1408).toShort().toInt()
    // The shift here is ((index * step) xor key), and it is added to the mapped value instead of
    // subtracted.
    return keyValueDao.getValue(decodeCodes("") { index, value -> ((index * step) xor key) + value })?.toBoolean() ?: false
  }

  override suspend fun setIsPowerSaveMode(inPowerSaveMode: Boolean) {
    keyValueDao.insert(KeyValue(ZetaDecoder.decode("", (ZetaSeed.seed() xor 0x6e2f).toShort()), inPowerSaveMode.toString()))
  }

  /**
   * Unlike the other flags, a missing row stays null. Callers can tell "never stored" apart from
   * false.
   */
  override suspend fun isPowerSaveMode(): Boolean? {
    val offset = (AlphaSeed.seed() xor 0x7192).toShort().toInt()
    val step = (AlphaSeed.seed() xor 0x7fea).toShort().toInt()
    return keyValueDao.getValue(decodeCodes("") { index, value ->
      value - (tableKey(index) xor (index * step + offset))
    })?.toBoolean()
  }

  override suspend fun appVersion(): String {
    // Returns an empty string when no version has been saved.
    return keyValueDao.getValue(EpsilonDecoder.decode("", (AlphaSeed.seed() xor 0x7d7e).toShort())) ?: ""
  }

  override suspend fun saveAppVersion(appVersion: String) {
    val key = (DeltaSeed.seed() xor 0x98a).toShort().toInt()
    // The shift is three times the key plus the position. For key 2 at index 1, that subtracts 7.
    keyValueDao.insert(KeyValue(decodeCodes("") { index, value -> value - (key + key + key + index) }, appVersion))
  }

  override suspend fun osVersion(): String {
    return keyValueDao.getValue(
      BetaDecoder.decode("", (ZetaSeed.seed() xor 0x7c).toShort(), (ZetaSeed.seed() xor 0x68bb).toShort())
    ) ?: ""
  }

  override suspend fun saveOsVersion(osVersion: String) {
    // A negative constant works the same way: after the xor, toShort keeps only the low 16 bits.
    val key = (BetaSeed.seed() xor -19438).toShort().toInt()
    keyValueDao.insert(KeyValue(decodeCodes("") { index, value -> (index xor key) + value }, osVersion))
  }

  companion object {
    @JvmField
    val constantString1: String = run {
      // The shift is key plus the position, subtracted from each mapped value.
      val key = (AlphaSeed.seed() xor 0x13a0).toShort().toInt()
      decodeCodes("") { index, value -> value - (key + index) }
    }

    @JvmField
    val constantString2: String = run {
      val offset = (AlphaSeed.seed() xor 0x7288).toShort().toInt()
      val step = (AlphaSeed.seed() xor 0x521e).toShort().toInt()
      // The same pattern as the message prefix: a linear term xored with the wrapping table entry
      // for that position.
      decodeCodes("") { index, value -> value - ((index * step + offset) xor tableKey(index)) }
    }

    @JvmField
    val constantString3: String = AlphaDecoder.decode(
      "",
      (BetaSeed.seed() xor -20256).toShort(),
      (BetaSeed.seed() xor -21682).toShort()
    )

    @JvmField
    val constantString4: String = BetaDecoder.decode(
      "",
      (BetaSeed.seed() xor -21784).toShort(),
      (BetaSeed.seed() xor -25939).toShort()
    )

    @JvmField
    val constantString5: String = GammaDecoder.decode("", (AlphaSeed.seed() xor 0x17c1).toShort())

    @JvmField
    val constantString6: String = run {
      val key = (AlphaSeed.seed() xor 0x6ee5).toShort().toInt()
      decodeCodes("") { index, value -> value - (key + key + key + index) }
    }

    @JvmField
    val constantString7: String = DeltaDecoder.decode(
      "",
      (AlphaSeed.seed() xor 0x770d).toShort(),
      (AlphaSeed.seed() xor 0x5f97).toShort()
    )

    @JvmField
    val constantString8: String = EpsilonDecoder.decode("", (GammaSeed.seed() xor 0x6c88).toShort())

    @JvmField
    val constantString9: String = run {
      val key = (DeltaSeed.seed() xor 5).toShort().toInt()
      // Adds three times the key plus the position, where most other blocks subtract.
      decodeCodes("") { index, value -> key + key + key + index + value }
    }

    @JvmField
    val constantString10: String = ZetaDecoder.decode("", (BetaSeed.seed() xor -17928).toShort())

    @JvmField
    val constantString11: String = run {
      val key = (EpsilonSeed.seed() xor 0x41f8).toShort().toInt()
      decodeCodes("") { index, value -> value - (key xor index) }
    }

    @JvmField
    val constantString12: String = run {
      val offset = (ZetaSeed.seed() xor 0x42ed).toShort().toInt()
      val shift = (ZetaSeed.seed() xor 0x7482).toShort().toInt()
      decodeCodes("") { index, value -> value - (offset + index) - shift }
    }

    @JvmField
    val constantString13: String = EtaDecoder.decode("", (GammaSeed.seed() xor 0x9c2).toShort())

    @JvmField
    val constantString14: String = run {
      val offset = (EtaSeed.seed() xor 0x2c85).toShort().toInt()
      val shift = (EtaSeed.seed() xor 0x7ae6).toShort().toInt()
      decodeCodes("") { index, value -> offset + index + value + shift }
    }

    @JvmField
    val constantString15: String = ThetaDecoder.decode("", (EpsilonSeed.seed() xor 0xd5c).toShort())

    @JvmField
    val constantString16: String = IotaDecoder.decode("", (ZetaSeed.seed() xor 0x23e).toShort())

    @JvmField
    val constantString17: String = run {
      val offset = (ThetaSeed.seed() xor 0x5560).toShort().toInt()
      val step = (ThetaSeed.seed() xor 0x6645).toShort().toInt()
      // The linear part doubles offset before adding index * step.
      decodeCodes("") { index, value -> ((offset + offset + index * step) xor tableKey(index)) + value }
    }

    @JvmField
    val constantString18: String = run {
      val offset = (BetaSeed.seed() xor -21248).toShort().toInt()
      val step = (BetaSeed.seed() xor -9244).toShort().toInt()
      decodeCodes("") { index, value -> ((index * step) xor offset) + value }
    }

    @JvmField
    val constantString19: String = KappaDecoder.decode("", (EpsilonSeed.seed() xor 0x596a).toShort())

    @JvmField
    val constantString20: String = run {
      val offset = (BetaSeed.seed() xor -1947).toShort().toInt()
      val step = (BetaSeed.seed() xor -16555).toShort().toInt()
      decodeCodes("") { index, value -> value - (tableKey(index) xor (index * step + offset)) }
    }

    @JvmField
    val constantString21: String = AlphaDecoder.decode(
      "",
      (EtaSeed.seed() xor 0x1108).toShort(),
      (EtaSeed.seed() xor 0x1ca4).toShort()
    )

    @JvmField
    val constantString22: String = run {
      val offset = (EtaSeed.seed() xor 0x1c18).toShort().toInt()
      val shift = (EtaSeed.seed() xor 0x696f).toShort().toInt()
      decodeCodes("") { index, value -> (offset + index + value) - shift }
    }
  }
}

// Rebuilds an obfuscated string code point by code point; the transform gets the position and the mapped value.
private inline fun decodeCodes(encoded: String, transform: (index: Int, value: Int) -> Int): String {
  // The array is sized to the string's char count. The writes at codes[index] rely on the reader
  // yielding no more codes than that.
  val codes = IntArray(encoded.length)
  val reader = CodeReader(encoded)
  var index = 0
  while (reader.hasMore()) {
    val code = reader.nextCode()
    val mapper = CharMapper.of(code)
    // Each code is mapped into its mapper's value space, shifted by the transform, and then mapped
    // back through the same mapper.
    codes[index] = mapper.fromValue(transform(index, mapper.toValue(code)))
    index++
  }
  // Only the first index slots are used, so unused trailing slots are dropped. String throws
  // IllegalArgumentException if any result is not a valid code point.
  return String(codes, 0, index)
}

// Entry of the shared key table for the given position, wrapping around its length.
private fun tableKey(index: Int): Int = KeyTable.keys[index % KeyTable.keys.size].toInt()
