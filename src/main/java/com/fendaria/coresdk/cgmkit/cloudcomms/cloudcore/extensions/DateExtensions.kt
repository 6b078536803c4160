/*
 * Extension helpers convert between java.util.Date, epoch milliseconds, LocalDate and date text in
 * a fixed Locale.US form. The formatting helpers each build a new SimpleDateFormat per call, so no
 * formatter instance is shared between threads. Their patterns come from decoder calls, and their
 * time zone ids come from a per-code-point decode loop. The parsing helpers return null instead of
 * throwing. Iso8601Format supplies the shared local and utc formatters.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.extensions

import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.DualKeyDecoder
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.RandomState
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCursor

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Uses a Calendar in the default time zone and locale, so month and year rollover follow the
 * calendar: Jan 31 plus 1 gives Feb 1, and a negative count moves backwards.
 */
fun Date.addDays(days: Int): Date {
  val calendar = Calendar.getInstance()
  calendar.time = this
  calendar.add(Calendar.DAY_OF_MONTH, days)
  return calendar.time
}

fun Date.currentTimeAsISO8601(): String {
  val format = SimpleDateFormat(KeyTable.decodeString("", (SeedTable.seed() xor 0x22d1).toShort()), Locale.US)
  // Decodes the time zone id
  val zoneKey = (RandomState.seed() xor 0x372).toShort().toInt()
  // The buffer holds at most three code points, so a decoded id longer than three would overflow
  // it.
  val zoneCodes = IntArray(3)
  val zoneCursor = StringCursor("")
  var zoneLength = 0
  while (zoneCursor.hasNext()) {
    val c = zoneCursor.nextCodePoint()
    val charset = CharacterSet.of(c)
    // Each code point moves back within its own character set by twice the key plus its index:
    // index 0 shifts by 2k, and index 1 by 2k+1.
    zoneCodes[zoneLength] = charset.charOf(charset.codeOf(c) - (zoneKey + zoneKey + zoneLength))
    zoneLength++
  }
  // TimeZone.getTimeZone falls back to GMT for an id it does not recognise.
  format.timeZone = TimeZone.getTimeZone(String(zoneCodes, 0, zoneLength))
  return format.format(this)
}

/**
 * A null or empty receiver returns null without parsing, and any parse exception also maps to
 * null.
 */
fun String?.dateFromIso8601LocalFormat(): Date? =
  if (this != null && this.isNotEmpty()) {
    try {
      Iso8601Format.local.parse(this)
    } catch (e: Exception) {
      null
    }
  } else {
    null
  }

/**
 * Only ParseException is caught here, unlike the other parsers, which catch every Exception.
 */
fun String.dateFromIso8601LocalFormatWithoutMilli(): Date? {
  val pattern = DualKeyDecoder.decode("", (SeedTable.seed() xor 0x16a9).toShort(), (SeedTable.seed() xor 0x6fd8).toShort())
  return try {
    SimpleDateFormat(pattern, Locale.US).parse(this)
  } catch (ex: ParseException) {
    null
  }
}

fun Date.toIso8601LocalFormat(): String = Iso8601Format.local.format(this)

fun Date.toIso8601UtcFormat(): String = Iso8601Format.utc.format(this)

fun String.dateFromIso8601UtcFormat(): Date? {
  return try {
    Iso8601Format.utc.parse(this)
  } catch (e: Exception) {
    null
  }
}

/**
 * The receiver is read as epoch milliseconds.
 */
fun Long.toIso8601UtcString(): String {
  val format = SimpleDateFormat(KeyTable.decode("", (SeedTable.seed() xor 0x5f77).toShort()), Locale.US)
  // Decodes the time zone id
  val zoneKey = (EntropySource.seed() xor 0x127d).toShort().toInt()
  val zoneStep = (EntropySource.seed() xor 0x591f).toShort().toInt()
  val zoneCodes = IntArray(3)
  val zoneCursor = StringCursor("")
  var zoneLength = 0
  while (zoneCursor.hasNext()) {
    val c = zoneCursor.nextCodePoint()
    val charset = CharacterSet.of(c)
    // The shift for each position is the index times the step, XORed with the key.
    zoneCodes[zoneLength] = charset.charOf(charset.codeOf(c) - ((zoneLength * zoneStep) xor zoneKey))
    zoneLength++
  }
  format.timeZone = TimeZone.getTimeZone(String(zoneCodes, 0, zoneLength))
  return format.format(Date(this))
}

fun format8601(timeInMs: Long?): String {
  // Decodes the date pattern
  val patternKey = (StateRegisters.seed() xor 0x3f8b).toShort().toInt()
  val patternStep = (StateRegisters.seed() xor 0x238a).toShort().toInt()
  val patternCodes = IntArray(21)
  val patternCursor = StringCursor("")
  var patternLength = 0
  while (patternCursor.hasNext()) {
    val c = patternCursor.nextCodePoint()
    val charset = CharacterSet.of(c)
    // This loop adds its shift to the code point rather than subtracting it.
    patternCodes[patternLength] = charset.charOf(((patternLength * patternStep) xor patternKey) + charset.codeOf(c))
    patternLength++
  }
  val format = SimpleDateFormat(String(patternCodes, 0, patternLength), Locale.US)
  // Decodes the time zone id
  val zoneKey = (SeedTable.seed() xor 0x7e2c).toShort().toInt()
  val zoneStep = (SeedTable.seed() xor 0x4033).toShort().toInt()
  val zoneCodes = IntArray(3)
  val zoneCursor = StringCursor("")
  var zoneLength = 0
  while (zoneCursor.hasNext()) {
    val c = zoneCursor.nextCodePoint()
    val charset = CharacterSet.of(c)
    // The mask cycles through KeyTable.KEYS by position modulo its size.
    val mask = KeyTable.KEYS[zoneLength % KeyTable.KEYS.size].toInt()
    val value = zoneKey + zoneKey + zoneLength * zoneStep
    zoneCodes[zoneLength] = charset.charOf((mask xor value) + charset.codeOf(c))
    zoneLength++
  }
  format.timeZone = TimeZone.getTimeZone(String(zoneCodes, 0, zoneLength))
  // A null time yields an empty string, but the pattern and zone decoding above still run first.
  return when (timeInMs) {
    null -> ""
    else -> format.format(Date(timeInMs))
  }
}

/**
 * Conversion uses the system default zone, so the same instant can give different dates on devices
 * in different zones.
 */
fun Date.toLocalDate(): LocalDate = Instant.ofEpochMilli(this.time)
  .atZone((ZoneId.systemDefault()))
  .toLocalDate()
