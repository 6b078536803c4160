/*
 * Fetches and updates spike, low-pattern and weekly insight data through a
 * RequestSecureTransitManager and turns each response into a typed Result. Every public method
 * runs the same sequence: log a start message, return an OtherError Failure at once when no
 * transit manager was supplied, send to one Endpoint, convert a SecureResponse body inside a try,
 * then log the outcome at error or info level before returning. Where a request body is sent, it
 * is serialized with JsonHelper.gsonWithNoAdapters, and the two pattern-insight parsers add a
 * Boolean type adapter on the response side. The class keeps no mutable state: the two constructor
 * properties are only read, so the methods need no particular call order.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.insights

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.Endpoint
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.GlucoseSpike
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.LowPatternInsight
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.LowPatternRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.SpikePatternInsight
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.SpikePatternInsightRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.RequestSecureTransitManager
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.utils.BooleanToStringTypeAdapter
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.sdkutils.reflect.___15
import com.fendaria.sdkutils.reflect._u1ac1u1acd
import com.fendaria.sdkutils.reflect._u1ac1u866
import com.fendaria.sdkutils.reflect._u1ac5u1acd
import com.fendaria.sdkutils.reflect._u1ac6u1acd
import com.fendaria.sdkutils.reflect._u1ac9__2
import com.fendaria.sdkutils.reflect._u1acd
import com.fendaria.sdkutils.reflect._u1acd_3
import com.fendaria.sdkutils.reflect._u1aceu1acd
import com.fendaria.sdkutils.reflect._u1acfu1acd
import com.fendaria.sdkutils.reflect._u1acfu1ada
import com.fendaria.sdkutils.reflect._u1ad6
import com.fendaria.sdkutils.reflect._u1ad8u1ada
import com.fendaria.sdkutils.reflect._u1adcu1acd
import com.fendaria.sdkutils.reflect._u1add_
import com.fendaria.sdkutils.reflect._u866_6
import com.fendaria.sdkutils.reflect.u860u1acd
import com.fendaria.sdkutils.reflect.u861_
import com.fendaria.sdkutils.reflect.u868u861
import com.fendaria.sdkutils.reflect.u871u1acd
import com.fendaria.sdkutils.reflect.u872u1ada

/**
 * A Class that handles requests for Insights data (Glucose Spikes, low insights, etc.)
 *
 * @property secureTransitManager - The class used to do secure transmissions
 * @property developerLogger - The DeveloperLogger used by the class for logging.
 */
class InsightsManager(
    @JvmField val secureTransitManager: RequestSecureTransitManager? = null,
    @JvmField val developerLogger: IDeveloperLogger
) : IInsightsManager {
    companion object {
        @JvmField
        val STRING_CONSTANT: String = _u1ac5u1acd.`_᫏`("", (u861_.`ࡡ`() xor 0xffff930d.toInt()).toShort())
    }

    /**
     * A helper method that returns [GlucoseSpike] data
     *
     * @return a [Result] wrapped the collected data.  An empty array if the response can't be parsed
     */
    override suspend fun getSpikes(): Result<Array<GlucoseSpike>?, SecureNetworkingResult.Error> {
        // The tag reused for every call this method makes to its own developerLogger, built once
        // from a helper call whose Short arguments come from an accessor value XORed with
        // constants; toShort keeps only the low 16 bits of each.
        val logKey = _u1adcu1acd.`_᫉`("", (_u1ac1u866.`ࡡ`() xor 0xa0d).toShort(), (_u1ac1u866.`ࡡ`() xor 0x4ed4).toShort())
        developerLogger.d(logKey, ___15.___58("", (_u1acfu1ada.`ࡡ`() xor 0x4e61).toShort()))

        // Read once into a local so the null check applies to the same reference that is used for
        // the network call and the response logging below.
        val transitManager = secureTransitManager
        if (transitManager == null) {
            // The failure message is built by a loop that reads codes from a cursor until ࡳ() is
            // false, passes each code through the coder chosen for it, and offsets it by twice the
            // key plus the position; results fill an IntArray of 37 code points, so the cursor
            // must yield at most 37 codes.
            val message = run {
                // toShort().toInt() sign-extends the low 16 bits: an Int of 0x1234ABCD becomes the
                // Short 0xABCD, which is -21555 as an Int, so keys derived this way can be
                // negative.
                val key = (u861_.`ࡡ`() xor 0xffffb898.toInt()).toShort().toInt()
                val codes = IntArray(37)
                val cursor = u868u861("")
                var index = 0
                while (cursor.`ࡳ`()) {
                    val code = cursor.`_ᫎ`()
                    val coder = _u1ac9__2.___58(code)
                    codes[index] = coder.`_ᫀ_6`(key + key + index + coder.`ࡨ`(code))
                    index++
                }
                String(codes, 0, index)
            }
            // A missing transit manager is reported as OtherError wrapping a plain Exception, and
            // because the method returns here, the error-level outcome log further down is never
            // written for this case.
            return Result.Failure(SecureNetworkingResult.Error.OtherError(Exception(message)))
        }
        // GetGlucoseSpikes takes no request body, so an empty ByteArray is sent.
        val networkingResult = transitManager.getSecureNetworkingResult(Endpoint.GetGlucoseSpikes, byteArrayOf())

        val resultVal: Result<Array<GlucoseSpike>?, SecureNetworkingResult.Error> = when (networkingResult) {
            is SecureNetworkingResult.SecureResponse -> {
                try {
                    // responseData may be null; decodeToString reads the bytes as UTF-8, and a
                    // null result flows on to the empty-body fallback below.
                    val dataString = networkingResult.responseData?.decodeToString()

                    // Tag and prefix for the raw-response log line, each built by the same cursor
                    // loop with a different key formula; 27 and 28 are the capacities the cursor
                    // output must fit in.
                    val responseTag = run {
                        val firstKey = (u861_.`ࡡ`() xor 0x4a6d).inv().toShort().toInt()
                        val secondKey = (u861_.`ࡡ`() xor 0xffffc03e.toInt()).toShort().toInt()
                        val codes = IntArray(27)
                        val cursor = u868u861("")
                        var index = 0
                        while (cursor.`ࡳ`()) {
                            val code = cursor.`_ᫎ`()
                            val coder = _u1ac9__2.___58(code)
                            codes[index] = coder.`_ᫀ_6`(firstKey + index + coder.`ࡨ`(code) + secondKey)
                            index++
                        }
                        String(codes, 0, index)
                    }
                    val responsePrefix = run {
                        val key = (u861_.`ࡡ`() xor 0x351e).inv().toShort().toInt()
                        // The Byte table from ___15 is cycled with index % table.size, so when the
                        // cursor yields more codes than the table holds, the table repeats from
                        // its start.
                        val table = ___15.`ࡡ`
                        val codes = IntArray(28)
                        val cursor = u868u861("")
                        var index = 0
                        while (cursor.`ࡳ`()) {
                            val code = cursor.`_ᫎ`()
                            val coder = _u1ac9__2.___58(code)
                            val tableValue = table[index % table.size].toInt()
                            codes[index] = coder.`_ᫀ_6`(coder.`ࡨ`(code) - (tableValue xor (key + index)))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    // The raw body is logged through the transit manager's own developerLogger
                    // rather than this class's, so the line goes wherever that manager logs.
                    transitManager.developerLogger.d(responseTag, responsePrefix + dataString)

                    // An empty response falls back to a default body before parsing
                    val json = if (dataString.isNullOrEmpty()) {
                        val firstKey = (_u1ad8u1ada.`ࡡ`() xor 0x20bb).toShort().toInt()
                        val secondKey = (_u1ad8u1ada.`ࡡ`() xor 0x69db).toShort().toInt()
                        val codes = IntArray(7)
                        val cursor = u868u861("")
                        var index = 0
                        while (cursor.`ࡳ`()) {
                            val code = cursor.`_ᫎ`()
                            val coder = _u1ac9__2.___58(code)
                            codes[index] = coder.`_ᫀ_6`(coder.`ࡨ`(code) - (firstKey + index) + secondKey)
                            index++
                        }
                        String(codes, 0, index)
                    } else {
                        dataString
                    }
                    // gsonWithNoAdapters maps the body straight onto Array<GlucoseSpike>; Gson
                    // returns null for a JSON null literal rather than throwing, and that null is
                    // handled by the normalising step further down.
                    val spikes = JsonHelper.gsonWithNoAdapters.fromJson(json, Array<GlucoseSpike>::class.java)
                    Result.Success(spikes)
                } catch (ex: Exception) {
                    // Warning prefix in an IntArray of 41, with each code offset by index xor key.
                    val warningPrefix = run {
                        val key = (_u866_6.`ࡡ`() xor 0x96).toShort().toInt()
                        val codes = IntArray(41)
                        val cursor = u868u861("")
                        var index = 0
                        while (cursor.`ࡳ`()) {
                            val code = cursor.`_ᫎ`()
                            val coder = _u1ac9__2.___58(code)
                            codes[index] = coder.`_ᫀ_6`(coder.`ࡨ`(code) + (index xor key))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    // The warning uses the transit manager's TAG and logger and appends the
                    // complete stack trace as text.
                    transitManager.developerLogger.w(transitManager.TAG, warningPrefix + ex.stackTraceToString())
                    // Here a caught exception is not turned into a Failure: the method yields
                    // Success(null), which the outcome step later replaces with an empty array.
                    Result.Success(null)
                }
            }
            is SecureNetworkingResult.Error -> {
                // Transport and server errors from the transit manager pass through unchanged as
                // the Failure reason.
                Result.Failure(networkingResult)
            }
        }

        // Logs the outcome with this method's logKey; only the Failure branch falls through to the
        // final return, because the Success branch returns its own value.
        when (resultVal) {
            is Result.Failure -> {
                val errorPrefix = run {
                    val firstKey = (_u1ac1u866.`ࡡ`() xor 0x383e).toShort().toInt()
                    val secondKey = (_u1ac1u866.`ࡡ`() xor 0x1bde).toShort().toInt()
                    val codes = IntArray(29)
                    val cursor = u868u861("")
                    var index = 0
                    while (cursor.`ࡳ`()) {
                        val code = cursor.`_ᫎ`()
                        val coder = _u1ac9__2.___58(code)
                        codes[index] = coder.`_ᫀ_6`(((index * secondKey) xor firstKey) + coder.`ࡨ`(code))
                        index++
                    }
                    String(codes, 0, index)
                }
                // resultVal.reason is the SecureNetworkingResult.Error held by the Failure,
                // whichever branch produced it.
                developerLogger.e(logKey, errorPrefix + resultVal.reason.description)
            }
            is Result.Success -> {
                val infoPrefix = run {
                    val firstKey = (u872u1ada.`ࡡ`() xor 0x56da).toShort().toInt()
                    val secondKey = (u872u1ada.`ࡡ`() xor 0x611d).toShort().toInt()
                    val table = ___15.`ࡡ`
                    val codes = IntArray(25)
                    val cursor = u868u861("")
                    var index = 0
                    while (cursor.`ࡳ`()) {
                        val code = cursor.`_ᫎ`()
                        val coder = _u1ac9__2.___58(code)
                        val tableValue = table[index % table.size].toInt()
                        val mask = tableValue xor (firstKey + firstKey + index * secondKey)
                        codes[index] = coder.`_ᫀ_6`(mask + coder.`ࡨ`(code))
                        index++
                    }
                    String(codes, 0, index)
                }
                // resultVal.value is an Array, so concatenation uses the array's default toString
                // rather than listing its elements.
                developerLogger.i(logKey, infoPrefix + resultVal.value)
                // Normalises the value so callers never receive Success(null): a null from a
                // caught exception or from a JSON null body becomes an empty Array<GlucoseSpike>.
                return resultVal.value?.let {
                    Result.Success(it)
                } ?: Result.Success(arrayOf<GlucoseSpike>())
            }
        }

        // Reached only with a Failure.
        return resultVal
    }

    /**
     * Gets a [SpikePatternInsight] for the spike request specified by the [SpikePatternInsightRequest].
     * @param request the [SpikePatternInsightRequest] used to request the [SpikePatternInsight].
     * @return spikePatternInsight a [Result] wrapped SpikePatternInsight
     */
    override suspend fun getSpikePatternInsight(request: SpikePatternInsightRequest): Result<SpikePatternInsight, SecureNetworkingResult.Error> {
        // The tag for this method's developerLogger calls, filled into an IntArray of 15 with each
        // code offset by key xor index.
        val logKey = run {
            val key = (_u866_6.`ࡡ`() xor 0xacd).toShort().toInt()
            val codes = IntArray(15)
            val cursor = u868u861("")
            var index = 0
            while (cursor.`ࡳ`()) {
                val code = cursor.`_ᫎ`()
                val coder = _u1ac9__2.___58(code)
                codes[index] = coder.`_ᫀ_6`((key xor index) + coder.`ࡨ`(code))
                index++
            }
            String(codes, 0, index)
        }

        // Start message in an IntArray of 32, mixing the cycled ___15 table entry with twice
        // firstKey plus index times secondKey.
        val requestMessage = run {
            val firstKey = (_u866_6.`ࡡ`() xor 0x1e08).toShort().toInt()
            val secondKey = (_u866_6.`ࡡ`() xor 0x481).toShort().toInt()
            val table = ___15.`ࡡ`
            val codes = IntArray(32)
            val cursor = u868u861("")
            var index = 0
            while (cursor.`ࡳ`()) {
                val code = cursor.`_ᫎ`()
                val coder = _u1ac9__2.___58(code)
                val tableValue = table[index % table.size].toInt()
                val mask = tableValue xor (firstKey + firstKey + index * secondKey)
                codes[index] = coder.`_ᫀ_6`(mask + coder.`ࡨ`(code))
                index++
            }
            String(codes, 0, index)
        }
        developerLogger.d(logKey, requestMessage)

        // Serialized here only for the debug log; the request is serialized again for the network
        // call.
        val requestData = JsonHelper.gsonWithNoAdapters.toJson(request)
        developerLogger.d(logKey, _u1acd_3.___62("", (u872u1ada.`ࡡ`() xor 0x3551).toShort()) + requestData)

        val transitManager = secureTransitManager
        // Same early Failure as getSpikes; by this point the request JSON has already been logged.
        if (transitManager == null) {
            val message = run {
                val key = (_u1ad8u1ada.`ࡡ`() xor 0x4385).toShort().toInt()
                val codes = IntArray(37)
                val cursor = u868u861("")
                var index = 0
                while (cursor.`ࡳ`()) {
                    val code = cursor.`_ᫎ`()
                    val coder = _u1ac9__2.___58(code)
                    codes[index] = coder.`_ᫀ_6`(key + index + coder.`ࡨ`(code))
                    index++
                }
                String(codes, 0, index)
            }
            return Result.Failure(SecureNetworkingResult.Error.OtherError(Exception(message)))
        }
        // SpikePatternInsight receives the request as a JSON string body.
        val networkingResult = transitManager.getSecureNetworkingResult(
            Endpoint.SpikePatternInsight,
            JsonHelper.gsonWithNoAdapters.toJson(request)
        )

        // Booleans are read through BooleanToStringTypeAdapter, for both the primitive and the boxed type
        val gsonBuilder = JsonHelper.gsonWithNoAdapters.newBuilder()
                .registerTypeAdapter(Boolean::class.java, BooleanToStringTypeAdapter())
                .registerTypeAdapter(Boolean::class.javaObjectType, BooleanToStringTypeAdapter())
                .registerTypeAdapter(Boolean::class.java, BooleanToStringTypeAdapter())

        // The Gson builder exists before the response is examined, but create() is called only
        // inside the SecureResponse branch, so an Error result never builds a Gson.
        val resultVal: Result<SpikePatternInsight, SecureNetworkingResult.Error> = when (networkingResult) {
            is SecureNetworkingResult.SecureResponse -> {
                try {
                    val dataString = networkingResult.responseData?.decodeToString()
                    // Tag and prefix here come from single helper calls instead of loops; both go
                    // to the transit manager's logger together with the raw body.
                    val responseTag = _u1ac1u1acd.`_᫃`("", (_u1ad8u1ada.`ࡡ`() xor 0x6671).toShort(), (_u1ad8u1ada.`ࡡ`() xor 0x352c).toShort())
                    val responsePrefix = _u1acfu1acd.`_᫁_6`("", (_u1ad8u1ada.`ࡡ`() xor 0x4ca9).toShort())
                    transitManager.developerLogger.d(responseTag, responsePrefix + dataString)

                    // An empty response falls back to a default body before parsing
                    val json = if (dataString.isNullOrEmpty()) {
                        // The fallback body uses an IntArray of 7, with firstKey plus index and
                        // then secondKey subtracted from each code.
                        val firstKey = (u861_.`ࡡ`() xor 0xffffac23.toInt()).toShort().toInt()
                        val secondKey = (u861_.`ࡡ`() xor 0xffffdb46.toInt()).toShort().toInt()
                        val codes = IntArray(7)
                        val cursor = u868u861("")
                        var index = 0
                        while (cursor.`ࡳ`()) {
                            val code = cursor.`_ᫎ`()
                            val coder = _u1ac9__2.___58(code)
                            codes[index] = coder.`_ᫀ_6`(coder.`ࡨ`(code) - (firstKey + index) - secondKey)
                            index++
                        }
                        String(codes, 0, index)
                    } else {
                        dataString
                    }
                    // The Boolean adapters apply only to reading the response; the request was
                    // written without them.
                    val gson = gsonBuilder.create() ?: JsonHelper.gsonWithNoAdapters
                    val spikePatternInsight = gson.fromJson(json, SpikePatternInsight::class.java)
                    Result.Success(spikePatternInsight)
                } catch (ex: Exception) {
                    transitManager.developerLogger.w(
                        transitManager.TAG,
                        ___15.`ࡡ`("", (_u1ac1u866.`ࡡ`() xor 0xbdc).toShort()) + ex.stackTraceToString()
                    )
                    // Unlike getSpikes, a caught exception here becomes Failure(OtherError)
                    // carrying that exception, so callers see parse problems as errors.
                    Result.Failure(SecureNetworkingResult.Error.OtherError(ex))
                }
            }
            is SecureNetworkingResult.Error -> {
                // Transit manager errors pass through unchanged.
                Result.Failure(networkingResult)
            }
        }

        // Outcome logging; the method returns resultVal for both branches.
        when (resultVal) {
            is Result.Failure -> {
                val errorPrefix = run {
                    val firstKey = (_u866_6.`ࡡ`() xor 0x56cd).toShort().toInt()
                    val secondKey = (_u866_6.`ࡡ`() xor 0x538b).toShort().toInt()
                    val codes = IntArray(40)
                    val cursor = u868u861("")
                    var index = 0
                    while (cursor.`ࡳ`()) {
                        val code = cursor.`_ᫎ`()
                        val coder = _u1ac9__2.___58(code)
                        codes[index] = coder.`_ᫀ_6`(coder.`ࡨ`(code) - ((index * secondKey) xor firstKey))
                        index++
                    }
                    String(codes, 0, index)
                }
                // The logged text is networkingResult.description, so when the Failure came from a
                // caught exception it describes the SecureResponse that was received, not the
                // exception.
                developerLogger.e(logKey, errorPrefix + networkingResult.description)
            }
            is Result.Success -> {
                // resultVal.value is appended with its toString, so the insight's own string form
                // reaches the info log.
                developerLogger.i(
                    logKey,
                    _u1ac6u1acd.`_ᫎ`("", (_u1add_.`ࡡ`() xor 0xffffdbdd.toInt()).toShort()) + resultVal.value
                )
            }
        }

        return resultVal
    }

    /**
     * Gets a [String] for the weekly insight.
     * @return a [Result] wrapped String
     */
    override suspend fun getWeeklyInsight(): Result<String, SecureNetworkingResult.Error> {
        // Tag in an IntArray of 15; each code is offset by the cycled ___15 table entry xor twice
        // key plus index.
        val logKey = run {
            val key = (_u1ad6.`ࡡ`() xor 0x1468).toShort().toInt()
            val table = ___15.`ࡡ`
            val codes = IntArray(15)
            val cursor = u868u861("")
            var index = 0
            while (cursor.`ࡳ`()) {
                val code = cursor.`_ᫎ`()
                val coder = _u1ac9__2.___58(code)
                val tableValue = table[index % table.size].toInt()
                codes[index] = coder.`_ᫀ_6`((tableValue xor (key + key + index)) + coder.`ࡨ`(code))
                index++
            }
            String(codes, 0, index)
        }

        developerLogger.d(logKey, _u1acfu1acd.`_᫁_6`("", (_u1acfu1ada.`ࡡ`() xor 0xfd6).toShort()))

        val transitManager = secureTransitManager
        // Same early Failure as the other methods when no transit manager was supplied.
        if (transitManager == null) {
            val message = _u1adcu1acd.`_᫉`("", (u872u1ada.`ࡡ`() xor 0x2402).toShort(), (u872u1ada.`ࡡ`() xor 0x5d63).toShort())
            return Result.Failure(SecureNetworkingResult.Error.OtherError(Exception(message)))
        }
        // WeeklyInsight sends an empty ByteArray body.
        val networkingResult = transitManager.getSecureNetworkingResult(Endpoint.WeeklyInsight, byteArrayOf())

        val resultVal: Result<String, SecureNetworkingResult.Error> = when (networkingResult) {
            is SecureNetworkingResult.SecureResponse -> {
                try {
                    // The body is used as plain text: there is no JSON parsing and no empty-body
                    // fallback in this method.
                    val insightString = networkingResult.responseData?.decodeToString()
                    // Tag in an IntArray of 27, with firstKey plus index and secondKey subtracted
                    // from each code.
                    val responseTag = run {
                        val firstKey = (_u1ac1u866.`ࡡ`() xor 0x5932).toShort().toInt()
                        val secondKey = (_u1ac1u866.`ࡡ`() xor 0x22e2).toShort().toInt()
                        val codes = IntArray(27)
                        val cursor = u868u861("")
                        var index = 0
                        while (cursor.`ࡳ`()) {
                            val code = cursor.`_ᫎ`()
                            val coder = _u1ac9__2.___58(code)
                            codes[index] = coder.`_ᫀ_6`(coder.`ࡨ`(code) - (firstKey + index) - secondKey)
                            index++
                        }
                        String(codes, 0, index)
                    }
                    val responsePrefix = ___15.`ࡡ`("", (_u1ad6.`ࡡ`() xor 0x531d).toShort())
                    transitManager.developerLogger.d(responseTag, responsePrefix + insightString)
                    // orEmpty turns null responseData into an empty String, so a missing body is
                    // still a Success rather than a Failure.
                    Result.Success(insightString.orEmpty())
                } catch (ex: Exception) {
                    // Warning prefix in an IntArray of 41, each code reduced by index times
                    // secondKey xor firstKey.
                    val warningPrefix = run {
                        val firstKey = (u872u1ada.`ࡡ`() xor 0x6da2).toShort().toInt()
                        val secondKey = (u872u1ada.`ࡡ`() xor 0x1f79).toShort().toInt()
                        val codes = IntArray(41)
                        val cursor = u868u861("")
                        var index = 0
                        while (cursor.`ࡳ`()) {
                            val code = cursor.`_ᫎ`()
                            val coder = _u1ac9__2.___58(code)
                            codes[index] = coder.`_ᫀ_6`(coder.`ࡨ`(code) - ((index * secondKey) xor firstKey))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    transitManager.developerLogger.w(transitManager.TAG, warningPrefix + ex.stackTraceToString())
                    // Any exception inside the try is reported as Failure(OtherError) with that
                    // exception.
                    Result.Failure(SecureNetworkingResult.Error.OtherError(ex))
                }
            }
            is SecureNetworkingResult.Error -> {
                Result.Failure(networkingResult)
            }
        }

        // Here the error log uses resultVal.reason, so a caught exception's OtherError is what
        // gets described.
        when (resultVal) {
            is Result.Failure -> {
                val errorPrefix = run {
                    // Error prefix in an IntArray of 37, each code reduced by key xor index.
                    val key = (u861_.`ࡡ`() xor 0xffff8dd1.toInt()).toShort().toInt()
                    val codes = IntArray(37)
                    val cursor = u868u861("")
                    var index = 0
                    while (cursor.`ࡳ`()) {
                        val code = cursor.`_ᫎ`()
                        val coder = _u1ac9__2.___58(code)
                        codes[index] = coder.`_ᫀ_6`(coder.`ࡨ`(code) - (key xor index))
                        index++
                    }
                    String(codes, 0, index)
                }
                developerLogger.e(logKey, errorPrefix + resultVal.reason.description)
            }
            is Result.Success -> {
                // The info line appends the returned text as is.
                developerLogger.i(
                    logKey,
                    u860u1acd.`_᫚`("", (u861_.`ࡡ`() xor 0xffffd075.toInt()).toShort()) + resultVal.value
                )
            }
        }

        // Returns the same Result that was logged, for both branches.
        return resultVal
    }

    /**
     * Gets a [LowPatternInsight] for the low pattern request specified by the [LowPatternRequest].
     * @param request the [LowPatternRequest] used to request the [LowPatternInsight].
     * @return a [Result] wrapped ILowPatternInsight
     */
    override suspend fun getLowPatternInsight(request: LowPatternRequest): Result<LowPatternInsight, SecureNetworkingResult.Error> {
        // Tag in an IntArray of 15, each code offset by three times key plus index.
        val logKey = run {
            val key = (u861_.`ࡡ`() xor 0xffffb375.toInt()).toShort().toInt()
            val codes = IntArray(15)
            val cursor = u868u861("")
            var index = 0
            while (cursor.`ࡳ`()) {
                val code = cursor.`_ᫎ`()
                val coder = _u1ac9__2.___58(code)
                codes[index] = coder.`_ᫀ_6`(key + key + key + index + coder.`ࡨ`(code))
                index++
            }
            String(codes, 0, index)
        }

        // Start message in an IntArray of 31, each code reduced by key plus index.
        val requestMessage = run {
            val key = (_u1add_.`ࡡ`() xor 0xffffd82a.toInt()).toShort().toInt()
            val codes = IntArray(31)
            val cursor = u868u861("")
            var index = 0
            while (cursor.`ࡳ`()) {
                val code = cursor.`_ᫎ`()
                val coder = _u1ac9__2.___58(code)
                codes[index] = coder.`_ᫀ_6`(coder.`ࡨ`(code) - (key + index))
                index++
            }
            String(codes, 0, index)
        }
        developerLogger.d(logKey, requestMessage)

        // Serialized here only for the debug log, with a prefix built into an IntArray of 9; the
        // request is serialized again for sending.
        val requestData = JsonHelper.gsonWithNoAdapters.toJson(request)
        val requestPrefix = run {
            val firstKey = (_u1ac1u866.`ࡡ`() xor 0x7e18).toShort().toInt()
            val secondKey = (_u1ac1u866.`ࡡ`() xor 0x310c).toShort().toInt()
            val codes = IntArray(9)
            val cursor = u868u861("")
            var index = 0
            while (cursor.`ࡳ`()) {
                val code = cursor.`_ᫎ`()
                val coder = _u1ac9__2.___58(code)
                codes[index] = coder.`_ᫀ_6`(coder.`ࡨ`(code) - (firstKey xor (index * secondKey)))
                index++
            }
            String(codes, 0, index)
        }
        developerLogger.d(logKey, requestPrefix + requestData)

        val transitManager = secureTransitManager
        // Same early Failure when no transit manager was supplied; the request has already been
        // logged.
        if (transitManager == null) {
            val message = _u1acd.`_᫋_6`("", (_u1add_.`ࡡ`() xor 0x5324).inv().toShort(), (_u1add_.`ࡡ`() xor 0xffffef8e.toInt()).toShort())
            return Result.Failure(SecureNetworkingResult.Error.OtherError(Exception(message)))
        }
        // RecurringLowInsightEndpoint receives the request as a JSON string body.
        val networkingResult = transitManager.getSecureNetworkingResult(
            Endpoint.RecurringLowInsightEndpoint,
            JsonHelper.gsonWithNoAdapters.toJson(request)
        )

        // Unlike the spike-pattern parser, this one starts from gsonWithCalculatedTimeAdapter,
        // built with create() and reopened with newBuilder(), so the response Gson carries that
        // builder's adapters plus the Boolean adapters; this first create() runs on every call
        // that gets past the null check, even when the result is an Error.
        val gsonBuilder = JsonHelper.gsonWithCalculatedTimeAdapter
                .create()
                .newBuilder()
                .registerTypeAdapter(Boolean::class.java, BooleanToStringTypeAdapter())
                .registerTypeAdapter(Boolean::class.javaObjectType, BooleanToStringTypeAdapter())
                .registerTypeAdapter(Boolean::class.java, BooleanToStringTypeAdapter())

        val resultVal: Result<LowPatternInsight, SecureNetworkingResult.Error> = when (networkingResult) {
            is SecureNetworkingResult.SecureResponse -> {
                try {
                    val dataString = networkingResult.responseData?.decodeToString()
                    // Tag in an IntArray of 27, each code offset by key plus index.
                    val responseTag = run {
                        val key = (_u1acfu1ada.`ࡡ`() xor 0x499d).toShort().toInt()
                        val codes = IntArray(27)
                        val cursor = u868u861("")
                        var index = 0
                        while (cursor.`ࡳ`()) {
                            val code = cursor.`_ᫎ`()
                            val coder = _u1ac9__2.___58(code)
                            codes[index] = coder.`_ᫀ_6`(key + index + coder.`ࡨ`(code))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    val responsePrefix = _u1adcu1acd.`_᫉`("", (_u866_6.`ࡡ`() xor 0x7a1d).toShort(), (_u866_6.`ࡡ`() xor 0x3785).toShort())
                    transitManager.developerLogger.d(responseTag, responsePrefix + dataString)

                    // An empty response falls back to a default body before parsing
                    val json = if (dataString.isNullOrEmpty()) {
                        // The fallback body uses an IntArray of 7, each code reduced by three
                        // times key plus index.
                        val key = (_u1ad6.`ࡡ`() xor 0x767a).toShort().toInt()
                        val codes = IntArray(7)
                        val cursor = u868u861("")
                        var index = 0
                        while (cursor.`ࡳ`()) {
                            val code = cursor.`_ᫎ`()
                            val coder = _u1ac9__2.___58(code)
                            codes[index] = coder.`_ᫀ_6`(coder.`ࡨ`(code) - (key + key + key + index))
                            index++
                        }
                        String(codes, 0, index)
                    } else {
                        dataString
                    }
                    val gson = gsonBuilder.create() ?: JsonHelper.gsonWithNoAdapters
                    // Parsing goes through the Gson that includes the time adapter, so
                    // LowPatternInsight fields handled by it are read with that adapter.
                    val lowPatternInsight = gson.fromJson(json, LowPatternInsight::class.java)
                    Result.Success(lowPatternInsight)
                } catch (ex: Exception) {
                    // Warning prefix in an IntArray of 41, each code reduced by twice key plus
                    // index.
                    val warningPrefix = run {
                        val key = (_u1ad6.`ࡡ`() xor 0x6fba).toShort().toInt()
                        val codes = IntArray(41)
                        val cursor = u868u861("")
                        var index = 0
                        while (cursor.`ࡳ`()) {
                            val code = cursor.`_ᫎ`()
                            val coder = _u1ac9__2.___58(code)
                            codes[index] = coder.`_ᫀ_6`(coder.`ࡨ`(code) - (key + key + index))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    transitManager.developerLogger.w(transitManager.TAG, warningPrefix + ex.stackTraceToString())
                    // A parse or logging exception becomes Failure(OtherError) with the caught
                    // exception.
                    Result.Failure(SecureNetworkingResult.Error.OtherError(ex))
                }
            }
            is SecureNetworkingResult.Error -> {
                Result.Failure(networkingResult)
            }
        }

        // Outcome logging; the error branch describes resultVal.reason, and both branches return
        // resultVal.
        when (resultVal) {
            is Result.Failure -> {
                val errorPrefix = run {
                    val firstKey = (_u866_6.`ࡡ`() xor 0xac2).toShort().toInt()
                    val secondKey = (_u866_6.`ࡡ`() xor 0x2daf).toShort().toInt()
                    val codes = IntArray(39)
                    val cursor = u868u861("")
                    var index = 0
                    while (cursor.`ࡳ`()) {
                        val code = cursor.`_ᫎ`()
                        val coder = _u1ac9__2.___58(code)
                        // Each error-prefix code is offset by firstKey, secondKey and the index,
                        // into an IntArray of 39.
                        codes[index] = coder.`_ᫀ_6`(firstKey + index + coder.`ࡨ`(code) + secondKey)
                        index++
                    }
                    String(codes, 0, index)
                }
                developerLogger.e(logKey, errorPrefix + resultVal.reason.description)
            }
            is Result.Success -> {
                developerLogger.i(
                    logKey,
                    _u1ac1u1acd.`ࡳ`("", (u872u1ada.`ࡡ`() xor 0x7bb3).toShort()) + resultVal.value
                )
            }
        }

        return resultVal
    }

    /**
     * Updates the spike notification settings.
     * @param inAppNotificationsEnabled Boolean representing whether in app messages are enabled
     * @param osNotificationsEnabled Boolean representing whether os messages are enabled
     * @return a [Result] wrapped String containing result of request
     */
    override suspend fun updateSpikeNotificationSettings(
        inAppNotificationsEnabled: Boolean,
        osNotificationsEnabled: Boolean
    ): Result<String, SecureNetworkingResult.Error> {
        // Tag in an IntArray of 15, where the key is the bitwise inverse of an XORed accessor
        // value before narrowing to Short.
        val logKey = run {
            val key = (u861_.`ࡡ`() xor 0x5d9b).inv().toShort().toInt()
            val codes = IntArray(15)
            val cursor = u868u861("")
            var index = 0
            while (cursor.`ࡳ`()) {
                val code = cursor.`_ᫎ`()
                val coder = _u1ac9__2.___58(code)
                codes[index] = coder.`_ᫀ_6`(coder.`ࡨ`(code) - (key + key + key + index))
                index++
            }
            String(codes, 0, index)
        }

        developerLogger.d(
            logKey,
            _u1aceu1acd.`ࡤ`("", (u861_.`ࡡ`() xor 0x4eb1).inv().toShort(), (u861_.`ࡡ`() xor 0xffffcb70.toInt()).toShort())
        )

        // The two request keys: inAppKey comes from one helper call, osKey from a loop into an
        // IntArray of 28.
        val inAppKey = _u1ac1u1acd.`ࡳ`("", (_u1ac1u866.`ࡡ`() xor 0x1d12).toShort())
        val osKey = run {
            val firstKey = (_u1ac1u866.`ࡡ`() xor 0x3416).toShort().toInt()
            val secondKey = (_u1ac1u866.`ࡡ`() xor 0x6794).toShort().toInt()
            val codes = IntArray(28)
            val cursor = u868u861("")
            var index = 0
            while (cursor.`ࡳ`()) {
                val code = cursor.`_ᫎ`()
                val coder = _u1ac9__2.___58(code)
                codes[index] = coder.`_ᫀ_6`(coder.`ࡨ`(code) - (firstKey + index) + secondKey)
                index++
            }
            String(codes, 0, index)
        }
        // mutableMapOf keeps insertion order, so gsonWithNoAdapters writes one JSON object with
        // the in-app key first and the OS key second, each mapped to a JSON boolean; passing true
        // and false gives true for the first key and false for the second.
        val requestMap = mutableMapOf(
            inAppKey to inAppNotificationsEnabled,
            osKey to osNotificationsEnabled
        )

        val transitManager = secureTransitManager
        // The map is built before this check, but nothing is sent or logged with it when the
        // manager is missing.
        if (transitManager == null) {
            val message = _u1acd_3.`_᫑_6`("", (_u1acfu1ada.`ࡡ`() xor 0x25e8).toShort(), (_u1acfu1ada.`ࡡ`() xor 0x666b).toShort())
            return Result.Failure(SecureNetworkingResult.Error.OtherError(Exception(message)))
        }
        // UpdateSpikeNotificationSettings receives the map as a JSON string body.
        val networkingResult = transitManager.getSecureNetworkingResult(
            Endpoint.UpdateSpikeNotificationSettings,
            JsonHelper.gsonWithNoAdapters.toJson(requestMap)
        )

        val resultVal: Result<String, SecureNetworkingResult.Error> = when (networkingResult) {
            is SecureNetworkingResult.SecureResponse -> {
                try {
                    val dataString = networkingResult.responseData?.decodeToString()
                    // Tag in an IntArray of 27, each code offset by index times secondKey xor
                    // firstKey.
                    val responseTag = run {
                        val firstKey = (u861_.`ࡡ`() xor 0x270e).inv().toShort().toInt()
                        val secondKey = (u861_.`ࡡ`() xor 0xffff8a5c.toInt()).toShort().toInt()
                        val codes = IntArray(27)
                        val cursor = u868u861("")
                        var index = 0
                        while (cursor.`ࡳ`()) {
                            val code = cursor.`_ᫎ`()
                            val coder = _u1ac9__2.___58(code)
                            codes[index] = coder.`_ᫀ_6`(((index * secondKey) xor firstKey) + coder.`ࡨ`(code))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    val responsePrefix = u871u1acd.`_᫙`("", (_u1ac1u866.`ࡡ`() xor 0x4543).toShort(), (_u1ac1u866.`ࡡ`() xor 0x1b98).toShort())
                    transitManager.developerLogger.d(responseTag, responsePrefix + dataString)

                    // An empty response falls back to a default body before parsing
                    val json = if (dataString.isNullOrEmpty()) {
                        // The fallback body uses an IntArray of 7, each code offset by twice key
                        // plus index.
                        val key = (u861_.`ࡡ`() xor 0xffff996b.toInt()).toShort().toInt()
                        val codes = IntArray(7)
                        val cursor = u868u861("")
                        var index = 0
                        while (cursor.`ࡳ`()) {
                            val code = cursor.`_ᫎ`()
                            val coder = _u1ac9__2.___58(code)
                            codes[index] = coder.`_ᫀ_6`(key + key + index + coder.`ࡨ`(code))
                            index++
                        }
                        String(codes, 0, index)
                    } else {
                        dataString
                    }
                    // The body is read as a single JSON value into a String; Gson's String
                    // handling also accepts a bare number or boolean as text, while an object or
                    // array body throws and ends in the Failure branch below.
                    val isSuccess = JsonHelper.gsonWithNoAdapters.fromJson(json, String::class.java)
                    Result.Success(isSuccess)
                } catch (ex: Exception) {
                    // The warning uses the transit manager's TAG and appends the full stack trace.
                    transitManager.developerLogger.w(
                        transitManager.TAG,
                        _u1ac5u1acd.`_᫏`("", (_u1add_.`ࡡ`() xor 0x13b1).inv().toShort()) + ex.stackTraceToString()
                    )
                    // A caught exception becomes Failure(OtherError) with that exception.
                    Result.Failure(SecureNetworkingResult.Error.OtherError(ex))
                }
            }
            is SecureNetworkingResult.Error -> {
                Result.Failure(networkingResult)
            }
        }

        when (resultVal) {
            is Result.Failure -> {
                // As in getSpikePatternInsight, the error text is networkingResult.description,
                // not the Failure's reason, so a caught exception is not what this line describes.
                developerLogger.e(
                    logKey,
                    _u1ac1u1acd.`_᫃`("", (u872u1ada.`ࡡ`() xor 0x63f2).toShort(), (u872u1ada.`ࡡ`() xor 0x4ecd).toShort()) + networkingResult.description
                )
            }
            is Result.Success -> {
                // The info line appends the returned String as is.
                developerLogger.i(
                    logKey,
                    _u1acfu1acd.`_᫁_6`("", (u872u1ada.`ࡡ`() xor 0x6a34).toShort()) + resultVal.value
                )
            }
        }

        // Returns the same Result that was logged, for both branches.
        return resultVal
    }
}
