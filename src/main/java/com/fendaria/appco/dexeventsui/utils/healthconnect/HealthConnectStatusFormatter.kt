/*
 * Turns a health data sync status into a user-facing message. getStatusString dispatches on
 * HealthDataStatus. An in-progress status yields a fixed resource string. A completed status
 * yields one of three messages, chosen by comparing the snapshot's last refresh time with the
 * current time: today (minutes only, or hours plus minutes), yesterday (time of day, honouring the
 * 12/24-hour setting), or older (a formatted date). Each message is fetched by invoking, on the
 * Context, a method looked up by reflection, using a resource id from
 * healthConnectionStringCollection and an array of format arguments. Date patterns and the class
 * and method names are built at runtime by small decode loops keyed on seed values.
 */
package com.fendaria.appco.dexeventsui.utils.healthconnect

import android.content.Context
import android.text.format.DateFormat
import com.fendaria.appco.dexeventsui.utils.HealthConnectionStringCollection
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.cgmfoundation.timeprovider.minus
import com.fendaria.cgmfoundation.timeprovider.toLocalDateTime
import com.fendaria.coresdk.cgmkit.health.enums.HealthDataStatus
import app.ui.BaseSeed
import app.ui.CharCodec
import app.ui.CipherVault
import app.ui.EntryVault
import app.ui.GlyphVault
import app.ui.KeySeed
import app.ui.KeyTable
import app.ui.LabelVault
import app.ui.LogTags
import app.ui.MaskSeed
import app.ui.MessageVault
import app.ui.MixSeed
import app.ui.NameVault
import app.ui.OffsetSeed
import app.ui.PadSeed
import app.ui.PhraseVault
import app.ui.SaltSeed
import app.ui.ShiftSeed
import app.ui.StringCursor
import app.ui.StringVault
import app.ui.SymbolVault
import app.ui.TextVault
import app.ui.TokenVault
import app.ui.ValueVault
import app.ui.WordVault
import app.ui.toDate
import java.lang.reflect.InvocationTargetException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * context serves as the receiver of every reflective call and as the source of the 24-hour
 * setting. timeProvider supplies "now" for elapsed time and for the yesterday check.
 * healthConnectionStringCollection supplies the resource ids passed to each call.
 */
class HealthConnectStatusFormatter(internal val context: Context,
    internal val timeProvider: ITimeProvider,
    internal val healthConnectionStringCollection: HealthConnectionStringCollection,
) {

    /**
     * Chooses a pattern from is24HourFormat, then formats date with it in the given locale;
     * SimpleDateFormat uses the default time zone.
     */
    private fun getFormattedTimeOfDay(
        date: Date, locale: Locale, is24HourFormat: Boolean,
    ): String {
        // The date patterns are stored encoded and decoded here
        val pattern = if (is24HourFormat) {
            // Each code point is mapped through the CharCodec picked for it, shifted down by the
            // key expression, and mapped back. The table key cycles with the index: with four KEYS
            // entries, index 5 uses KEYS[1].
            run {
                // xor with a constant and then toShort keeps only the low 16 bits as a signed
                // value, so each key lies in -32768..32767 before being widened back to Int.
                val firstKey = (KeySeed.value() xor -3804).toShort().toInt()
                val stepKey = (KeySeed.value() xor -10276).toShort().toInt()
                // The array is sized by UTF-16 length while length counts code points, so it can
                // never overflow. String(codes, 0, length) takes only the filled prefix.
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val tableKey = KeyTable.KEYS[length % KeyTable.KEYS.size].toInt()
                    codes[length] = codec.encode(codec.decode(codePoint) - (tableKey xor ((length * stepKey) + firstKey)))
                    length++
                }
                String(codes, 0, length)
            }
        } else {
            // Same loop shape with a simpler per-index offset: the value subtracted is firstKey
            // plus the index, and secondKey is then added back.
            run {
                val firstKey = (MixSeed.value() xor 0x7e21).toShort().toInt()
                val secondKey = (MixSeed.value() xor 0x5497).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    codes[length] = codec.encode(codec.decode(codePoint) - (firstKey + length) + secondKey)
                    length++
                }
                String(codes, 0, length)
            }
        }
        // A new SimpleDateFormat is created on each call, so no formatter instance is shared
        // between threads.
        return SimpleDateFormat(pattern, locale).format(date)
    }

    /**
     * Computes the same today/yesterday/older message as the DataSyncCompleted branch of
     * getStatusString, but for a CalculatedTime passed in directly.
     */
    private fun getLastSyncTimestamp(time: CalculatedTime): String {
        LogTags.of(this)
        val parsedLastSyncedDate = Date(time.epochTime)
        val lastSyncedDatePrefix = run {
            val key = (BaseSeed.value() xor 0x2ffe).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                codes[length] = codec.encode(codec.decode(codePoint) - (key + key + length))
                length++
            }
            String(codes, 0, length)
        }
        // The built messages are not used further
        StringBuilder().append(lastSyncedDatePrefix).append(parsedLastSyncedDate).toString()
        // Elapsed time is current time minus sync time. A sync time later than now gives a
        // negative difference, which TimeUnit truncates toward zero into negative hours and
        // minutes.
        val timeDifferenceInMilliseconds = timeProvider.currentTime.epochTime - time.epochTime
        LogTags.of(this)
        LabelVault.decode("", (ShiftSeed.value() xor 0x368d).toShort()) + timeDifferenceInMilliseconds
        // Both values are truncations of the same span. For example, 5,700,000 ms gives 1 hour and
        // 95 total minutes; the leftover minutes are worked out later.
        val timeDifferenceInHours = TimeUnit.MILLISECONDS.toHours(timeDifferenceInMilliseconds)
        val timeDifferenceInMinutes = TimeUnit.MILLISECONDS.toMinutes(timeDifferenceInMilliseconds)

        // The sync instant is converted to a calendar date in the device's default zone, so a time
        // just after local midnight counts as a new day.
        val syncedDate = Instant.ofEpochMilli(time.epochTime).atZone(ZoneId.systemDefault()).toLocalDate()
        // Yesterday means the local date 24 hours before timeProvider's current time, so it
        // follows the injected clock.
        val isSyncedYesterday = timeProvider.currentTime.minus(TimeUnit.DAYS.toMillis(1)).toLocalDateTime(ZoneId.systemDefault()).toLocalDate() == syncedDate
        // Unlike the yesterday check, this compares against LocalDate.now(), which reads the
        // system clock in the default zone rather than timeProvider.
        val isSyncedToday = LocalDate.now() == syncedDate
        LogTags.of(this)
        val syncedTodayPrefix = run {
            val key = (OffsetSeed.value() xor 0x224).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                codes[length] = codec.encode((key xor length) + codec.decode(codePoint))
                length++
            }
            String(codes, 0, length)
        }
        StringBuilder().append(syncedTodayPrefix).append(isSyncedToday).toString()
        LogTags.of(this)
        val syncedYesterdayPrefix = run {
            val key = (PadSeed.value() xor 0x44b8).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                codes[length] = codec.encode((key * 3) + length + codec.decode(codePoint))
                length++
            }
            String(codes, 0, length)
        }
        StringBuilder().append(syncedYesterdayPrefix).append(isSyncedYesterday).toString()
        val lastSyncedDate = time.toDate()
        LogTags.of(this)
        EntryVault.decode("", (KeySeed.value() xor -6263).toShort()) + lastSyncedDate
        // The default locale at call time drives both the time-of-day and the date formatting
        // below.
        val locale = Locale.getDefault()

        // Context methods are resolved and called by their encoded class and method names
        return when {
            isSyncedToday -> {
                // Under one hour only minutes are shown. For example, 42 minutes elapsed passes
                // [42] with the updatedTodayMinutes id.
                val result = if (timeDifferenceInHours == 0L) {
                    val formatArgs = arrayOf<Any>(timeDifferenceInMinutes)
                    // Class.forName throws ClassNotFoundException if the decoded name does not
                    // resolve, and that exception escapes this method.
                    val contextClass = Class.forName(PhraseVault.decode("", (ShiftSeed.value() xor 0x608a).toShort()))
                    val methodName = run {
                        val firstKey = (BaseSeed.value() xor 0x652c).toShort().toInt()
                        val secondKey = (BaseSeed.value() xor 0x3b6d).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.nextCodePoint()
                            val codec = CharCodec.forCodePoint(codePoint)
                            codes[length] = codec.encode(codec.decode(codePoint) - (firstKey + length) - secondKey)
                            length++
                        }
                        String(codes, 0, length)
                    }
                    // The lookup asks for an (int, Object[]) signature, so formatArgs is passed as
                    // the single array argument rather than being spread.
                    val getString = contextClass.getMethod(methodName, Int::class.javaPrimitiveType, Array<Any>::class.java)
                    try {
                        // Setting accessibility before invoke lets the lookup succeed on members
                        // that the reflection checks would otherwise refuse.
                        getString.isAccessible = true
                        getString.invoke(context, healthConnectionStringCollection.updatedTodayMinutes, formatArgs)
                    } catch (invo: InvocationTargetException) {
                        // Unwrapping rethrows the exception raised inside the invoked method, so
                        // callers see it directly. A null cause would surface as a
                        // NullPointerException from the !! operator.
                        throw invo.cause!!
                    }
                } else {
                    // Leftover minutes after whole hours. For example, 205 minutes gives 3 hours,
                    // so 205 - 180 = 25 and the arguments become [3, 25].
                    val remainingTimeMinutes =
                        timeDifferenceInMinutes - TimeUnit.HOURS.toMinutes(timeDifferenceInHours)
                    val formatArgs = arrayOf<Any>(timeDifferenceInHours, remainingTimeMinutes)
                    val contextClass = Class.forName(ValueVault.decode("", (SaltSeed.value() xor 0x35e8).toShort()))
                    val getString = contextClass.getMethod(
                        TokenVault.decode("", (BaseSeed.value() xor 0x5497).toShort(), (BaseSeed.value() xor 0x1163).toShort()),
                        Int::class.javaPrimitiveType, Array<Any>::class.java)
                    try {
                        getString.isAccessible = true
                        getString.invoke(context, healthConnectionStringCollection.updatedTodayHoursMinutes, formatArgs)
                    } catch (invo: InvocationTargetException) {
                        throw invo.cause!!
                    }
                }
                // The reflective result is Any?, and this cast throws if the invoked method
                // returned anything other than a String.
                result as String
            }

            isSyncedYesterday -> {
                // Reads the device's 24-hour clock preference for this context, so the yesterday
                // message matches the system clock style.
                val is24HourFormat = DateFormat.is24HourFormat(context)
                // The 24-hour pattern uses the table-keyed loop; the 12-hour pattern comes from
                // CipherVault. Only the chosen one is built.
                val pattern = if (is24HourFormat) {
                    run {
                        val key = (BaseSeed.value() xor 0x534e).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.nextCodePoint()
                            val codec = CharCodec.forCodePoint(codePoint)
                            val tableKey = KeyTable.KEYS[length % KeyTable.KEYS.size].toInt()
                            codes[length] = codec.encode((tableKey xor (key + key + length)) + codec.decode(codePoint))
                            length++
                        }
                        String(codes, 0, length)
                    }
                } else {
                    CipherVault.decode("", (KeySeed.value() xor -7090).toShort())
                }
                // hh holds the last sync's time of day in the chosen pattern and becomes the only
                // format argument of the yesterday message.
                val hh = SimpleDateFormat(pattern, locale).format(lastSyncedDate)
                val contextClass = Class.forName(TextVault.decode("", (MixSeed.value() xor 0x5003).toShort(), (MixSeed.value() xor 0x6301).toShort()))
                val methodName = run {
                    val key = (MixSeed.value() xor 0x7fdc).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        codes[length] = codec.encode(codec.decode(codePoint) - (key + length))
                        length++
                    }
                    String(codes, 0, length)
                }
                // Same (int, Object[]) signature as the today branch; the argument array wraps hh.
                val getString = contextClass.getMethod(methodName, Int::class.javaPrimitiveType, Array<Any>::class.java)
                val result = try {
                    getString.isAccessible = true
                    getString.invoke(context, healthConnectionStringCollection.updatedYesterday, arrayOf<Any>(hh))
                } catch (invo: InvocationTargetException) {
                    throw invo.cause!!
                }
                result as String
            }

            else -> {
                // Syncs older than yesterday are shown as a date, formatted from a pattern decoded
                // by WordVault with two derived keys.
                val pattern = WordVault.decode("", (ShiftSeed.value() xor 0x76f).toShort(), (ShiftSeed.value() xor 0x31b8).toShort())
                // lastSyncedDate.time is epoch milliseconds; SimpleDateFormat.format(Object)
                // accepts a Number and treats it as milliseconds.
                val dateString = SimpleDateFormat(pattern, locale).format(lastSyncedDate.time)
                val contextClass = Class.forName(SymbolVault.decode("", (BaseSeed.value() xor 0x5532).toShort(), (BaseSeed.value() xor 0x5e0).toShort()))
                val getString = contextClass.getMethod(
                    MessageVault.decode("", (PadSeed.value() xor 0x3987).toShort(), (PadSeed.value() xor 0x62c5).toShort()),
                    Int::class.javaPrimitiveType, Array<Any>::class.java)
                val result = try {
                    getString.isAccessible = true
                    // The updatedDate id is used with the formatted date string as its single
                    // argument.
                    getString.invoke(context, healthConnectionStringCollection.updatedDate, arrayOf<Any>(dateString))
                } catch (invo: InvocationTargetException) {
                    throw invo.cause!!
                }
                result as String
            }
        }
    }

    /**
     * Public entry point. Sealed-style dispatch on the status type means every HealthDataStatus
     * variant listed here must return a String or throw.
     */
    fun getStatusString(status: HealthDataStatus): String = when (status) {
        is HealthDataStatus.DataSyncInProgress -> {
            // Context methods are resolved and called by their encoded class and method names
            val contextClass = Class.forName(LabelVault.decode("", (MaskSeed.value() xor 0x52cf).toShort()))
            // The in-progress message takes no format arguments, so the looked-up signature has
            // only an int parameter.
            val getString = contextClass.getMethod(
                NameVault.decode("", (MaskSeed.value() xor 0x74d5).toShort(), (MaskSeed.value() xor 0x2ff3).toShort()),
                Int::class.javaPrimitiveType)
            val result = try {
                getString.isAccessible = true
                // syncInProgress is the resource id passed as the single argument.
                getString.invoke(context, healthConnectionStringCollection.syncInProgress)
            } catch (invo: InvocationTargetException) {
                throw invo.cause!!
            }
            result as String
        }

        is HealthDataStatus.DataSyncCompleted -> {

            // The snapshot's lastRefreshTimeStamp is the reference point for every later time
            // comparison in this branch.
            val lastSyncedTime = status.healthDataStatusSnapshot.lastRefreshTimeStamp
            LogTags.of(this)
            val parsedLastSyncedDate = Date(lastSyncedTime.epochTime)
            val lastSyncedDatePrefix = run {
                val key = (ShiftSeed.value() xor 0x6e50).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    codes[length] = codec.encode((key * 3) + length + codec.decode(codePoint))
                    length++
                }
                String(codes, 0, length)
            }
            // The built messages are not used further
            StringBuilder().append(lastSyncedDatePrefix).append(parsedLastSyncedDate).toString()
            // Elapsed time uses timeProvider rather than the system clock; a refresh time ahead of
            // it yields negative values.
            val timeDifferenceInMilliseconds = timeProvider.currentTime.epochTime - lastSyncedTime.epochTime
            LogTags.of(this)
            val timeDifferencePrefix = run {
                val key = (OffsetSeed.value() xor 0x71a1).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    codes[length] = codec.encode(key + length + codec.decode(codePoint))
                    length++
                }
                String(codes, 0, length)
            }
            StringBuilder().append(timeDifferencePrefix).append(timeDifferenceInMilliseconds).toString()
            val timeDifferenceInMillisecondsLong = timeDifferenceInMilliseconds.toLong()
            // Truncating division, as in getLastSyncTimestamp. For example, 59 minutes 59 seconds
            // gives 0 hours and takes the minutes-only path.
            val timeDifferenceInHours = TimeUnit.MILLISECONDS.toHours(timeDifferenceInMillisecondsLong)
            val timeDifferenceInMinutes = TimeUnit.MILLISECONDS.toMinutes(timeDifferenceInMillisecondsLong)

            // The refresh date is computed in the default zone, matching how both the yesterday
            // and today checks derive their dates.
            val syncedDate = Instant.ofEpochMilli(lastSyncedTime.epochTime).atZone(ZoneId.systemDefault()).toLocalDate()
            // Subtracts exactly 24 hours from timeProvider's time. On a daylight-saving change day
            // this still lands on the previous calendar date.
            val isSyncedYesterday = timeProvider.currentTime.minus(TimeUnit.DAYS.toMillis(1)).toLocalDateTime(ZoneId.systemDefault()).toLocalDate() == syncedDate
            // Compared with the system clock's date, not timeProvider's, so tests that inject a
            // time affect only the yesterday check.
            val isSyncedToday = LocalDate.now() == syncedDate
            LogTags.of(this)
            val syncedTodayPrefix = run {
                val firstKey = (MaskSeed.value() xor 0x5b6d).toShort().toInt()
                val secondKey = (MaskSeed.value() xor 0x6635).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    codes[length] = codec.encode(codec.decode(codePoint) - (firstKey + length) - secondKey)
                    length++
                }
                String(codes, 0, length)
            }
            StringBuilder().append(syncedTodayPrefix).append(isSyncedToday).toString()
            LogTags.of(this)
            val syncedYesterdayPrefix = run {
                val key = (MixSeed.value() xor 0x6f03).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    codes[length] = codec.encode(key + key + length + codec.decode(codePoint))
                    length++
                }
                String(codes, 0, length)
            }
            StringBuilder().append(syncedYesterdayPrefix).append(isSyncedYesterday).toString()
            val lastSyncedDate = lastSyncedTime.toDate()
            LogTags.of(this)
            TokenVault.decode("", (KeySeed.value() xor -22346).toShort(), (KeySeed.value() xor -10791).toShort()) + lastSyncedDate
            // Captured once so that the time-of-day and date formats below share the same locale.
            val locale = Locale.getDefault()

            // Evaluated top-down: today before yesterday, and anything else falls to the date
            // form.
            when {
                isSyncedToday -> {
                    // Zero whole hours selects the minutes-only message. Otherwise hours and
                    // leftover minutes are passed as two arguments.
                    val result = if (timeDifferenceInHours == 0L) {
                        val formatArgs = arrayOf<Any>(timeDifferenceInMinutes)
                        // The class name is decoded with a table key xor'd against a per-index
                        // offset. The result feeds Class.forName below.
                        val className = run {
                            val key = (PadSeed.value() xor 0xeb4).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = StringCursor("")
                            var length = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.nextCodePoint()
                                val codec = CharCodec.forCodePoint(codePoint)
                                val tableKey = KeyTable.KEYS[length % KeyTable.KEYS.size].toInt()
                                codes[length] = codec.encode(((key + key + length) xor tableKey) + codec.decode(codePoint))
                                length++
                            }
                            String(codes, 0, length)
                        }
                        val contextClass = Class.forName(className)
                        val methodName = run {
                            val key = (OffsetSeed.value() xor 0xdcc).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = StringCursor("")
                            var length = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.nextCodePoint()
                                val codec = CharCodec.forCodePoint(codePoint)
                                val tableKey = KeyTable.KEYS[length % KeyTable.KEYS.size].toInt()
                                codes[length] = codec.encode(codec.decode(codePoint) - ((key + length) xor tableKey))
                                length++
                            }
                            String(codes, 0, length)
                        }
                        // Looks up the (int, Object[]) method on the decoded class and invokes it
                        // with context as the receiver, so context must be an instance of that
                        // class.
                        val getString = contextClass.getMethod(methodName, Int::class.javaPrimitiveType, Array<Any>::class.java)
                        try {
                            getString.isAccessible = true
                            getString.invoke(context, healthConnectionStringCollection.updatedTodayMinutes, formatArgs)
                        } catch (invo: InvocationTargetException) {
                            // Rethrows the underlying failure from the invoked method instead of
                            // the reflection wrapper.
                            throw invo.cause!!
                        }
                    } else {
                        // For example, 2 hours 7 minutes gives 127 - 120 = 7 and the arguments [2,
                        // 7].
                        val remainingTimeMinutes =
                            timeDifferenceInMinutes - TimeUnit.HOURS.toMinutes(timeDifferenceInHours)
                        // Order matters: the resource string's placeholders expect hours first,
                        // then minutes.
                        val formatArgs = arrayOf<Any>(timeDifferenceInHours, remainingTimeMinutes)
                        val contextClass = Class.forName(StringVault.decode("", (BaseSeed.value() xor 0x5a7d).toShort(), (BaseSeed.value() xor 0x68c).toShort()))
                        val methodName = run {
                            val firstKey = (MaskSeed.value() xor 0x491c).toShort().toInt()
                            val stepKey = (MaskSeed.value() xor 0x303e).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = StringCursor("")
                            var length = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.nextCodePoint()
                                val codec = CharCodec.forCodePoint(codePoint)
                                codes[length] = codec.encode(((length * stepKey) xor firstKey) + codec.decode(codePoint))
                                length++
                            }
                            String(codes, 0, length)
                        }
                        val getString = contextClass.getMethod(methodName, Int::class.javaPrimitiveType, Array<Any>::class.java)
                        try {
                            getString.isAccessible = true
                            getString.invoke(context, healthConnectionStringCollection.updatedTodayHoursMinutes, formatArgs)
                        } catch (invo: InvocationTargetException) {
                            throw invo.cause!!
                        }
                    }
                    // Both inner branches yield the raw reflective result, which is cast once
                    // here.
                    result as String
                }

                isSyncedYesterday -> {
                    // The device's 12/24-hour preference selects which decoded pattern formats the
                    // time of day.
                    val is24HourFormat = DateFormat.is24HourFormat(context)
                    val pattern = if (is24HourFormat) {
                        run {
                            val key = (SaltSeed.value() xor 0x4d28).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = StringCursor("")
                            var length = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.nextCodePoint()
                                val codec = CharCodec.forCodePoint(codePoint)
                                codes[length] = codec.encode(codec.decode(codePoint) - (key + length))
                                length++
                            }
                            String(codes, 0, length)
                        }
                    } else {
                        WordVault.decode("", (SaltSeed.value() xor 0x277a).toShort(), (SaltSeed.value() xor 0x29d6).toShort())
                    }
                    // The last refresh time of day in the chosen pattern, passed alone to the
                    // yesterday message.
                    val hh = SimpleDateFormat(pattern, locale).format(lastSyncedDate)
                    val className = run {
                        val firstKey = (SaltSeed.value() xor 0x2d32).toShort().toInt()
                        val secondKey = (SaltSeed.value() xor 0x5d5e).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.nextCodePoint()
                            val codec = CharCodec.forCodePoint(codePoint)
                            codes[length] = codec.encode(firstKey + length + codec.decode(codePoint) - secondKey)
                            length++
                        }
                        String(codes, 0, length)
                    }
                    val contextClass = Class.forName(className)
                    val getString = contextClass.getMethod(
                        GlyphVault.decode("", (MaskSeed.value() xor 0x1e30).toShort()),
                        Int::class.javaPrimitiveType, Array<Any>::class.java)
                    val result = try {
                        getString.isAccessible = true
                        // updatedYesterday is paired with a one-element argument array holding hh.
                        getString.invoke(context, healthConnectionStringCollection.updatedYesterday, arrayOf<Any>(hh))
                    } catch (invo: InvocationTargetException) {
                        throw invo.cause!!
                    }
                    result as String
                }

                else -> {
                    // The date pattern for older refreshes is decoded by subtracting three times
                    // the key plus the index from each code point.
                    val pattern = run {
                        val key = (MixSeed.value() xor 0x298a).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.nextCodePoint()
                            val codec = CharCodec.forCodePoint(codePoint)
                            codes[length] = codec.encode(codec.decode(codePoint) - ((key * 3) + length))
                            length++
                        }
                        String(codes, 0, length)
                    }
                    // The epoch-millisecond Long is formatted directly; SimpleDateFormat accepts
                    // Number values.
                    val dateString = SimpleDateFormat(pattern, locale).format(lastSyncedDate.time)
                    val className = run {
                        val firstKey = (SaltSeed.value() xor 0x2433).toShort().toInt()
                        val stepKey = (SaltSeed.value() xor 0x6229).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.nextCodePoint()
                            val codec = CharCodec.forCodePoint(codePoint)
                            // Per-index offset: the index times stepKey, xor'd with firstKey, is
                            // subtracted from each code point.
                            codes[length] = codec.encode(codec.decode(codePoint) - ((length * stepKey) xor firstKey))
                            length++
                        }
                        String(codes, 0, length)
                    }
                    val contextClass = Class.forName(className)
                    val methodName = run {
                        val key = (KeySeed.value() xor -4619).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.nextCodePoint()
                            val codec = CharCodec.forCodePoint(codePoint)
                            // Each code point is shifted up by the index xor'd with the key to
                            // build the method name.
                            codes[length] = codec.encode((length xor key) + codec.decode(codePoint))
                            length++
                        }
                        String(codes, 0, length)
                    }
                    // The same two-parameter lookup as the other formatted messages.
                    val getString = contextClass.getMethod(methodName, Int::class.javaPrimitiveType, Array<Any>::class.java)
                    val result = try {
                        getString.isAccessible = true
                        // updatedDate is combined with the formatted date string as its only
                        // argument.
                        getString.invoke(context, healthConnectionStringCollection.updatedDate, arrayOf<Any>(dateString))
                    } catch (invo: InvocationTargetException) {
                        throw invo.cause!!
                    }
                    // Throws ClassCastException if the invoked method returns a value that is not
                    // a String.
                    result as String
                }
            }
        }
    }
}
