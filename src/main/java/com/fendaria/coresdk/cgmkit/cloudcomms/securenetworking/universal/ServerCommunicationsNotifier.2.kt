/*
 * Turns the outcome of a secure network call into a flat string-keyed record and broadcasts it on
 * a shared flow. publishSecureNetworkingResult picks which fields to fill from the result's
 * subtype and response headers. It then hands them to publishCommRecord, which emits nothing
 * unless the endpoint is in its recorded set. The record keys, like the companion constants, are
 * rebuilt at run time from a seed, a constant and per-code-point arithmetic over a codec.
 * Observers subscribe through getCommRecordFlow, and only records emitted while they are
 * subscribed reach them.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.universal

import androidx.annotation.VisibleForTesting
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.Endpoint
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.model.SecureNetworkResult
import com.fendaria.coresdk.cgmkit.utils.formatDisplayTime
import com.fendaria.sdkutils.reflect.CodePointReader
import com.fendaria.sdkutils.reflect.EndpointDecoder
import com.fendaria.sdkutils.reflect.EndpointSeed
import com.fendaria.sdkutils.reflect.GlyphCodec
import com.fendaria.sdkutils.reflect.HeaderKeyDecoder
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.MetadataDecoder
import com.fendaria.sdkutils.reflect.RecordFieldDecoder
import com.fendaria.sdkutils.reflect.RecordKeyDecoder
import com.fendaria.sdkutils.reflect.RecordKeySeed
import com.fendaria.sdkutils.reflect.RecordSeed
import com.fendaria.sdkutils.reflect.ServerCodeSeed
import com.fendaria.sdkutils.reflect.ServerGuidDecoder
import com.fendaria.sdkutils.reflect.ServerGuidSeed
import com.fendaria.sdkutils.reflect.ServerMessageDecoder
import com.fendaria.sdkutils.reflect.ServerMessageSeed
import com.fendaria.sdkutils.reflect.ServerTypeNameDecoder
import com.fendaria.sdkutils.reflect.ServerTypeNameSeed
import com.fendaria.sdkutils.reflect.TraceIdDecoder
import com.fendaria.sdkutils.reflect.TraceIdSeed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.Date

/**
 * The flow is its only state, so publishers and collectors must share one instance; separate
 * instances never see each other's records.
 */
class ServerCommunicationsNotifier {
    /**
     * With zero replay and no extra buffer, emit suspends until every current subscriber has taken
     * the record, and a record emitted with no subscriber is lost. As a public JVM field it also
     * lets Java callers emit into it directly.
     */
    @JvmField
    val commRecordSharedFlow = MutableSharedFlow<Map<String, String?>>(0)

    /**
     * Every key is recomputed on each call. The response time is read when the record is built,
     * not taken from the server. Because the call suspends in emit, a slow collector delays
     * whoever published the result.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal suspend fun publishCommRecord(
        endpoint: Endpoint,
        path: String,
        requestTimestamp: Date,
        httpStatusCode: String? = null,
        serverCode: String? = null,
        serverMessage: String? = null,
        serverGuid: String? = null,
        serverTypeName: String? = null,
        metaData: String? = null
    ) {
        when (endpoint) {
            // Endpoints in this branch emit a record with nine entries. To start or stop recording
            // an endpoint, move it between this branch and the next one.
            Endpoint.InitializeUser,
            Endpoint.ReadExpandedSubscriptions,
            Endpoint.InvitationAccept,
            Endpoint.CancelSubscription,
            Endpoint.ReadInvitationInfo,
            Endpoint.UpdateAlertSettings,
            Endpoint.AcknowledgeAllAlerts,
            Endpoint.AcknowledgeAlerts,
            Endpoint.UpdateDisplayName,
            Endpoint.PostBulkDataFollow,
            Endpoint.AutoImportSubscriptions,
            Endpoint.ManuallyImportSubscriptions,
            Endpoint.UpdateFollowerSharerRelationship,
            Endpoint.UpdateFcmTokenForFollow,
            Endpoint.UpdateLanguageCode,
            Endpoint.ReadRealtimeEvents,
            Endpoint.FollowUserSessionKeys,
            Endpoint.RequestEmailVerificationCode -> {
                // Record keys are kept encoded and decoded on each use
                val requestTimeEntry = KeyTable.decodeSecondary("", (ServerCodeSeed.seed() xor 0x7d7f).toShort()) to
                    requestTimestamp.formatDisplayTime()

                // Rebuilds the key for the path entry by mapping each code point to an offset in
                // its codec, adding step, position and base, and mapping it back. The buffer holds
                // at most eight code points, and a longer input would throw an index error.
                val pathKey = run {
                    val step = (ServerGuidSeed.seed() xor 0xffffd390.toInt()).toShort()
                    val seed = ServerGuidSeed.seed()
                    // The and/or form equals seed xor 0xffffdb00, because 0xffffdb00 is the
                    // bitwise inverse of 0x24ff; the result is then cut to 16 bits.
                    val base = ((seed.inv() or 0x24ff) and (seed or 0xffffdb00.toInt())).toShort()
                    val codes = IntArray(8)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        val offset = codec.toOffset(codePoint)
                        // The xor/carry loop is plain addition. For sum 5 and carry 3 it passes
                        // through 6 and 2, then 4 and 4, then 0 and 8, and ends with 8.
                        var sum = step.toInt()
                        var carry = length
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        // The second carry loop adds base, so the final value is step + length +
                        // offset + base.
                        var total = sum + offset
                        var addend = base.toInt()
                        while (addend != 0) {
                            val partial = total xor addend
                            addend = (total and addend) shl 1
                            total = partial
                        }
                        codes[length] = codec.fromOffset(total)
                        length++
                    }
                    String(codes, 0, length)
                }
                val pathEntry = pathKey to path

                val httpStatusCodeKey = run {
                    val seed = TraceIdSeed.seed()
                    // Equals seed xor the inverse of 0x4fa9, because both bits set or both bits
                    // clear gives 1.
                    val base = ((seed.inv() and 0x4fa9.inv()) or (0x4fa9 and seed)).toShort()
                    val codes = IntArray(14)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        val offset = codec.toOffset(codePoint)
                        // The key table is read cyclically by position, so with four keys the
                        // positions 0 and 4 use the same key.
                        val keys = KeyTable.keys
                        val tableKey = keys[length % keys.size].toInt()
                        // (a and b) + (a or b) equals a + b, so shift is base + position; for base
                        // 2 and position 3 it is 2 + 5 = 7.
                        val shift = (base.toInt() and length) + (base.toInt() or length)
                        // The subtracted term is tableKey xor shift; for tableKey 3 and shift 5 it
                        // is 6.
                        codes[length] = codec.fromOffset(offset - ((tableKey or shift) and (tableKey.inv() or shift.inv())))
                        // (n or 1) + (n and 1) is n + 1: for 2 it gives 3 + 0, and for 3 it gives
                        // 3 + 1.
                        length = (length or 1) + (length and 1)
                    }
                    String(codes, 0, length)
                }
                val httpStatusCodeEntry = httpStatusCodeKey to httpStatusCode

                val firstServerCodeSeed = ServerGuidSeed.seed()
                val secondServerCodeSeed = ServerGuidSeed.seed()
                // The two decoder arguments are seed xor the inverse of 0x3822 and seed xor
                // 0xffffd899, both cut to 16 bits.
                val serverCodeEntry = RecordKeyDecoder.decode(
                    "",
                    ((firstServerCodeSeed.inv() and 0x3822.inv()) or (0x3822 and firstServerCodeSeed)).toShort(),
                    ((secondServerCodeSeed.inv() or 0x2766) and (secondServerCodeSeed or 0xffffd899.toInt())).toShort()
                ) to serverCode

                val serverMessageEntry = RecordFieldDecoder.decode("", (RecordSeed.seed() xor 0x1101).toShort()) to
                    serverMessage

                // Rebuilds the GUID key. Each offset grows by (position × step) xor base, and at
                // most ten code points fit in the buffer.
                val serverGuidKey = run {
                    val seed = ServerGuidSeed.seed()
                    val base = ((seed.inv() and 0x57b5.inv()) or (0x57b5 and seed)).toShort()
                    val step = (ServerGuidSeed.seed() xor 0xffffa129.toInt()).toShort()
                    val codes = IntArray(10)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        var offset = codec.toOffset(codePoint)
                        var total = (length * step.toInt()) xor base.toInt()
                        // Adds offset into total without using +, looping until no carry remains.
                        while (offset != 0) {
                            val partial = total xor offset
                            offset = (offset and total) shl 1
                            total = partial
                        }
                        codes[length] = codec.fromOffset(total)
                        length++
                    }
                    String(codes, 0, length)
                }
                val serverGuidEntry = serverGuidKey to serverGuid

                // The type-name key comes from TraceIdDecoder, the same decoder that builds
                // X_TRACE_ID, but from RecordKeySeed and with other constants.
                val serverTypeNameFirst = (RecordKeySeed.seed() xor 0x440).toShort()
                val serverTypeNameSeed = RecordKeySeed.seed()
                val serverTypeNameEntry = TraceIdDecoder.decode(
                    "",
                    serverTypeNameFirst,
                    ((serverTypeNameSeed.inv() and 0x6865) or (0x6865.inv() and serverTypeNameSeed)).toShort()
                ) to serverTypeName

                // Uses the decoder that also builds SERVER_TYPE_NAME, here fed from RecordSeed.
                val metaDataEntry = ServerTypeNameDecoder.decode("", (RecordSeed.seed() xor 0x24a2).toShort()) to metaData

                // Taken when publishing runs, after the result was classified, so it can be later
                // than the moment the response arrived.
                val responseTime = Date().formatDisplayTime()
                // Rebuilds the response-time key, which is paired with responseTime only inside
                // the mapOf below. Up to seventeen code points fit.
                val responseTimeKey = run {
                    val seed = ServerCodeSeed.seed()
                    // Equals seed xor 0x397d cut to 16 bits.
                    val base = ((seed.inv() or 0xffffc682.toInt()) and (seed or 0x397d)).toShort()
                    val codes = IntArray(17)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        val offset = codec.toOffset(codePoint)
                        val keys = KeyTable.keys
                        val tableKey = keys[length % keys.size].toInt()
                        var addend = base.toInt()
                        var doubled = addend
                        // With both values starting at base, this loop adds base to itself, so
                        // doubled ends as 2 × base.
                        while (addend != 0) {
                            val partial = doubled xor addend
                            addend = (addend and doubled) shl 1
                            doubled = partial
                        }
                        val shifted = doubled + length
                        // This is tableKey xor shifted; for tableKey 6 and shifted 3 it is 5.
                        val mixed = (tableKey.inv() and shifted) or (shifted.inv() and tableKey)
                        // (a and b) + (a or b) equals a + b, so the new offset is offset + mixed;
                        // the other table-based keys subtract their mixed term instead.
                        codes[length] = codec.fromOffset((mixed and offset) + (offset or mixed))
                        // Advances the position by exactly one, the same identity as in the
                        // status-code key.
                        length = (length and 1) + (length or 1)
                    }
                    String(codes, 0, length)
                }

                // mapOf keeps insertion order and lets a later duplicate key replace an earlier
                // one, so two keys that decode to the same text collapse into one entry. Null
                // arguments stay in the map as explicit null values.
                commRecordSharedFlow.emit(
                    mapOf(
                        requestTimeEntry,
                        pathEntry,
                        httpStatusCodeEntry,
                        serverCodeEntry,
                        serverMessageEntry,
                        serverGuidEntry,
                        serverTypeNameEntry,
                        metaDataEntry,
                        responseTimeKey to responseTime
                    )
                )
            }

            // Every endpoint listed here publishes nothing, including any Custom or
            // PlatformConnectionDetails instance.
            Endpoint.AnonymousLogin,
            Endpoint.CreateNamedValue,
            is Endpoint.Custom,
            Endpoint.DeleteAllNamedValues,
            Endpoint.DeleteFollower,
            Endpoint.DeleteNamedValue,
            Endpoint.DownloadFile,
            Endpoint.GFCStatus,
            Endpoint.GcsGetFeatureFlags,
            Endpoint.GcsGetUrls,
            Endpoint.GetContactByName,
            Endpoint.GetEvents,
            Endpoint.GetFollowersAndStates,
            Endpoint.GetGlucoseSpikes,
            Endpoint.CEPDeleteMessage,
            Endpoint.CEPGetMessages,
            Endpoint.CEPPreferences,
            Endpoint.CEPUpdateMessage,
            Endpoint.InviteFollower,
            Endpoint.IsMonitoringActive,
            Endpoint.ListValueNames,
            Endpoint.MobileDeviceCert,
            Endpoint.PauseMonitoring,
            is Endpoint.PlatformConnectionDetails,
            Endpoint.PlatformConnections,
            Endpoint.PostBulkData,
            Endpoint.PostEvents,
            Endpoint.PostLowPriorityBulkData,
            Endpoint.ReadNamedValue,
            Endpoint.RecurringLowInsightEndpoint,
            Endpoint.RegisterMonitoring,
            Endpoint.ResumeMonitoring,
            Endpoint.SessionKeys,
            Endpoint.SpikePatternInsight,
            Endpoint.StartMonitoring,
            Endpoint.StopMonitoring,
            Endpoint.UpdateAccountRuntimeInfo,
            Endpoint.UpdateFcmToken,
            Endpoint.UpdateFollower,
            Endpoint.UpdateNamedValue,
            Endpoint.UpdatePermissions,
            Endpoint.UpdateSpikeNotificationSettings,
            Endpoint.UserCert,
            Endpoint.WeeklyInsight,
            Endpoint.checkPenRecallStatus,
            Endpoint.getPenDoses,
            Endpoint.getPenEvents,
            Endpoint.getPenSettings,
            Endpoint.GetEstimatedGlucoseValues,
            Endpoint.GetEventsAll -> {
                // Other endpoints are not recorded
            }
        }
    }

    /**
     * Both header names are rebuilt on every call, before the result type is checked. The record
     * still passes through the endpoint filter in publishCommRecord.
     */
    internal suspend fun publishSecureNetworkingResult(
        secureNetworkResult: SecureNetworkResult,
        endpoint: Endpoint,
        path: String,
        requestTimestamp: Date
    ) {
        // Rebuilds the header name used to read the server type name, using shift = position ×
        // step + base; at most six code points fit.
        val serverTypeNameHeader = run {
            val firstSeed = EndpointSeed.seed()
            // The two seed forms are plain xor with 0x14f0 and with 0x6620.
            val base = ((firstSeed.inv() and 0x14f0) or (0x14f0.inv() and firstSeed)).toShort()
            val secondSeed = EndpointSeed.seed()
            val step = ((secondSeed.inv() and 0x6620) or (0x6620.inv() and secondSeed)).toShort()
            val codes = IntArray(6)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val offset = codec.toOffset(codePoint)
                val keys = KeyTable.keys
                val tableKey = keys[length % keys.size].toInt()
                val product = length * step.toInt()
                // Another (a and b) + (a or b) sum; for product 4 and base 1 it is 5.
                val shift = (product and base.toInt()) + (product or base.toInt())
                codes[length] = codec.fromOffset(offset - ((tableKey or shift) and (tableKey.inv() or shift.inv())))
                length = (length and 1) + (length or 1)
            }
            String(codes, 0, length)
        }
        // Header name for the server GUID; the argument equals seed xor 0xffffa3d9.
        val serverGuidHeader = run {
            val seed = ServerGuidSeed.seed()
            HeaderKeyDecoder.decode("", ((seed.inv() or 0x5c26) and (seed or 0xffffa3d9.toInt())).toShort())
        }

        // Branches are checked in order. ErrorResponse fills every field from the parsed server
        // error. NetworkResult.Error has no server code or message, and its status code may itself
        // be null. The four success-like types publish nothing, and any other subtype records only
        // its description as metadata.
        when (secureNetworkResult) {
            is SecureNetworkResult.ErrorResponse -> publishCommRecord(
                endpoint = endpoint,
                path = path,
                requestTimestamp = requestTimestamp,
                httpStatusCode = secureNetworkResult.statusCode.toString(),
                serverCode = secureNetworkResult.error.errorCode,
                serverMessage = secureNetworkResult.error.clientDetails?.reason,
                serverGuid = secureNetworkResult.responseHeader[serverGuidHeader],
                serverTypeName = secureNetworkResult.responseHeader[serverTypeNameHeader],
                metaData = secureNetworkResult.description,
            )

            is SecureNetworkResult.NetworkResult.Error -> publishCommRecord(
                endpoint = endpoint,
                path = path,
                requestTimestamp = requestTimestamp,
                httpStatusCode = secureNetworkResult.statusCode?.toString(),
                serverCode = null,
                serverMessage = null,
                serverGuid = secureNetworkResult.responseHeader[serverGuidHeader],
                serverTypeName = secureNetworkResult.responseHeader[serverTypeNameHeader],
                metaData = secureNetworkResult.description
            )

            is SecureNetworkResult.Success,
            is SecureNetworkResult.SessionKeyResponse,
            is SecureNetworkResult.SecureResponse<*>,
            is SecureNetworkResult.NetworkResult.ServerResponse -> {
                // Do nothing
            }

            else -> publishCommRecord(
                endpoint = endpoint,
                path = path,
                requestTimestamp = requestTimestamp,
                metaData = secureNetworkResult.description
            )
        }
    }

    /**
     * Returns the same shared flow typed as a read-only Flow, so collectors cannot emit through
     * this reference.
     */
    fun getCommRecordFlow(): Flow<Map<String, String?>> {
        return commRecordSharedFlow
    }

    companion object {
        // Keys are kept encoded and decoded when the class loads
        @JvmField
        val X_TRACE_ID: String = run {
            // The first argument equals seed xor 0xffffac72, since 0xffffac72 is the inverse of
            // 0x538d; the second is a plain xor.
            val seed = TraceIdSeed.seed()
            TraceIdDecoder.decode(
                "",
                ((seed.inv() or 0x538d) and (seed or 0xffffac72.toInt())).toShort(),
                (TraceIdSeed.seed() xor 0xffff8f27.toInt()).toShort()
            )
        }

        @JvmField
        val SERVER_TYPE_NAME: String = ServerTypeNameDecoder.decode("", (ServerTypeNameSeed.seed() xor 0x13bc).toShort())

        @JvmField
        val SERVER_MESSAGE: String = run {
            // Equals seed xor 0x7f8e, the inverse of the other constant.
            val seed = ServerMessageSeed.seed()
            ServerMessageDecoder.decode("", ((seed.inv() or 0xffff8071.toInt()) and (seed or 0x7f8e)).toShort())
        }

        @JvmField
        val SERVER_GUID: String = run {
            // Both arguments come from ServerGuidSeed; the second equals seed xor the inverse of
            // 0x2357.
            val first = (ServerGuidSeed.seed() xor 0xffffa128.toInt()).toShort()
            val seed = ServerGuidSeed.seed()
            ServerGuidDecoder.decode("", first, ((seed.inv() and 0x2357.inv()) or (0x2357 and seed)).toShort())
        }

        @JvmField
        val SERVER_CODE: String = run {
            // Each offset is raised by 3 × base + position. The first loop doubles base, the
            // second adds base again, and position is added in and/or form.
            val seed = ServerCodeSeed.seed()
            // Equals seed xor 0x4efd cut to 16 bits.
            val base = ((seed.inv() or 0xffffb102.toInt()) and (seed or 0x4efd)).toShort()
            val codes = IntArray(10)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                var offset = codec.toOffset(codePoint)
                var addend = base.toInt()
                var sum = addend
                while (addend != 0) {
                    val partial = sum xor addend
                    addend = (addend and sum) shl 1
                    sum = partial
                }
                var second = base.toInt()
                while (second != 0) {
                    val partial = sum xor second
                    second = (second and sum) shl 1
                    sum = partial
                }
                // Equals sum + length; for sum 9 and length 2 it is 0 + 11 = 11.
                var total = (sum and length) + (sum or length)
                while (offset != 0) {
                    val partial = total xor offset
                    offset = (offset and total) shl 1
                    total = partial
                }
                codes[length] = codec.fromOffset(total)
                length = (length or 1) + (length and 1)
            }
            String(codes, 0, length)
        }

        @JvmField
        val SERVER: String = run {
            // Uses the pair variant of the type-name decoder; the second argument equals seed xor
            // 0x2664.
            val first = (ServerMessageSeed.seed() xor 0x62cd).toShort()
            val seed = ServerMessageSeed.seed()
            ServerTypeNameDecoder.decodeWithPair(
                "",
                first,
                ((seed.inv() or 0xffffd99b.toInt()) and (seed or 0x2664)).toShort()
            )
        }

        @JvmField
        val RESPONSE_TIMESTAMP: String = run {
            val seed = ServerCodeSeed.seed()
            // Equals seed xor 0x3d3 cut to a Short.
            KeyTable.decode("", ((seed.inv() and 0x3d3) or (0x3d3.inv() and seed)).toShort())
        }

        @JvmField
        val REQUEST_TIMESTAMP: String = run {
            val seed = ServerCodeSeed.seed()
            // Equals seed xor 0x19a0, because 0x19a0 is the low-bit inverse of 0xffffe65f.
            val mask = ((seed.inv() or 0xffffe65f.toInt()) and (seed or 0x19a0)).toShort()
            val step = (ServerCodeSeed.seed() xor 0x4e66).toShort()
            val codes = IntArray(16)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val offset = codec.toOffset(codePoint)
                val product = length * step.toInt()
                // The subtracted term is product xor mask, so position 0 subtracts mask itself and
                // later positions vary by step.
                codes[length] = codec.fromOffset(
                    offset - ((product.inv() and mask.toInt()) or (mask.toInt().inv() and product))
                )
                length = (length or 1) + (length and 1)
            }
            String(codes, 0, length)
        }

        @JvmField
        val METADATA: String = run {
            val seed = ServerMessageSeed.seed()
            // Equals seed xor 0x349 cut to a Short.
            MetadataDecoder.decode("", ((seed.inv() and 0x349) or (0x349.inv() and seed)).toShort())
        }

        @JvmField
        val HTTP_STATUS_CODE: String = run {
            // Each code point is then shifted by base + position, with the position added through
            // the carry loop; at most fourteen code points fit.
            val base = (TraceIdSeed.seed() xor 0xffffde9e.toInt()).toShort()
            val codes = IntArray(14)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val offset = codec.toOffset(codePoint)
                var sum = base.toInt()
                var carry = length
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (carry and sum) shl 1
                    sum = partial
                }
                // The carry loop left sum at base + length, so for base 10 and position 2 the
                // offset grows by 12.
                codes[length] = codec.fromOffset(sum + offset)
                length = (length or 1) + (length and 1)
            }
            String(codes, 0, length)
        }

        /**
         * EndpointSeed is read twice, and each reading is xored with its own constant to form the
         * decoder's two arguments.
         */
        @JvmField
        val ENDPOINT: String = EndpointDecoder.decode(
            "",
            (EndpointSeed.seed() xor 0x555a).toShort(),
            (EndpointSeed.seed() xor 0x57fa).toShort()
        )
    }
}
