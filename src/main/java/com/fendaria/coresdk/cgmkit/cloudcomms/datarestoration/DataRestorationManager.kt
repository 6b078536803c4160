/*
 * Fetches estimated glucose values and all events for a start/end date range from the cloud,
 * parses the JSON replies with Gson and logs the outcome. Each public method builds a request
 * model, awaits the secure transit manager for its endpoint, and maps the reply to a Result. A
 * reply that parses, or even fails to parse, becomes Success, with null on failure, while a
 * networking error becomes Failure. A second pass then logs the error description or the record
 * counts, without changing the Result that is returned.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.Endpoint
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models.EstimatedGlucoseValuesRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models.EstimatedGlucoseValuesResponse
import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models.EventDataResponse
import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models.EventsAllRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.RequestSecureTransitManager
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.ConstantKeyE
import com.fendaria.sdkutils.reflect.BlockReader
import com.fendaria.sdkutils.reflect.CharDecoder
import com.fendaria.sdkutils.reflect.ClassNameDecoderB
import com.fendaria.sdkutils.reflect.StringDecoder5
import com.fendaria.sdkutils.reflect.ClassNameDecoder
import com.fendaria.sdkutils.reflect.ConstantKeyD
import com.fendaria.sdkutils.reflect.ConstructorNameDecoder
import com.fendaria.sdkutils.reflect.ConstantKeyC
import com.fendaria.sdkutils.reflect.SeedSource
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.MethodNameDecoder
import com.fendaria.sdkutils.reflect.IntSourceC
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.StringDecoderB2
import com.fendaria.sdkutils.reflect.ConstantSourceD
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Stateless apart from the injected transit manager, logger and a tag built once, so both methods
 * can run independently, each suspending only while the network call is in flight.
 */
class DataRestorationManager(
    private val secureTransitManager: RequestSecureTransitManager,
    private val developerLogger: IDeveloperLogger
) : IDataRestorationManager {

    /**
     * Computed once per instance from two shorts derived from ConstantSourceD.getCachedLong(). It
     * tags only the summary logs this class writes with its own logger. Parse-stage logs use the
     * transit manager's logger and TAG instead.
     */
    private val logTag = CryptoUtils.decodePair(
        "",
        (ConstantSourceD.getCachedLong() xor 0x2866).toShort(),
        (ConstantSourceD.getCachedLong() xor 0x4e1c).toShort()
    )

    /**
     * Returns Failure only for a networking error. A reply that cannot be read or parsed yields
     * Success(null), so callers must check the value as well as the Result type.
     */
    override suspend fun getEstimatedGlucoseValues(startDate: String, endDate: String): Result<EstimatedGlucoseValuesResponse?, SecureNetworkingResult.Error> {
        val requestBody = EstimatedGlucoseValuesRequest(startDate = startDate, endDate = endDate)
        // Suspends until the transit manager finishes the call to the glucose-values endpoint with
        // the start/end dates wrapped in the request body.
        val responseData = secureTransitManager.getSecureNetworkingResult(Endpoint.GetEstimatedGlucoseValues, requestBody)

        val result = when (responseData) {
            is SecureNetworkingResult.SecureResponse -> {
                try {
                    // A missing payload gives a null json, which the fallback below handles. The
                    // bytes are read as UTF-8 by decodeToString.
                    val json = responseData.responseData?.decodeToString()
                    val transitLogger = secureTransitManager.developerLogger
                    // Obfuscated strings are decoded code point by code point at runtime
                    val responseTag = run {
                        // The xor result is cut to a Short and widened back to Int, so a value
                        // with bit 15 set becomes negative through sign extension.
                        val offset = (ConstantKeyC.key() xor 0x42bc).toShort().toInt()
                        val shift = (ConstantKeyC.key() xor 0x77d).toShort().toInt()
                        // Holds at most 27 code points. Any exception thrown while building this
                        // text is inside the try and ends in Success(null).
                        val codePoints = IntArray(27)
                        val cursor = CharCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val decoder = CharDecoder.forCodePoint(codePoint)
                            // The shift grows with the position. With offset 3 and shift 2,
                            // position 0 subtracts 5 from the index and position 1 subtracts 6,
                            // before the index is turned back into a code point by the same
                            // decoder.
                            codePoints[length] = decoder.fromIndex(decoder.toIndex(codePoint) - (offset + length) - shift)
                            length++
                        }
                        // Only the first length entries are used, so unused array slots never
                        // reach the text.
                        String(codePoints, 0, length)
                    }
                    // Logs the raw payload before parsing. A null json is rendered by the string
                    // template as the text null.
                    transitLogger.d(responseTag, "${KeyTable.decode("", (ConstantKeyD.key() xor 0x65a1).toShort())}$json")
                    // A null or empty payload is swapped for a fixed fallback text, so Gson is
                    // never handed null from this path.
                    val output = json.takeIf { !it.isNullOrEmpty() }
                        ?: MethodNameDecoder.decodePair(
                            "",
                            (ConstantKeyE.key() xor 0x5cd).toShort(),
                            (ConstantKeyE.key() xor 0x5c90).toShort()
                        )
                    // Uses the plain Gson instance with no type adapters. Unlike getEvents, no
                    // custom time adapter is involved here.
                    val glucoseListResponse = JsonHelper.getGsonWithNoAdapters().fromJson(output, EstimatedGlucoseValuesResponse::class.java)
                    Result.Success(glucoseListResponse)
                } catch (e: Exception) {
                    val warningText = run {
                        val key = (ConstantKeyD.key() xor 0x7ae0).toShort().toInt()
                        val codePoints = IntArray(41)
                        val cursor = CharCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val decoder = CharDecoder.forCodePoint(codePoint)
                            // Each index is reduced by the key xor the position. With key 6,
                            // position 0 subtracts 6 and position 1 subtracts 7.
                            codePoints[length] = decoder.fromIndex(decoder.toIndex(codePoint) - (key xor length))
                            length++
                        }
                        String(codePoints, 0, length)
                    }
                    // Written through the transit manager's logger under its TAG, not under
                    // logTag.
                    secureTransitManager.developerLogger.w(secureTransitManager.TAG, "$warningText${e.stackTraceToString()}")
                    Result.Success(null)
                }
            }

            is SecureNetworkingResult.Error -> Result.Failure(responseData)
        }

        // Logging only. Both branches leave result untouched, and it is returned as is.
        when (result) {
            is Result.Failure -> {
                // The cast holds because the only Failure built above wraps a
                // SecureNetworkingResult.Error.
                val error = result.reason as SecureNetworkingResult.Error
                developerLogger.e(logTag, "${MethodNameDecoder.decode("", (ConstantKeyE.key() xor 0x2291).toShort())}${error.description}")
            }
            is Result.Success -> {
                val countText = run {
                    // Here inv() is applied after the xor and before the Short cut, unlike the tag
                    // keys above.
                    val offset = (SeedSource.key() xor 0x8b0).inv().toShort().toInt()
                    val base = (SeedSource.key() xor 0x39ca).inv().toShort().toInt()
                    val codePoints = IntArray(40)
                    val cursor = CharCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val decoder = CharDecoder.forCodePoint(codePoint)
                        // Adds the offset and the position to the index and then subtracts base.
                        // With offset 4 and base 1, position 2 adds 5.
                        codePoints[length] = decoder.fromIndex(offset + length + decoder.toIndex(codePoint) - base)
                        length++
                    }
                    String(codePoints, 0, length)
                }
                // The count falls back to 0 when the value or its records list is null, so a
                // Success(null) logs 0 rather than failing.
                developerLogger.d(logTag, "$countText${result.value?.records?.size ?: 0}")
            }
        }

        return result
    }

    /**
     * Same flow as getEstimatedGlucoseValues, against the all-events endpoint. It parses with a
     * time-adapter-aware Gson when one is available and logs one count per event category.
     */
    override suspend fun getEvents(startDate: String, endDate: String): Result<EventDataResponse?, SecureNetworkingResult.Error> {
        val requestBody = EventsAllRequest(startDate = startDate, endDate = endDate)
        val responseData = secureTransitManager.getSecureNetworkingResult(Endpoint.GetEventsAll, requestBody)
        // Fetched once per call, before the reply is examined. It may be null, in which case the
        // plain Gson is used below.
        val gsonBuilder: GsonBuilder? = JsonHelper.getGsonWithCalculatedTimeAdapter()
        val result = when (responseData) {
            is SecureNetworkingResult.SecureResponse -> {
                try {
                    val json = responseData.responseData?.decodeToString()
                    val transitLogger = secureTransitManager.developerLogger
                    // Obfuscated strings are decoded code point by code point at runtime
                    val responseTag = run {
                        // The key is counted twice plus the position, so with key 3, position 1
                        // subtracts 7 from the index.
                        val key = (SeedSource.key() xor 0x7f4f).inv().toShort().toInt()
                        val codePoints = IntArray(27)
                        val cursor = CharCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val decoder = CharDecoder.forCodePoint(codePoint)
                            codePoints[length] = decoder.fromIndex(decoder.toIndex(codePoint) - (key + key + length))
                            length++
                        }
                        String(codePoints, 0, length)
                    }
                    val responseText = run {
                        val offset = (IntSourceC.key() xor 0x4ee7).inv().toShort().toInt()
                        val shift = (IntSourceC.key() xor 0x28e5).inv().toShort().toInt()
                        val codePoints = IntArray(28)
                        val cursor = CharCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val decoder = CharDecoder.forCodePoint(codePoint)
                            // This variant adds offset, position and shift instead of subtracting
                            // them.
                            codePoints[length] = decoder.fromIndex(decoder.toIndex(codePoint) + offset + length + shift)
                            length++
                        }
                        String(codePoints, 0, length)
                    }
                    transitLogger.d(responseTag, "$responseText$json")
                    // Same empty-or-null fallback as the glucose path, taken from a different
                    // decoder.
                    val output = json.takeIf { !it.isNullOrEmpty() }
                        ?: CryptoUtils.decode("", (ConstantKeyC.key() xor 0x14c).toShort())
                    // create() runs inside the try, so a failure here also ends in Success(null).
                    val gson: Gson = gsonBuilder?.create() ?: JsonHelper.getGsonWithNoAdapters()
                    val events = gson.fromJson(output, EventDataResponse::class.java)
                    Result.Success(events)
                } catch (e: Exception) {
                    // Mirrors the glucose warning: stack trace under the transit manager's TAG,
                    // then Success(null).
                    secureTransitManager.developerLogger.w(
                        secureTransitManager.TAG,
                        "${ClassNameDecoderB.decode("", (ConstantKeyC.key() xor 0x1a44).toShort(), (ConstantKeyC.key() xor 0x296c).toShort())}${e.stackTraceToString()}"
                    )
                    Result.Success(null)
                }
            }

            is SecureNetworkingResult.Error -> Result.Failure(responseData)
        }

        // Counts are logged one category per line so that each list's size can be seen separately.
        when (result) {
            is Result.Failure -> {
                val error = result.reason as SecureNetworkingResult.Error
                developerLogger.e(logTag, "${ConstructorNameDecoder.decode("", (ConstantKeyC.key() xor 0x4199).toShort())}${error.description}")
            }

            is Result.Success -> {
                val fastingText = run {
                    val offset = (IntSourceC.key() xor 0x67d3).inv().toShort().toInt()
                    // The step is not inverted, unlike the offset on the line above.
                    val step = (IntSourceC.key() xor 0xdc4f).toShort().toInt()
                    val codePoints = IntArray(53)
                    val cursor = CharCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val decoder = CharDecoder.forCodePoint(codePoint)
                        // The xor term changes with the position. With offset 5 and step 2,
                        // position 3 gives 5 xor 6 = 3, which is then added to the index.
                        codePoints[length] = decoder.fromIndex((offset xor (length * step)) + decoder.toIndex(codePoint))
                        length++
                    }
                    String(codePoints, 0, length)
                }
                // Every count below uses the same null-safe chain and logs 0 when the value,
                // records or that list is null.
                developerLogger.d(logTag, "$fastingText${result.value?.records?.fastingGlucoseEvents?.size ?: 0}")
                developerLogger.d(
                    logTag,
                    "${StringDecoderB2.decode("", (ConstantKeyE.key() xor 0x599).toShort(), (ConstantKeyE.key() xor 0xe15).toShort())}${result.value?.records?.medicationLogs?.size ?: 0}"
                )
                val nutritionText = run {
                    val key = (SeedSource.key() xor 0x95e7).toShort().toInt()
                    val codePoints = IntArray(53)
                    val cursor = CharCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val decoder = CharDecoder.forCodePoint(codePoint)
                        // Adds twice the key plus the position. With key 2, position 3 adds 7.
                        codePoints[length] = decoder.fromIndex(key + key + length + decoder.toIndex(codePoint))
                        length++
                    }
                    String(codePoints, 0, length)
                }
                developerLogger.d(logTag, "$nutritionText${result.value?.records?.nutritionEvents?.size ?: 0}")
                developerLogger.d(
                    logTag,
                    "${BlockReader.decode("", (ConstantKeyD.key() xor 0x1a2b).toShort())}${result.value?.records?.workoutsEvents?.size ?: 0}"
                )
                developerLogger.d(
                    logTag,
                    "${CryptoUtils.decodePair("", (ConstantKeyC.key() xor 0x2e2d).toShort(), (ConstantKeyC.key() xor 0x27dd).toShort())}${result.value?.records?.userEvents?.size ?: 0}"
                )
                developerLogger.d(
                    logTag,
                    "${ClassNameDecoder.decode("", (ConstantKeyE.key() xor 0x5151).toShort())}${result.value?.records?.glucoseSpikeEvents?.size ?: 0}"
                )
                developerLogger.d(
                    logTag,
                    "${StringDecoder5.decode("", (ConstantKeyE.key() xor 0x3687).toShort(), (ConstantKeyE.key() xor 0x4d33).toShort())}${result.value?.records?.sleepEvents?.size ?: 0}"
                )
                developerLogger.d(
                    logTag,
                    "${KeyTable.decode("", (StateRegisters.key() xor 0x404).toShort())}${result.value?.records?.calibrations?.size ?: 0}"
                )
                val activityText = run {
                    val offset = (SeedSource.key() xor 0x38e4).inv().toShort().toInt()
                    val step = (SeedSource.key() xor 0x614f).inv().toShort().toInt()
                    val codePoints = IntArray(53)
                    val cursor = CharCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val decoder = CharDecoder.forCodePoint(codePoint)
                        // Subtracts the product of the position and the step, xor offset. With
                        // step 1 and offset 4, position 2 subtracts 6.
                        codePoints[length] = decoder.fromIndex(decoder.toIndex(codePoint) - ((length * step) xor offset))
                        length++
                    }
                    String(codePoints, 0, length)
                }
                developerLogger.d(logTag, "$activityText${result.value?.records?.aggregatedActivityEvents?.size ?: 0}")
                val penEventText = run {
                    val key = (StateRegisters.key() xor 0x5fb1).toShort().toInt()
                    val codePoints = IntArray(53)
                    val cursor = CharCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val decoder = CharDecoder.forCodePoint(codePoint)
                        // Same key-xor-position scheme as the glucose warning, with a key from
                        // StateRegisters.
                        codePoints[length] = decoder.fromIndex(decoder.toIndex(codePoint) - (key xor length))
                        length++
                    }
                    String(codePoints, 0, length)
                }
                developerLogger.d(logTag, "$penEventText${result.value?.records?.penEvents?.size ?: 0}")
                val penDoseText = run {
                    val key = (StateRegisters.key() xor 0x566d).toShort().toInt()
                    val codePoints = IntArray(53)
                    val cursor = CharCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val decoder = CharDecoder.forCodePoint(codePoint)
                        // Adds the key plus the position. With key 10, position 0 adds 10 and
                        // position 1 adds 11.
                        codePoints[length] = decoder.fromIndex(key + length + decoder.toIndex(codePoint))
                        length++
                    }
                    String(codePoints, 0, length)
                }
                developerLogger.d(logTag, "$penDoseText${result.value?.records?.penDoses?.size ?: 0}")
            }
        }

        // Returns the Result built before logging. A Success here may still carry a null value
        // after a parse failure.
        return result
    }
}
