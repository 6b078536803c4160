/*
 * Fetches feature flags, URL lists and files from a remote configuration service through a secure
 * networking provider. getFeatureFlags and getUrls build a JSON body, add the software number and
 * app version through putDefaultJsonValues, and hand it to networkRequest. networkRequest sends
 * the body, parses a JSON array reply and passes it to a mapper that turns each object into a
 * typed result. getFile sends a Gson-serialized GetFileRequest and returns the reply text with a
 * hex digest computed on the device. All three read the mutable secureNetworkProvider, and when it
 * is null they return a NotConfigured network error without sending anything.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.gcs

import androidx.annotation.VisibleForTesting
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.Endpoint
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.ISecureNetworkingProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingErrorInfo
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.gcs.models.ErrorResponse
import com.fendaria.coresdk.cgmkit.cloudcomms.gcs.models.GcsResult
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.utils.CompressionHelper
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.sdkutils.reflect.BaseKey
import com.fendaria.sdkutils.reflect.BiasKey
import com.fendaria.sdkutils.reflect.CipherTable
import com.fendaria.sdkutils.reflect.CodePointReader
import com.fendaria.sdkutils.reflect.FieldDecoder
import com.fendaria.sdkutils.reflect.GlyphMapper
import com.fendaria.sdkutils.reflect.KeyDecoder
import com.fendaria.sdkutils.reflect.LabelDecoder
import com.fendaria.sdkutils.reflect.LiteralDecoder
import com.fendaria.sdkutils.reflect.MaskKey
import com.fendaria.sdkutils.reflect.MessageDecoder
import com.fendaria.sdkutils.reflect.NameDecoder
import com.fendaria.sdkutils.reflect.OffsetKey
import com.fendaria.sdkutils.reflect.PadKey
import com.fendaria.sdkutils.reflect.SaltKey
import com.fendaria.sdkutils.reflect.ShiftKey
import com.fendaria.sdkutils.reflect.SymbolDecoder
import com.fendaria.sdkutils.reflect.TextDecoder
import com.fendaria.sdkutils.reflect.TweakKey
import com.google.gson.JsonSyntaxException
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import java.security.MessageDigest
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * secureNetworkProvider is a public var with a null default, so it can be set after construction,
 * and every call reads its current value. As a data class, equality and hashCode cover all four
 * constructor properties, including the provider and the logger.
 */
internal data class GcsService(
    internal var secureNetworkProvider: ISecureNetworkingProvider? = null,
    private val softwareNumber: String,
    private val appVersion: String,
    private val developerLogger: IDeveloperLogger
) : IGcsService {

    companion object {
        @JvmField
        val TAG: String = LiteralDecoder.decodePair(
            "",
            (BaseKey.value() xor 0x6cef).inv().toShort(),
            (BaseKey.value() xor 0x4ee3).inv().toShort()
        )
    }

    /**
     * Adds the software number and app version to a request body under keys decoded at call time.
     * JSONObject.put replaces any entry already stored under the same key, so calling this twice
     * leaves one pair of entries.
     */
    @VisibleForTesting
    internal fun putDefaultJsonValues(jsonObject: JSONObject) {
        // Each key value is XORed, narrowed to Short and widened back, so only the low 16 bits
        // survive, sign-extended: a XOR result of 0x18001 becomes 0x8001 and then -32767.
        val seed = (OffsetKey.value() xor 0x6a2b).toShort().toInt()
        val step = (OffsetKey.value() xor 0x3cb2).toShort().toInt()
        // The transform subtracts seed, position and step from each mapped value, so the offset
        // grows by one per character.
        jsonObject.put(decodeCodePoints("") { position, value -> value - (seed + position) - step }, softwareNumber)
        jsonObject.put(CipherTable.unmask("", (PadKey.value() xor 0xa0d).toShort()), appVersion)
    }

    /**
     * Does the same job as the JSONObject overload for a string map, with its own key decoding;
     * Map.put likewise overwrites an existing key.
     */
    private fun putDefaultJsonValues(jsonObject: MutableMap<String, String>) {
        jsonObject.put(NameDecoder.decode("", (SaltKey.value() xor 0x6af5).inv().toShort()), softwareNumber)
        val seed = (MaskKey.value() xor 0x3dbf).toShort().toInt()
        val step = (MaskKey.value() xor 0x1de1).toShort().toInt()
        jsonObject.put(decodeCodePoints("") { position, value -> (position * step xor seed) + value }, appVersion)
    }

    @VisibleForTesting
    internal fun getUrlResult(list: List<*>): GcsResult.GcsSuccess {
        val resultList = mutableListOf<GcsResult.GcsUrlResult>()
        list.forEach { obj ->
            if (obj is LinkedTreeMap<*, *>) {
                // The unchecked cast holds for Gson output because JSON object keys are always
                // strings.
                val it = obj as Map<String, String>
                val secondValue = it[NameDecoder.decode("", (TweakKey.value() xor 0x3799).toShort())] as String
                val firstValue = it[LabelDecoder.decodePair(
                    "",
                    (BaseKey.value() xor 0x5091).inv().toShort(),
                    (BaseKey.value() xor 0x3cf4).inv().toShort()
                )] as String

                resultList.add(GcsResult.GcsUrlResult(firstValue, secondValue))
            }
        }

        return GcsResult.GcsSuccess(resultList)
    }

    @VisibleForTesting
    private fun getFeatureFlagResult(list: List<*>): GcsResult.GcsSuccess {
        val resultList = mutableListOf<GcsResult.GcsFeatureFlagResult>()
        list.forEach { obj ->
            if (obj is LinkedTreeMap<*, *>) {
                val it = obj as Map<String, Any>
                val firstValue = it[CipherTable.decode(
                    "",
                    (PadKey.value() xor 0x7066).toShort()
                )] as String
                val secondValue = it[TextDecoder.decode(
                    "",
                    (PadKey.value() xor 0xea4).toShort()
                )] as String
                val thirdValue = it[SymbolDecoder.decodePair(
                    "",
                    (BiasKey.value() xor 0x4f7d).toShort(),
                    (BiasKey.value() xor 0x74d6).toShort()
                )] as String

                resultList.add(GcsResult.GcsFeatureFlagResult(firstValue, secondValue, thirdValue))
            }
        }

        return GcsResult.GcsSuccess(resultList)
    }

    /**
     * The body holds the country code plus the default values. The decoded endpoint tag is used
     * only as a prefix in log messages.
     */
    override suspend fun getFeatureFlags(countryCode: String, shouldRetryApiCall: Boolean): GcsResult {
        val jsonObject = JSONObject()
        jsonObject.put(
            TextDecoder.decodePair(
                "",
                (ShiftKey.value() xor 0x5b0e).toShort(),
                (ShiftKey.value() xor 0xfc8).toShort()
            ),
            countryCode
        )
        // Defaults go in after the country code, so a default key equal to the country-code key
        // would overwrite it.
        putDefaultJsonValues(jsonObject)

        return networkRequest(
            jsonObject,
            shouldRetryApiCall,
            Endpoint.GcsGetFeatureFlags,
            KeyDecoder.decode("", (ShiftKey.value() xor 0x3422).toShort())
        ) {
            return@networkRequest getFeatureFlagResult(it)
        }
    }

    @Throws(JSONException::class)
    override suspend fun getUrls(
        countryCode: String,
        urlTypes: List<String>,
        shouldRetryApiCall: Boolean
    ): GcsResult {
        val jsonObject = JSONObject()
        // An empty urlTypes list is sent as an empty JSON array; nothing is filtered here.
        val urlTypesArray = JSONArray(urlTypes)

        jsonObject.put(LiteralDecoder.decode("", (TweakKey.value() xor 0x496c).toShort()), countryCode)
        jsonObject.put(
            FieldDecoder.decode(
                "",
                (SaltKey.value() xor 0x3cc3).inv().toShort()
            ),
            urlTypesArray
        )
        putDefaultJsonValues(jsonObject)

        val tagSeed = (TweakKey.value() xor 0x2eee).toShort().toInt()
        val tagStep = (TweakKey.value() xor 0x4033).toShort().toInt()
        return networkRequest(
            jsonObject,
            shouldRetryApiCall,
            Endpoint.GcsGetUrls,
            decodeCodePoints("") { position, value ->
                value - (CipherTable.KEYS[position % CipherTable.KEYS.size].toInt() xor (position * tagStep + tagSeed))
            }
        ) { return@networkRequest getUrlResult(it) }
    }

    /**
     * Returns Success with a file, Success(null) when there is no new content, or Failure with a
     * network error. This path does not go through networkRequest and has no retry flag.
     */
    override suspend fun getFile(filePath: String, hashCode: String?): Result<GcsFile?, GcsResult.GcsError> {
        val tag = LiteralDecoder.decodePair(
            "",
            (MaskKey.value() xor 0x6799).toShort(),
            (MaskKey.value() xor 0x5875).toShort()
        )
        // Copying the var into a local lets the null check smart-cast, and the whole call uses one
        // provider even if the property is reassigned meanwhile.
        val provider = secureNetworkProvider
        if (provider == null) {
            val seed = (SaltKey.value() xor 0x3fda).inv().toShort().toInt()
            developerLogger.e(tag, decodeCodePoints("") { position, value ->
                value - (CipherTable.KEYS[position % CipherTable.KEYS.size].toInt() xor (seed + position))
            })
            // No request is sent when the provider is missing; the error is logged under the
            // decoded tag first.
            return Result.Failure(GcsResult.GcsError.NetworkError(SecureNetworkingResult.Error.NotConfigured))
        }
        val requestSeed = (ShiftKey.value() xor 0x510d).toShort().toInt()
        val requestStep = (ShiftKey.value() xor 0x7d7e).toShort().toInt()
        developerLogger.i(tag, decodeCodePoints("") { position, value -> value - (position * requestStep xor requestSeed) })

        val getFileRequest = GetFileRequest(filePath, hashCode)
        val requestText = JsonHelper.gsonWithNoAdapters.toJson(getFileRequest)

        val result = provider.requestSecureTransit(
            Endpoint.DownloadFile,
            requestText.encodeToByteArray(),
            false
        )

        val infoSeed = (BaseKey.value() xor 0xee76).toShort().toInt()
        // Built before branching because both the empty-body case and the 304 case log this same
        // message.
        val infoMessage = decodeCodePoints("") { position, value -> value + infoSeed + position }

        return when (result) {
            is SecureNetworkingResult.SecureResponse -> {
                val responseData = result.responseData
                when {
                    // A body that decodes to an empty string is treated the same as a missing
                    // body.
                    responseData != null && responseData.decodeToString().isNotEmpty() -> {
                        val responseText = responseData.decodeToString()

                        val algorithmSeed = (MaskKey.value() xor 0x3c25).toShort().toInt()
                        val algorithmStep = (MaskKey.value() xor 0x2daf).toShort().toInt()
                        // MessageDigest.getInstance throws NoSuchAlgorithmException if the decoded
                        // name is unknown to the platform, and nothing here catches it.
                        val digest = MessageDigest.getInstance(decodeCodePoints("") { position, value ->
                            value + algorithmSeed + position - algorithmStep
                        })
                        // The digest covers the UTF-8 re-encoding of the decoded text, not the raw
                        // bytes. decodeToString replaces malformed sequences with U+FFFD, so for
                        // such input the hash differs from a hash of the received bytes.
                        val hash = CompressionHelper.toHexString(digest.digest(responseText.toByteArray(Charsets.UTF_8)))

                        Result.Success(GcsFile(responseText, hash))
                    }
                    else -> {
                        developerLogger.i(tag, infoMessage)
                        Result.Success(null)
                    }
                }
            }
            is SecureNetworkingResult.Error -> {
                val errorPrefix = MessageDecoder.decodePair(
                    "",
                    (OffsetKey.value() xor 0x641c).toShort(),
                    (OffsetKey.value() xor 0xc94).toShort()
                )
                // 304 is the HTTP Not Modified status. It is mapped to Success(null), which the
                // caller cannot tell apart from an empty body.
                if (result is SecureNetworkingResult.Error.OtherError && result.info?.statusCode == 304) {
                    developerLogger.i(tag, infoMessage)
                    Result.Success(null)
                } else {
                    // Any other error is logged with its description and returned unchanged inside
                    // NetworkError.
                    developerLogger.e(tag, errorPrefix + result.description)
                    Result.Failure(GcsResult.GcsError.NetworkError(result))
                }
            }
        }
    }

    /**
     * Sends the JSON body to the endpoint and converts the outcome into a GcsResult. getResult
     * runs only when a non-empty reply parses as a JSON array.
     */
    private suspend fun networkRequest(
        jsonObject: JSONObject,
        shouldRetryApiCall: Boolean,
        secureRequestEndpoint: Endpoint,
        endpointTag: String,
        getResult: (List<*>) -> GcsResult.GcsSuccess
    ): GcsResult {
        val tagSeed = (BiasKey.value() xor 0x5a6a).toShort().toInt()
        val tag = decodeCodePoints("") { position, value -> value - (tagSeed xor position) }

        // let yields null when there is no provider; the final return turns that into
        // NotConfigured.
        val gcsResult: GcsResult? = secureNetworkProvider?.let { provider ->
            val requestSeed = (SaltKey.value() xor 0x2af5).inv().toShort().toInt()
            val requestStep = (SaltKey.value() xor 0x45de).inv().toShort().toInt()
            developerLogger.i(tag, endpointTag + decodeCodePoints("") { position, value ->
                value + requestSeed + position - requestStep
            })

            val dataBytes = jsonObject.toString().encodeToByteArray()
            when (val result = provider.requestSecureTransit(secureRequestEndpoint, dataBytes, false)) {
                is SecureNetworkingResult.SecureResponse -> {
                    val responseText = result.responseData?.decodeToString()
                    // A null or empty reply counts as success with an empty list, and getResult is
                    // not called.
                    if (responseText.isNullOrEmpty()) {
                        GcsResult.GcsSuccess(listOf())
                    } else {
                        try {
                            // The anonymous TypeToken subclass keeps the generic List<Any> type at
                            // runtime. A reply that is a JSON object instead of an array makes
                            // Gson throw JsonSyntaxException, which is handled below. Nested
                            // objects come back as LinkedTreeMap, which is what the mappers check
                            // for.
                            val response: List<Any> = JsonHelper.gsonWithNoAdapters.fromJson(
                                responseText,
                                object : TypeToken<List<Any>>() {}.type
                            )
                            getResult(response)
                        } catch (jsonException: JsonSyntaxException) {
                            val errorSeed = (BiasKey.value() xor 0x39dc).toShort().toInt()
                            val errorStep = (BiasKey.value() xor 0x275a).toShort().toInt()
                            developerLogger.e(tag, decodeCodePoints("") { position, value ->
                                value + errorSeed + position + errorStep
                            } + responseText)
                            // The parse exception becomes the cause of an OtherError, so the
                            // caller sees a network error instead of an exception.
                            GcsResult.GcsError.NetworkError(SecureNetworkingResult.Error.OtherError(jsonException))
                        }
                    }
                }
                is SecureNetworkingResult.Error.OtherError -> {
                    // Tries to enrich the error from its raw body. Values from the provider's info
                    // win, and the body's path fills in only a missing URL. For example, info with
                    // status 500 and a null URL plus a parsed body with a path gives errorInfo
                    // with status 500, URL set to that path, and the body's message.
                    val rawData = result.rawData
                    var errorInfo: SecureNetworkingErrorInfo? = null
                    if (rawData != null) {
                        val errorText = rawData.decodeToString()
                        errorInfo = try {
                            // Gson returns null for an empty string. errorInfo is then still built
                            // from result.info alone, with a null message.
                            val errorResponse: ErrorResponse? =
                                JsonHelper.commonGson.fromJson(errorText, ErrorResponse::class.java)
                            SecureNetworkingErrorInfo(
                                result.info?.statusCode,
                                result.info?.url ?: errorResponse?.path,
                                result.info?.errorId,
                                errorResponse?.message
                            )
                        } catch (jsonException: JsonSyntaxException) {
                            val errorSeed = (BiasKey.value() xor 0x1e73).toShort().toInt()
                            developerLogger.e(tag, decodeCodePoints("") { position, value ->
                                value - ((errorSeed + position) xor CipherTable.KEYS[position % CipherTable.KEYS.size].toInt())
                            } + errorText)
                            // When the body cannot be parsed, errorInfo stays null and the
                            // original OtherError is returned unchanged.
                            null
                        }
                    }
                    if (errorInfo != null) {
                        GcsResult.GcsError.NetworkError(
                            SecureNetworkingResult.Error.OtherError(result.cause, errorInfo, rawData)
                        )
                    } else {
                        GcsResult.GcsError.NetworkError(result)
                    }
                }
                is SecureNetworkingResult.Error -> GcsResult.GcsError.NetworkError(result)
            }
        }

        // Every error branch above is logged again here with the endpoint tag. The NotConfigured
        // case is not logged, because gcsResult is still null at this point.
        if (gcsResult is GcsResult.GcsError) {
            val errorSeed = (PadKey.value() xor 0x4a6f).toShort().toInt()
            val errorStep = (PadKey.value() xor 0x59f3).toShort().toInt()
            developerLogger.e(tag, endpointTag + decodeCodePoints("") { position, value ->
                value - (errorSeed + position) + errorStep
            } + gcsResult.error.description)
        }
        return gcsResult ?: GcsResult.GcsError.NetworkError(SecureNetworkingResult.Error.NotConfigured)
    }
}

/**
 * Rebuilds an encoded literal code point by code point; [transform] gets each position and mapped value.
 */
private inline fun decodeCodePoints(encoded: String, transform: (position: Int, value: Int) -> Int): String {
    // The array is sized by UTF-16 length, which is never smaller than the code-point count. For
    // example, a single surrogate pair has length 2 but yields one code point, so only the first
    // position entries are used.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var position = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        // Each code point gets its own mapper. The transform works on the mapper's value and
        // fromValue maps the result back to a code point.
        val mapper = GlyphMapper.forCodePoint(codePoint)
        codePoints[position] = mapper.fromValue(transform(position, mapper.toValue(codePoint)))
        position++
    }
    // Only the filled prefix is turned into the string, leaving out unused slots left by surrogate
    // pairs.
    return String(codePoints, 0, position)
}
