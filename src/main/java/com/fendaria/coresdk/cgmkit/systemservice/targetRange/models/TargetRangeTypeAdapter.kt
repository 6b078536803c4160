/*
 * Converts TargetRange values to and from a JSON object with two required Mgdl fields and an
 * optional ClockTime field for Gson. The public read and write methods both route through
 * dispatch, where the remainder of the call id selects either the parse case or the serialize
 * case. The three property names are built at runtime from key material supplied by the shared
 * helper objects instead of being fixed literals. Reading uses the JsonHelper Gson instance
 * configured with ClockTime and Mgdl adapters, while writing uses the Gson instance held by
 * TargetRangeSettingsTypeAdapter.
 */
package com.fendaria.coresdk.cgmkit.systemservice.targetRange.models

import com.fendaria.cgmfoundation.dexfoundation.ClockTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.EnvironmentChecker
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.PayloadLoader
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher
import com.fendaria.sdkutils.reflect.SdkUtils
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.ValueCache
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * Declared over the nullable TargetRange, so a JSON null can be written and a failed parse can be
 * returned as null.
 */
internal class TargetRangeTypeAdapter : TypeAdapter<TargetRange?>() {
    override fun write(out: JsonWriter, value: TargetRange?) { dispatch(111253, out, value) }

    override fun read(`in`: JsonReader): TargetRange? = dispatch(454679, `in`) as TargetRange?

    fun invokeMethod(id: Int, vararg args: Any?): Any? = dispatch(id, *args)

    // The call id, reduced by a runtime key, selects the member to run.
    private fun dispatch(id: Int, vararg args: Any?): Any? {
        // Any remainder without a matching case falls through to the final return and yields null.
        when (id % (ValueCache.getValue() xor 0xdaf37513.toInt())) {
            1 -> {
                val `in`: JsonReader = args[0] as JsonReader
                try {
                    // Only an object start is accepted, and any other token makes the method
                    // return null without consuming input.
                    if (`in`.peek() != JsonToken.BEGIN_OBJECT) {
                        return null
                    }
                    // Reads the whole object into a tree first, so fields can be looked up by key
                    // in any order regardless of their order in the input.
                    val jsonObject: JsonObject = JsonHelper.getGsonWithClockTimeAndMgdlTypeAdapters().getAdapter(
                        JsonElement::class.java).read(`in`).asJsonObject
                    val minSeed = ValueCache.getValue()
                    val minKey = ReflectiveDispatcher.decode(
                        "",
                        ((minSeed.inv() or 0xffffcf84.toInt()) and (minSeed or 0x307b)).toShort(),
                        (ValueCache.getValue() xor 0x225d).toShort()
                    )
                    // A missing min field aborts the parse with null; the elvis return leaves the
                    // whole adapter, not just the lambda.
                    val min = jsonObject.get(minKey)
                        ?.let {
                            JsonHelper.getGsonWithClockTimeAndMgdlTypeAdapters().fromJson(it, Mgdl::class.java)
                        } ?: return null
                    val maxShift = (ValueCache.getValue() xor 0x171c).toShort()
                    val maxSeed = ValueCache.getValue()
                    val maxKey = EnvironmentChecker.decode(
                        "",
                        maxShift,
                        ((maxSeed.inv() and 0x531a) or (0x531a.inv() and maxSeed)).toShort()
                    )
                    // The max field is required in the same way as min, and its absence also
                    // yields null.
                    val max = jsonObject.get(maxKey)
                        ?.let {
                            JsonHelper.getGsonWithClockTimeAndMgdlTypeAdapters().fromJson(it, Mgdl::class.java)
                        } ?: return null
                    val startTimeSeed = StateRegisters.computeSeed()
                    val startTimeShift = ((startTimeSeed.inv() or 0xffffe5f8.toInt()) and (startTimeSeed or 0x1a07)).toShort()
                    // The buffer has nine slots, so the derived key can be at most nine characters
                    // long.
                    val startTimeChars = IntArray(9)
                    val startTimeCursor = StringCursor("")
                    var startTimeLength = 0
                    while (startTimeCursor.hasNext()) {
                        val ch = startTimeCursor.next()
                        val charSet = CharacterSet.forChar(ch)
                        // Each character is moved within its CharacterSet by twice the shift plus
                        // its index, so the character at index 3 moves by 2·startTimeShift + 3.
                        startTimeChars[startTimeLength] =
                            charSet.fromValue(charSet.toValue(ch) + (startTimeShift + startTimeShift + startTimeLength))
                        startTimeLength++
                    }
                    val startTimeKey = String(startTimeChars, 0, startTimeLength)
                    // Unlike min and max, a missing start time is not an error and falls back to a
                    // default ClockTime().
                    val startTime = jsonObject.get(startTimeKey)
                        ?.let {
                            JsonHelper.getGsonWithClockTimeAndMgdlTypeAdapters().fromJson(it, ClockTime::class.java)
                        } ?: ClockTime()
                    return TargetRange(min, max, startTime)
                } catch (e: IOException) {
                    // Read failures are logged rather than rethrown, and control then reaches the
                    // final return, so callers see null.
                    val tagSeed = ValueCache.getValue()
                    val tagMask = ValueCache.getValue()
                    DeveloperLogger.e(
                        CryptoUtils.decode(
                            "",
                            ((tagSeed.inv() and 0x62e7) or (0x62e7.inv() and tagSeed)).toShort(),
                            ((tagMask.inv() or 0xffffc72f.toInt()) and (tagMask or 0x38d0))
                                .toShort()
                        ),
                        e.stackTraceToString()
                    )
                } catch (e: JsonParseException) {
                    // Parse errors are handled the same way, logged with their stack trace and
                    // then turned into a null result.
                    DeveloperLogger.e(
                        SdkUtils.decode("", (EntropySource.nextSecureInt() xor 0x126c).toShort()),
                        e.stackTraceToString()
                    )
                }
            }

            2 -> {
                val out: JsonWriter = args[0] as JsonWriter
                val value: TargetRange? = args[1] as TargetRange?
                if (value == null) {
                    out.nullValue()
                } else {
                    out.beginObject()
                    val minShift = (SeedTable.getCachedInt() xor 0xffff862d.toInt()).toShort()
                    val minSeed = SeedTable.getCachedInt()
                    val minOffset = ((minSeed.inv() or 0x7351) and (minSeed or 0xffff8cae.toInt())).toShort()
                    // Three slots cap this key at three characters.
                    val minChars = IntArray(3)
                    val minCursor = StringCursor("")
                    var minLength = 0
                    while (minCursor.hasNext()) {
                        val ch = minCursor.next()
                        val charSet = CharacterSet.forChar(ch)
                        // Each character is shifted down by minShift plus its index plus
                        // minOffset, so index 1 moves by minShift + 1 + minOffset.
                        minChars[minLength] = charSet.fromValue(charSet.toValue(ch) - (minShift + minLength) - minOffset)
                        minLength++
                    }
                    out.name(String(minChars, 0, minLength))
                    // Each name must be written immediately before its value, because JsonWriter
                    // pairs a name with the next value it receives.
                    TargetRangeSettingsTypeAdapter.gson.toJson(value.min, Mgdl::class.java, out)
                    // The max key uses only a per-index shift and has no extra offset, so index 2
                    // moves down by maxShift + 2.
                    val maxShift = (MersenneTwister.nextInt() xor 0x6dce).toShort()
                    val maxChars = IntArray(3)
                    val maxCursor = StringCursor("")
                    var maxLength = 0
                    while (maxCursor.hasNext()) {
                        val ch = maxCursor.next()
                        val charSet = CharacterSet.forChar(ch)
                        maxChars[maxLength] = charSet.fromValue(charSet.toValue(ch) - (maxShift + maxLength))
                        maxLength++
                    }
                    out.name(String(maxChars, 0, maxLength))
                    TargetRangeSettingsTypeAdapter.gson.toJson(value.max, Mgdl::class.java, out)
                    val startTimeSeed = ValueCache.getValue()
                    val startTimeMask = ValueCache.getValue()
                    out.name(PayloadLoader.decode("", ((startTimeSeed.inv() or 0xfffff884.toInt()) and (startTimeSeed or 0x77b)).toShort(),
                        ((startTimeMask.inv() and 0x65d6) or (0x65d6.inv() and startTimeMask)).toShort()))
                    // startTime is always written, even though the read side treats it as
                    // optional.
                    TargetRangeSettingsTypeAdapter.gson.toJson(value.startTime, ClockTime::class.java, out)
                    out.endObject()
                }
            }

            // Cases 4 and 5 go back through the public read and write, which call dispatch again
            // with their own fixed ids.
            4 -> return read(args[0] as JsonReader)

            5 -> {
                write(args[0] as JsonWriter, args[1] as TargetRange?)
            }
        }
        // Reached after a successful write, after a logged read failure, or when no case matched
        // the id.
        return null
    }
}
