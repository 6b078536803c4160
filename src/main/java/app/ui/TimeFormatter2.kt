/*
 * Formats an epoch-millisecond timestamp relative to a current instant, using the system time zone
 * and the device's 12- or 24-hour setting. Today and yesterday get the passed label, a separator
 * and a time; other dates this year and in other years each use their own pattern. All patterns
 * and the separator are built at runtime by decoder helpers keyed with seed values.
 */
package app.ui

import android.content.Context
import android.text.format.DateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

abstract class TimeFormatter2 {

	/**
	 * currentTime defaults to now but can be fixed so results are reproducible; days are compared
	 * as local dates, so 23:50 viewed at 00:10 the next day counts as yesterday.
	 */
	fun formatEpochTime(
		context: Context,
		epochMs: Long,
		todayString: String,
		yesterdayString: String,
		currentTime: Instant = Instant.now()
	): String {
		val is24Hr = DateFormat.is24HourFormat(context)
		val time = Instant.ofEpochMilli(epochMs).atZone(ZoneId.systemDefault())
		val zonedCurrentTime = currentTime.atZone(ZoneId.systemDefault())
		val isToday = time.toLocalDate() == zonedCurrentTime.toLocalDate()
		val separator = TextDecoder.decode("", (SaltSeed.value() xor 0x1910).toShort())
		// Decodes the 12-hour time pattern code point by code point
		val twelveHourKey = (MaskSeed.value() xor 0x6cb9).toShort()
		val twelveHourOffset = (MaskSeed.value() xor 0x4084).toShort()
		val twelveHourChars = IntArray("".length)
		val twelveHourIterator = CodePointIterator("")
		var twelveHourLength = 0
		// Each code point is moved back in its glyph table by key plus its position plus offset;
		// the array, sized by char count, always has room for every code point.
		while (twelveHourIterator.hasNext()) {
			val codePoint = twelveHourIterator.nextCodePoint()
			val glyphs = GlyphTable.forCodePoint(codePoint)
			twelveHourChars[twelveHourLength] =
				glyphs.fromIndex(glyphs.toIndex(codePoint) - (twelveHourKey + twelveHourLength) - twelveHourOffset)
			twelveHourLength++
		}
		val twelveHourPattern = String(twelveHourChars, 0, twelveHourLength)
		val twentyFourHourPattern = LiteralDecoder.decode("", (ShiftSeed.value() xor -22237).toShort())
		return if (isToday) {
			todayString + separator + time.format(DateTimeFormatter.ofPattern(if (is24Hr) twentyFourHourPattern else twelveHourPattern))
		} else if (time.toLocalDate() == zonedCurrentTime.toLocalDate().minus(1L, ChronoUnit.DAYS)) {
			yesterdayString + separator + time.format(DateTimeFormatter.ofPattern(if (is24Hr) twentyFourHourPattern else twelveHourPattern))
		} else if (time.year == zonedCurrentTime.year) {
			val pattern =
				if (is24Hr) {
					// Decodes the 24-hour pattern code point by code point
					val yearKey = (OffsetSeed.value() xor 0x7eec).toShort()
					val yearOffset = (OffsetSeed.value() xor 0x7ede).toShort()
					val yearChars = IntArray("".length)
					val yearIterator = CodePointIterator("")
					var yearLength = 0
					// Unlike the 12-hour loop, this shift is added rather than subtracted.
					while (yearIterator.hasNext()) {
						val yearCodePoint = yearIterator.nextCodePoint()
						val yearGlyphs = GlyphTable.forCodePoint(yearCodePoint)
						yearChars[yearLength] =
							yearGlyphs.fromIndex(yearKey + yearLength + yearGlyphs.toIndex(yearCodePoint) + yearOffset)
						yearLength++
					}
					String(yearChars, 0, yearLength)
				} else {
					StringUnmasker.unmask("", (OffsetSeed.value() xor 0x2cb5).toShort())
				}
			time.format(DateTimeFormatter.ofPattern(pattern))
		} else {
			val pattern =
				if (is24Hr) ConstantDecoder.decode("", (ShiftSeed.value() xor -29366).toShort()) else PairKeyDecoder.decode("", (PadSeed.value() xor 0xbf2).toShort(), (PadSeed.value() xor 0x52ee).toShort())
			time.format(DateTimeFormatter.ofPattern(pattern))
		}
	}

	abstract fun dispatch(opcode: Int, vararg args: Any?): Any?
}
