/*
 * Gathers pen, customer-message, insights, GFC, follow, platform-connection and data-restoration
 * calls behind one object by implementing their seven interfaces. Most interface methods are
 * forwarded to a sub-manager built on the shared RequestSecureTransitManager. Share-server calls
 * for the sharer side are sent directly: each builds a request model, passes it with an Endpoint
 * to getSecureNetworkingResult, and parses a SecureResponse body with Gson, while a
 * SecureNetworkingResult.Error becomes Result.Failure. A body that fails to parse is reported as
 * Result.Success(null), so callers must read a null success as an unreadable or empty answer.
 * Several readers first unwrap the share-server container with
 * getStringContentFromShareResponseContainer, keyed by accountId, and then make a second Gson pass
 * with a custom deserializer, while a private dispatch routes integer selectors to the same
 * operations.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi

import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.DataRestorationManager
import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.IDataRestorationManager
import com.fendaria.coresdk.cgmkit.cloudcomms.followservice.FollowManager
import com.fendaria.coresdk.cgmkit.cloudcomms.followservice.IFollowManager
import com.fendaria.coresdk.cgmkit.cloudcomms.gfc.GFCManager
import com.fendaria.coresdk.cgmkit.cloudcomms.gfc.IGFCManager
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.IInsightsManager
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.InsightsManager
import com.fendaria.coresdk.cgmkit.cloudcomms.platform.connections.IPlatformConnectionsManager
import com.fendaria.coresdk.cgmkit.cloudcomms.platform.connections.PlatformConnectionsManager
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.RequestSecureTransitManager
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.CustomerMessageManager
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.ICustomerMessageManager
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.pendataservice.IPenManager
import com.fendaria.coresdk.cgmkit.pendataservice.PenManager
import java.util.UUID
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.Endpoint
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.LowPatternRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.deserializer.FollowerContactStateDeserializer
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.deserializer.FollowerInformationDeserializer
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.deserializer.LastEventsPostedDeserializer
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.FollowerContactState
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.DeleteFollowerRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerContactInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.GetLastEventsPostedRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.ReadContactByNameRequest
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.FollowerRelationship
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.DeleteMessageRequest
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.GetMessagesRequest
import com.fendaria.coresdk.cgmkit.pendataservice.models.DeviceInfo
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.DiagnosticHelper
import com.fendaria.sdkutils.reflect.CommandHelper
import com.fendaria.sdkutils.reflect.TxStateHelper
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.CipherStreamLoader
import com.fendaria.sdkutils.reflect.ValueCache
import com.fendaria.sdkutils.reflect.ContextLocator
import com.fendaria.sdkutils.reflect.RandomState
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.EnvironmentChecker
import com.fendaria.sdkutils.reflect.SeedTable
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.RuntimeInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.SpikePatternInsightRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.deserializer.FollowerNotificationTypeDeserializer
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.deserializer.SubscriptionInformationDeserializer
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.FollowerNotificationType
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.DeviceMonitoringRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInvitation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.PauseMonitoringForFollowerRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.PostEvents
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.SubscriptionInformation
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDeviceSettingsRequest
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenRequest
import com.fendaria.coresdk.cgmkit.shareservice.extensions.serializedName
import com.fendaria.coresdk.cgmkit.utils.NullableUintJson
import com.fendaria.sdkutils.reflect.ConstantKeyE
import com.fendaria.sdkutils.reflect.BlockReader
import com.fendaria.sdkutils.reflect.CharDecoder
import com.fendaria.sdkutils.reflect.ConstantKeyD
import com.fendaria.sdkutils.reflect.IntSourceE
import com.fendaria.sdkutils.reflect.ConstantKeyC
import com.fendaria.sdkutils.reflect.MethodNameDecoder
import com.fendaria.sdkutils.reflect.IntSourceC
import com.fendaria.sdkutils.reflect.CharCursor
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models.EstimatedGlucoseValuesResponse
import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models.EventDataResponse
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.GlucoseSpike
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.LowPatternInsight
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.SpikePatternInsight
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowSubscriptionInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowUserReadInvitationInfo
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerNotification
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.ReadEventsResponse
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.SubscriptionLastSyncTimestamps
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.UpdateFollowerInformation
import com.fendaria.coresdk.cgmkit.cloudservices.followService.FollowServiceError
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.Message
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.UpdateMessageRequest
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDoseResponse
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEventResponse
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettingsResponse
import com.fendaria.coresdk.cgmkit.pendataservice.models.RecallResponse
import com.google.gson.Gson
import java.net.URLEncoder
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.ResumeMonitoringForFollowerRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.UpdateFollowerPermissionsRequest
import com.fendaria.sdkutils.reflect.PayloadLoader
import com.fendaria.sdkutils.reflect.CipherUtils
import com.fendaria.sdkutils.reflect.ArchiveScanner
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher

/**
 * Holds the account id that container unwrapping is keyed by, the transport every request goes
 * through, and the logger handed to most sub-managers. All seven sub-managers are created eagerly
 * from these three values when the object is built, so one instance owns one set of them and they
 * all share the same transport.
 */
class UDPServerManager(
    @JvmField val accountId: UUID,
    @JvmField val requestSecureTransitManager: RequestSecureTransitManager,
    @JvmField val developerLogger: IDeveloperLogger
) : IPenManager,
    ICustomerMessageManager,
    IInsightsManager,
    IGFCManager,
    IFollowManager,
    IPlatformConnectionsManager,
    IDataRestorationManager {
    companion object {
        /**
         * Debug-log tag used by shareServerCall, getFollowerByContact and getFollowersAndStates;
         * warnings on those paths are written under requestSecureTransitManager.TAG instead.
         */
        const val TAG: String = ""
    }

    @JvmField
    internal val penManager: PenManager = PenManager(requestSecureTransitManager)

    /**
     * Serves getCustomerMessages, updateMessage, deleteMessage, the CEP notification switch and
     * the Firebase token update, and also dispatch selectors 1409 and 706.
     */
    @JvmField
    internal val customerMessageManager: CustomerMessageManager =
        CustomerMessageManager(requestSecureTransitManager)

    /**
     * Public, unlike the pen and message managers; it backs the weekly, spike and low-pattern
     * insight calls, the spike notification settings and dispatch selector 1805.
     */
    @JvmField
    val insightsManager: InsightsManager =
        InsightsManager(requestSecureTransitManager, developerLogger)

    /**
     * Used only by postGFCStatus within this class.
     */
    @JvmField
    internal val gfcManager: GFCManager = GFCManager(requestSecureTransitManager, developerLogger)

    /**
     * The only sub-manager that receives accountId. It also supplies
     * getStringContentFromShareResponseContainer, which the share-server readers in this class
     * call to unwrap responses, so those readers depend on it even though they send their own
     * requests.
     */
    @JvmField
    val followManager: FollowManager =
        FollowManager(accountId, requestSecureTransitManager, developerLogger)

    /**
     * Backs getPlatformConnections and getPlatformConnection and nothing else here.
     */
    @JvmField
    internal val platformConnectionsManager: PlatformConnectionsManager =
        PlatformConnectionsManager(requestSecureTransitManager, developerLogger)

    /**
     * Backs getEvents and getEstimatedGlucoseValues, both through the public overrides and through
     * dispatch selectors 1543 and 1535.
     */
    @JvmField
    val dataRestorationManager: DataRestorationManager =
        DataRestorationManager(requestSecureTransitManager, developerLogger)

    // endregion Members

    // Routes a selector, reduced by a runtime key, to the matching operation;
    // the arguments are that operation's parameters in order.
    private suspend fun dispatch(selector: Int, vararg args: Any?): Any? {
        // Kotlin's % keeps the sign of the dividend, so a negative selector yields a key of zero
        // or below, which matches no branch and falls to the else branch; for example -7 % 5 is
        // -2. A selector smaller in size than the divisor passes through unchanged, such as 3 % 10
        // giving 3. A divisor of zero makes % throw ArithmeticException before any branch is
        // chosen.
        val key = selector % (ValueCache.seed() xor 0xdaf37513.toInt())
        // Each branch returns its own Result, a bare value or null, so callers must cast the Any?
        // they receive; an unknown key returns null rather than throwing.
        return when (key) {
            // region SHARE SERVER
            1 -> {
                // Selector 1 deletes a follower. args[0] must be a non-null UUID; a null,
                // wrong-typed or missing argument throws here, outside the try below, and the
                // exception reaches the caller.
                val request = DeleteFollowerRequest((args[0] as UUID).toString())

                // Suspends until the transport yields either a SecureResponse carrying the raw
                // body bytes or an Error.
                val result = requestSecureTransitManager.getSecureNetworkingResult(
                    Endpoint.DeleteFollower,
                    request
                )
                // The when is exhaustive over the two SecureNetworkingResult cases, and its value
                // is the branch result.
                when (result) {
                    is SecureNetworkingResult.SecureResponse -> {
                        // Every step that reads the body sits inside this try, so a decode or
                        // parse failure becomes a logged warning and Success(null) instead of an
                        // exception.
                        try {
                            // responseData is nullable; a missing body stays null here and appears
                            // as the text null when concatenated into the log line.
                            var body = result.responseData?.decodeToString()
                            val logger = requestSecureTransitManager.developerLogger
                            // The log tag is produced at run time by ContextLocator.decode from
                            // two keys derived from EntropySource.seed().
                            val logTag = ContextLocator.decode(
                                "",
                                (EntropySource.seed() xor 0x5337.inv()).toShort(),
                                (EntropySource.seed() xor 0x285f.inv()).toShort()
                            )
                            // Text is rebuilt character by character from an encoded literal
                            val prefixSeed = (SeedTable.seed() xor 0x6303).toShort()
                            // The array caps the rebuilt prefix at 28 code points; an encoded
                            // literal that yields more would overflow it and throw inside the try.
                            val prefixCodes = IntArray(28)
                            val prefixCursor = StringCursor("")
                            var prefixLength = 0
                            // Each code point is mapped to a value by its CharacterSet, shifted
                            // down by three times the seed plus its position, and mapped back, so
                            // one character decodes differently at different positions: a value v
                            // at index 2 becomes v - (3 * prefixSeed + 2).
                            while (prefixCursor.hasNext()) {
                                val code = prefixCursor.next()
                                val charset = CharacterSet.forChar(code)
                                prefixCodes[prefixLength] = charset.fromValue(
                                    charset.toValue(code) - (prefixSeed + prefixSeed + prefixSeed + prefixLength)
                                )
                                prefixLength++
                            }
                            // Logs the raw body before any substitution, so an empty body shows as
                            // nothing after the prefix and a null body as null.
                            logger.d(logTag, String(prefixCodes, 0, prefixLength) + body)
                            // Turns an empty body into null so that a single null check below
                            // covers both a missing and an empty response.
                            body = body?.ifEmpty { null }
                            if (body == null) {
                                // The fallback uses its own transform, value - (2 * seed + index),
                                // with room for 7 code points, and the result becomes the text
                                // Gson parses when the server sent nothing.
                                val fallbackSeed = (RandomSource.seed() xor 0x6079).toShort()
                                val fallbackCodes = IntArray(7)
                                val fallbackCursor = StringCursor("")
                                var fallbackLength = 0
                                while (fallbackCursor.hasNext()) {
                                    val code = fallbackCursor.next()
                                    val charset = CharacterSet.forChar(code)
                                    fallbackCodes[fallbackLength] = charset.fromValue(
                                        charset.toValue(code) - (fallbackSeed + fallbackSeed + fallbackLength)
                                    )
                                    fallbackLength++
                                }
                                body = String(fallbackCodes, 0, fallbackLength)
                            }
                            // The body is parsed as a JSON string value, so an object or array
                            // body throws and lands in the catch, while a JSON null parses to null
                            // and gives Success(null) directly.
                            Result.Success(
                                JsonHelper.getGsonWithNoAdapters().fromJson(body, String::class.java)
                            )
                        } catch (ex: Exception) {
                            // Warnings go under the transport's TAG, with a decoded prefix
                            // followed by the full stack trace.
                            requestSecureTransitManager.developerLogger.w(
                                requestSecureTransitManager.TAG,
                                CommandHelper.decode(
                                    "",
                                    (MersenneTwister.seed() xor 0x6b4e).toShort(),
                                    (MersenneTwister.seed() xor 0x4497).toShort()
                                ) + ex.stackTraceToString()
                            )
                            // A read failure is reported as success with no value, so only
                            // transport errors reach Result.Failure from this branch.
                            Result.Success(null)
                        }
                    }
                    is SecureNetworkingResult.Error -> Result.Failure(result)
                }
            }
            // Selector 2 hands back the logger itself instead of a Result.
            2 -> developerLogger
            3 -> {
                // Selector 3 looks up a contact by the name in args[0], which must be a non-null
                // String.
                val request = ReadContactByNameRequest(args[0] as String)

                val result = requestSecureTransitManager.getSecureNetworkingResult(
                    Endpoint.GetContactByName,
                    request
                )
                // The builder is prepared before the result is examined, so it is made even when
                // the transport returns an Error; it registers FollowerContactStateDeserializer so
                // that type is read by that deserializer.
                val builder = JsonHelper.getGsonWithNoAdapters()
                    .newBuilder()
                    .registerTypeAdapter(
                        FollowerContactState::class.java,
                        FollowerContactStateDeserializer()
                    )
                when (result) {
                    is SecureNetworkingResult.SecureResponse -> {
                        try {
                            var body = result.responseData?.decodeToString()
                            val logger = requestSecureTransitManager.developerLogger
                            // This tag comes from CipherStreamLoader.decode with a single key,
                            // unlike the two-key decoders used in selectors 1 and 4.
                            val logTag = CipherStreamLoader.decode(
                                "",
                                (EntropySource.seed() xor 0x2005.inv()).toShort()
                            )
                            // Text is rebuilt character by character from an encoded literal
                            val prefixSeed = (StateRegisters.seed() xor 0x716d).toShort()
                            // Here the shift depends on position through (index * step) xor seed
                            // and is added rather than subtracted; at index 0 it reduces to value
                            // + prefixSeed.
                            val prefixStep = (StateRegisters.seed() xor 0x6fbd).toShort()
                            val prefixCodes = IntArray(28)
                            val prefixCursor = StringCursor("")
                            var prefixLength = 0
                            while (prefixCursor.hasNext()) {
                                val code = prefixCursor.next()
                                val charset = CharacterSet.forChar(code)
                                prefixCodes[prefixLength] = charset.fromValue(
                                    ((prefixLength * prefixStep) xor prefixSeed.toInt()) + charset.toValue(code)
                                )
                                prefixLength++
                            }
                            // The body is logged before substitution, as in selector 1.
                            logger.d(logTag, String(prefixCodes, 0, prefixLength) + body)
                            // A null or empty body is replaced by text decoded by
                            // EnvironmentChecker before parsing.
                            body = body?.ifEmpty { null }
                                ?: EnvironmentChecker.decode(
                                    "",
                                    (SeedTable.seed() xor 0x5e6b).toShort(),
                                    (SeedTable.seed() xor 0x56e7).toShort()
                                )
                            // Builds the Gson from the builder prepared above, falling back to the
                            // plain instance if create yields null.
                            val gson = builder.create() ?: JsonHelper.getGsonWithNoAdapters()
                            // A JSON null body parses to null, giving Success(null) without
                            // reaching the catch.
                            Result.Success(gson.fromJson(body, FollowerContactInformation::class.java))
                        } catch (ex: Exception) {
                            // The logger and trace are captured before the warning prefix is
                            // rebuilt, and the prefix loop runs inside the catch, so an overflow
                            // there would propagate out of dispatch.
                            val logger = requestSecureTransitManager.developerLogger
                            val trace = ex.stackTraceToString()
                            val warnSeed = (EntropySource.seed() xor 0x71a1.inv()).toShort()
                            // The warning prefix has room for 41 code points; its transform adds
                            // twice the seed and the position to each value.
                            val warnCodes = IntArray(41)
                            val warnCursor = StringCursor("")
                            var warnLength = 0
                            while (warnCursor.hasNext()) {
                                val code = warnCursor.next()
                                val charset = CharacterSet.forChar(code)
                                warnCodes[warnLength] = charset.fromValue(
                                    warnSeed + warnSeed + warnLength + charset.toValue(code)
                                )
                                warnLength++
                            }
                            logger.w(
                                requestSecureTransitManager.TAG,
                                String(warnCodes, 0, warnLength) + trace
                            )
                            // As in selector 1, a read failure still returns Success rather than
                            // Failure.
                            Result.Success(null)
                        }
                    }
                    is SecureNetworkingResult.Error -> Result.Failure(result)
                }
            }
            // endregion SHARE SERVER

            // region GET STATES BLOCK
            4 -> {
                // Selector 4 sends an empty JSON object as the request body to the
                // followers-and-states endpoint.
                val result = requestSecureTransitManager.getSecureNetworkingResult(
                    Endpoint.GetFollowersAndStates,
                    JsonObject()
                )
                // The first stage only turns the body into a JsonElement; the follower list is
                // read in a second stage from the unwrapped content.
                val response = when (result) {
                    is SecureNetworkingResult.SecureResponse -> {
                        try {
                            var body = result.responseData?.decodeToString()
                            val logger = requestSecureTransitManager.developerLogger
                            // The tag is decoded by CryptoUtils from two keys taken from
                            // StateRegisters.seed().
                            val logTag = CryptoUtils.decode(
                                "",
                                (StateRegisters.seed() xor 0xf13).toShort(),
                                (StateRegisters.seed() xor 0x359b).toShort()
                            )
                            // The prefix here comes from one TxStateHelper.decode call rather than
                            // an inline loop.
                            val logPrefix = TxStateHelper.decode(
                                "",
                                (StateRegisters.seed() xor 0x2ada).toShort()
                            )
                            logger.d(logTag, logPrefix + body)
                            // A null or empty body is replaced by text from
                            // DiagnosticHelper.decode before parsing.
                            body = body?.ifEmpty { null }
                                ?: DiagnosticHelper.decode(
                                    "",
                                    (EntropySource.seed() xor 0x7dab.inv()).toShort(),
                                    (EntropySource.seed() xor 0x36e.inv()).toShort()
                                )
                            // Parsing to JsonElement accepts any well-formed JSON, so an exception
                            // here points to malformed text.
                            Result.Success(
                                JsonHelper.getGsonWithNoAdapters().fromJson(body, JsonElement::class.java)
                            )
                        } catch (ex: Exception) {
                            val logger = requestSecureTransitManager.developerLogger
                            val trace = ex.stackTraceToString()
                            // Text is rebuilt character by character from an encoded literal
                            val warnSeed = (MersenneTwister.seed() xor 0x798).toShort()
                            // The transform subtracts the seed plus the position, a simpler form
                            // than the one in selector 1, with room for 41 code points.
                            val warnCodes = IntArray(41)
                            val warnCursor = StringCursor("")
                            var warnLength = 0
                            while (warnCursor.hasNext()) {
                                val code = warnCursor.next()
                                val charset = CharacterSet.forChar(code)
                                warnCodes[warnLength] =
                                    charset.fromValue(charset.toValue(code) - (warnSeed + warnLength))
                                warnLength++
                            }
                            logger.w(
                                requestSecureTransitManager.TAG,
                                String(warnCodes, 0, warnLength) + trace
                            )
                            Result.Success(null)
                        }
                    }
                    is SecureNetworkingResult.Error -> Result.Failure(result)
                }
                // A Failure passes through unchanged; a Success, even one with a null value, goes
                // on to the unwrapping step.
                when (response) {
                    is Result.Success -> {
                        // response.value may be null after a first-stage read failure; it is
                        // passed on as is, and any null content leads to Success(null) below.
                        val content = getStringContentFromShareResponseContainer(
                            accountId,
                            response.value as JsonElement?
                        )
                        if (content != null) {
                            try {
                                // The second Gson pass registers FollowerInformationDeserializer
                                // so each list element is read by it.
                                val builder = JsonHelper.getGsonWithNoAdapters()
                                    .newBuilder()
                                    .registerTypeAdapter(
                                        FollowerInformation::class.java,
                                        FollowerInformationDeserializer()
                                    )
                                val gson = builder.create() ?: JsonHelper.getGsonWithNoAdapters()
                                // TypeToken carries the generic List<FollowerInformation> type,
                                // which a plain class literal would lose to erasure.
                                val followers = gson.fromJson<List<FollowerInformation>>(
                                    content,
                                    object : TypeToken<List<FollowerInformation>>() {}.type
                                )
                                // JSON null content makes fromJson return null, so !! throws
                                // NullPointerException and the catch turns it into Success(null);
                                // otherwise the list is copied into a new ArrayList.
                                Result.Success(ArrayList(followers!!))
                            } catch (ex: Exception) {
                                // Second-stage failures are not logged, unlike first-stage ones.
                                Result.Success(null)
                            }
                        } else {
                            Result.Success(null)
                        }
                    }
                    is Result.Failure -> response
                }
            }
            // endregion GET STATES BLOCK

            // region PEN
            372 -> {
                // From here the selectors forward their args unchanged to a sub-manager and return
                // its Result as is, with no extra handling.
                penManager.checkPenRecallStatus(args[0] as DeviceInfo)
            }
            // endregion PEN

            // region MESSAGES
            1409 -> {
                // args[0] must be a GetMessagesRequest.
                customerMessageManager.getCustomerMessages(args[0] as GetMessagesRequest)
            }
            706 -> {
                // args[0] must be a DeleteMessageRequest.
                customerMessageManager.deleteMessage(args[0] as DeleteMessageRequest)
            }
            // endregion MESSAGES

            // region INSIGHTS
            1805 -> {
                // args[0] must be a LowPatternRequest.
                insightsManager.getLowPatternInsight(args[0] as LowPatternRequest)
            }
            // endregion INSIGHTS

            // region DATA RESTORATION
            1535 -> {
                // args[0] and args[1] go to getEstimatedGlucoseValues in the order of the
                // startDate and endDate parameters of the public method.
                dataRestorationManager.getEstimatedGlucoseValues(args[0] as String, args[1] as String)
            }
            1543 -> {
                // The same two-argument order applies to getEvents.
                dataRestorationManager.getEvents(args[0] as String, args[1] as String)
            }
            // endregion DATA RESTORATION

            // region FOLLOW SERVICE
            99 -> {
                // args[1] and args[2] may be null, matching acceptInvitation's nullable display
                // name and relationship, but args must still hold three entries or indexing
                // throws.
                followManager.acceptInvitation(
                    args[0] as String,
                    args[1] as String?,
                    args[2] as FollowerRelationship?
                )
            }
            103 -> {
                // Both arguments must be non-null Strings.
                followManager.acknowledgeAlert(args[0] as String, args[1] as String)
            }
            104 -> {
                // Takes no arguments; any passed are ignored.
                followManager.acknowledgeAllAlerts()
            }
            349 -> {
                // args[0] must be a non-null String.
                followManager.cancelSubscription(args[0] as String)
            }
            263 -> {
                // Takes no arguments; any passed are ignored.
                followManager.autoImportSubscriptions()
            }
            // endregion FOLLOW SERVICE

            // region LAST EVENTS POSTED
            5 -> {
                // Text is rebuilt character by character from an encoded literal
                val separatorSeed = (SeedTable.seed() xor 0x494b).toShort()
                // Selector 5 first rebuilds the separator that joins the string set; the array
                // holds one code point, and this loop runs outside any try, so an overflow here
                // propagates out of dispatch.
                val separatorCodes = IntArray(1)
                val separatorCursor = StringCursor("")
                var separatorLength = 0
                while (separatorCursor.hasNext()) {
                    val code = separatorCursor.next()
                    val charset = CharacterSet.forChar(code)
                    separatorCodes[separatorLength] =
                        charset.fromValue(charset.toValue(code) + separatorSeed + separatorLength)
                    separatorLength++
                }
                // The unchecked cast accepts any Set; joinToString joins its elements in iteration
                // order, and an empty set gives an empty joined value in the request.
                val request = GetLastEventsPostedRequest(
                    (args[0] as Set<String>).joinToString(
                        separator = String(separatorCodes, 0, separatorLength)
                    )
                )

                // The joined set is sent to Endpoint.GetEvents.
                val result = requestSecureTransitManager.getSecureNetworkingResult(
                    Endpoint.GetEvents,
                    request
                )
                val response = when (result) {
                    is SecureNetworkingResult.SecureResponse -> {
                        try {
                            var body = result.responseData?.decodeToString()
                            val logger = requestSecureTransitManager.developerLogger
                            // The tag is rebuilt inline with room for 27 code points: value + seed
                            // + index - offset.
                            val tagSeed = (ValueCache.seed() xor 0x76d2).toShort()
                            val tagOffset = (ValueCache.seed() xor 0x7cbb).toShort()
                            val tagCodes = IntArray(27)
                            val tagCursor = StringCursor("")
                            var tagLength = 0
                            while (tagCursor.hasNext()) {
                                val code = tagCursor.next()
                                val charset = CharacterSet.forChar(code)
                                tagCodes[tagLength] = charset.fromValue(
                                    tagSeed + tagLength + charset.toValue(code) - tagOffset
                                )
                                tagLength++
                            }
                            // This prefix transform matches the one in selector 1 but takes its
                            // key from MersenneTwister.seed().
                            val prefixSeed = (MersenneTwister.seed() xor 0x6f9).toShort()
                            val prefixCodes = IntArray(28)
                            val prefixCursor = StringCursor("")
                            var prefixLength = 0
                            while (prefixCursor.hasNext()) {
                                val code = prefixCursor.next()
                                val charset = CharacterSet.forChar(code)
                                prefixCodes[prefixLength] = charset.fromValue(
                                    charset.toValue(code) - (prefixSeed + prefixSeed + prefixSeed + prefixLength)
                                )
                                prefixLength++
                            }
                            // Tag and prefix are both built before the log call; an overflow in
                            // either throws inside the try and yields Success(null) with no debug
                            // line written.
                            logger.d(
                                String(tagCodes, 0, tagLength),
                                String(prefixCodes, 0, prefixLength) + body
                            )
                            // Empty becomes null, and the null case is replaced inline below with
                            // text from KeyTable.decode.
                            body = body?.ifEmpty { null }
                            val json = JsonHelper.getGsonWithNoAdapters().fromJson(
                                body ?: KeyTable.decode("", (StateRegisters.seed() xor 0x588f).toShort()),
                                JsonElement::class.java
                            )
                            // The JsonElement is only the first stage; the map is read after
                            // unwrapping.
                            Result.Success(json)
                        } catch (ex: Exception) {
                            // The warning prefix comes from CommandHelper.decode with keys from
                            // RandomState.seed().
                            requestSecureTransitManager.developerLogger.w(
                                requestSecureTransitManager.TAG,
                                CommandHelper.decode(
                                    "",
                                    (RandomState.seed() xor 0x6b8e.inv()).toShort(),
                                    (RandomState.seed() xor 0xd7a.inv()).toShort()
                                ) + ex.stackTraceToString()
                            )
                            Result.Success(null)
                        }
                    }
                    is SecureNetworkingResult.Error -> Result.Failure(result)
                }
                // As in selector 4, only a Success goes on to unwrapping, and a Failure is
                // returned unchanged.
                when (response) {
                    is Result.Success -> {
                        val content = getStringContentFromShareResponseContainer(
                            accountId,
                            response.value as JsonElement?
                        )
                        if (content != null) {
                            try {
                                // Registers LastEventsPostedDeserializer for the Map class before
                                // the map is read from the unwrapped content.
                                val builder = JsonHelper.getGsonWithNoAdapters()
                                    .newBuilder()
                                    .registerTypeAdapter(
                                        Map::class.java,
                                        LastEventsPostedDeserializer()
                                    )
                                val gson = builder.create() ?: JsonHelper.getGsonWithNoAdapters()
                                // The TypeToken asks for a Map with unknown key and value types,
                                // so callers must cast the entries themselves.
                                val lastEvents = gson.fromJson<Map<*, *>>(
                                    content,
                                    object : TypeToken<Map<*, *>>() {}.type
                                )
                                // !! throws on null content and is caught below; the result is
                                // copied into a mutable map.
                                Result.Success(lastEvents!!.toMutableMap())
                            } catch (ex: Exception) {
                                // As in selector 4, second-stage failures are swallowed without a
                                // log.
                                Result.Success(null)
                            }
                        } else {
                            Result.Success(null)
                        }
                    }
                    is Result.Failure -> response
                }
            }
            // endregion LAST EVENTS POSTED

            // region Fallback
            else -> null
            // endregion Fallback
        }
    }

    /**
     * Builds the request body for posting events: the sequence timestamp plus an object
     * that maps each event type to the JSON array of its records.
     */
    internal fun getPostEventsJsonObject(postEvents: PostEvents): JsonObject {
        // Registers NullableUintJson for UInt so unsigned fields in the records are written by
        // that adapter rather than by Gson's default handling.
        val gson = JsonHelper.getGsonWithNoAdapters()
            .newBuilder()
            .registerTypeAdapter(UInt::class.java, NullableUintJson())
            .create()

        // data is the outer request body and eventsJsonObject the nested object keyed by event
        // type.
        val data = JsonObject()
        val eventsJsonObject = JsonObject()
        // Each event type becomes one key of the events object, holding the array of its records
        // in list order; if two entries share an eventType, JsonObject.add keeps only the later
        // array.
        for (realtimeEvent in postEvents.events) {
            val jsonArray = JsonArray()
            for (record in realtimeEvent.events) {
                // Each record is written to text with the UInt-aware Gson and parsed back into a
                // tree so it can be added to the JsonArray.
                jsonArray.add(JsonParser.parseString(gson.toJson(record)))
            }
            eventsJsonObject.add(realtimeEvent.eventType, jsonArray)
        }
        // Key names come from the serializedName extension applied to the PostEvents properties.
        data.addProperty((PostEvents::sequenceTimestamp).serializedName, postEvents.sequenceTimestamp)
        data.add((PostEvents::events).serializedName, eventsJsonObject)
        // An empty events list yields an events object with no keys rather than a missing
        // property.
        return data
    }

    /**
     * The overrides that follow forward to the sub-manager built for their interface and add no
     * handling of their own.
     */
    override suspend fun getPenSettings(penDeviceSettingsRequest: PenDeviceSettingsRequest) = penManager.getPenSettings(penDeviceSettingsRequest)

    override suspend fun getPenEvents(penRequest: PenRequest) = penManager.getPenEvents(penRequest)

    override suspend fun getPenDoses(penRequest: PenRequest) = penManager.getPenDoses(penRequest)

    /**
     * Insight calls go to insightsManager, which was built with the logger.
     */
    override suspend fun getWeeklyInsight() = insightsManager.getWeeklyInsight()

    override suspend fun getSpikePatternInsight(spikePatternInsightRequest: SpikePatternInsightRequest) = insightsManager.getSpikePatternInsight(spikePatternInsightRequest)

    override suspend fun getSpikes() = insightsManager.getSpikes()

    /**
     * Account setup goes straight to followManager with the arguments unchanged.
     */
    override suspend fun initializeUser(userDisplayName: String, emailAddress: String, runtimeInformation: RuntimeInformation) = followManager.initializeUser(userDisplayName, emailAddress, runtimeInformation)

    /**
     * Forwarding this lets the share-server readers here use the same container unwrapping as the
     * follow service, keyed by the account id passed in.
     */
    override fun getStringContentFromShareResponseContainer(accountId: UUID, jsonElement: JsonElement?): String? = followManager.getStringContentFromShareResponseContainer(accountId, jsonElement)

    /**
     * Sends the invitation and reads the answer in two stages like the followers list: body to
     * JsonElement, then the unwrapped container content to SubscriptionInformation.
     */
    suspend fun inviteFollower(followerInvitation: FollowerInvitation): Result<SubscriptionInformation?, SecureNetworkingResult.Error> {
        val secureNetworkingResult = requestSecureTransitManager.getSecureNetworkingResult(
            Endpoint.InviteFollower,
            followerInvitation
        )

        // This builder registers FollowerNotificationTypeDeserializer but is used only in the
        // first stage, which parses to JsonElement.
        val gsonBuilder = JsonHelper.getGsonWithNoAdapters()
            .newBuilder()
            .registerTypeAdapter(FollowerNotificationType::class.java, FollowerNotificationTypeDeserializer())

        val jsonResult: Result<JsonElement?, SecureNetworkingResult.Error> = when (secureNetworkingResult) {
            is SecureNetworkingResult.SecureResponse -> try {
                val responseText = secureNetworkingResult.responseData?.decodeToString()
                // Narrowing to Short keeps only the low 16 bits of the xor result.
                val tagKey = (ConstantKeyE.value() xor 0x13a3).toShort()
                // decodeString rebuilds the 27-code-point tag with value + 2 * key + index.
                val tag = decodeString("", 27) { value, index -> tagKey + tagKey + index + value }
                // BlockReader.read supplies the response log prefix from a single key.
                val responseLogPrefix = BlockReader.read("", (ConstantKeyD.value() xor 0x7966).toShort())
                requestSecureTransitManager.developerLogger.d(tag, responseLogPrefix + responseText)

                // isNullOrEmpty covers both a missing and an empty body, which are replaced by a
                // decoded default of at most 7 code points.
                val json = if (responseText.isNullOrEmpty()) {
                    val defaultKey = (IntSourceC.value() xor 0x4c9a).inv().toShort()
                    val defaultStep = (IntSourceC.value() xor 0x3710).inv().toShort()
                    // The shift xors a KeyTable.keys entry chosen by index modulo the table size
                    // with index * step + key, so the entries repeat: index 3 with a two-entry
                    // table uses entry 1.
                    decodeString("", 7) { value, index ->
                        value - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (index * defaultStep + defaultKey))
                    }
                } else {
                    responseText
                }

                // Same fallback as in dispatch if create yields null.
                val gson = gsonBuilder.create() ?: JsonHelper.getGsonWithNoAdapters()
                Result.Success(gson.fromJson(json, JsonElement::class.java))
            } catch (e: Exception) {
                // The warning prefix transform is value + 3 * key + index over at most 41 code
                // points, and it runs inside the catch, so an overflow there propagates.
                val warningKey = (ConstantKeyC.value() xor 0xdb5).toShort()
                requestSecureTransitManager.developerLogger.w(
                    requestSecureTransitManager.TAG,
                    decodeString("", 41) { value, index -> warningKey + warningKey + warningKey + index + value } + e.stackTraceToString()
                )
                Result.Success(null)
            }
            is SecureNetworkingResult.Error -> Result.Failure(secureNetworkingResult)
        }

        // Only a Success reaches unwrapping, and a null jsonResult.value is passed to the follow
        // manager as is.
        return when (jsonResult) {
            is Result.Success -> {
                val stringContentFromShareResponseContainer = getStringContentFromShareResponseContainer(accountId, jsonResult.value)

                if (stringContentFromShareResponseContainer != null) {
                    try {
                        val subscriptionGsonBuilder = JsonHelper.getGsonWithNoAdapters()
                            .newBuilder()
                            .registerTypeAdapter(SubscriptionInformation::class.java, SubscriptionInformationDeserializer())

                        // Unlike the first stage, create() is used directly here with no fallback
                        // instance.
                        Result.Success(
                            subscriptionGsonBuilder.create().fromJson(
                                stringContentFromShareResponseContainer,
                                SubscriptionInformation::class.java
                            )
                        )
                    } catch (e: Exception) {
                        // Second-stage failures are swallowed without a log.
                        Result.Success(null)
                    }
                } else {
                    Result.Success(null)
                }
            }
            is Result.Failure -> jsonResult
        }
    }

    /**
     * Asks whether monitoring is active for deviceId and returns the parsed Boolean, with no
     * container unwrapping.
     */
    suspend fun isMonitoringActive(deviceId: String): Result<Boolean?, SecureNetworkingResult.Error> {
        val request = DeviceMonitoringRequest(deviceId)
        val secureNetworkingResult = requestSecureTransitManager.getSecureNetworkingResult(
            Endpoint.IsMonitoringActive,
            request
        )

        return when (secureNetworkingResult) {
            is SecureNetworkingResult.SecureResponse -> try {
                val responseText = secureNetworkingResult.responseData?.decodeToString()
                // The tag comes from KeyTable.decode with one key from ConstantKeyE.
                val tag = KeyTable.decode("", (ConstantKeyE.value() xor 0x3d11).toShort())
                val prefixKey = (IntSourceE.value() xor 0x39b4).toShort()
                val prefixStep = (IntSourceE.value() xor 0x5787).toShort()
                // The prefix transform is value - (key xor index * step); Kotlin's infix xor binds
                // more loosely than *, so the product is taken first.
                val responseLogPrefix = decodeString("", 28) { value, index -> value - (prefixKey.toInt() xor index * prefixStep) }
                requestSecureTransitManager.developerLogger.d(tag, responseLogPrefix + responseText)

                val json = if (responseText.isNullOrEmpty()) {
                    val defaultKey = (IntSourceC.value() xor 0xc405).toShort()
                    // The default is value - (key xor index) over at most 7 code points.
                    decodeString("", 7) { value, index -> value - (defaultKey.toInt() xor index) }
                } else {
                    responseText
                }

                // javaObjectType asks Gson for java.lang.Boolean, so a JSON null parses to null
                // and fits Boolean? rather than failing on a primitive type.
                Result.Success(JsonHelper.getGsonWithNoAdapters().fromJson(json, Boolean::class.javaObjectType))
            } catch (e: Exception) {
                // The warning prefix comes from MethodNameDecoder with one key.
                requestSecureTransitManager.developerLogger.w(
                    requestSecureTransitManager.TAG,
                    MethodNameDecoder.decode("", (ConstantKeyC.value() xor 0x2287).toShort()) + e.stackTraceToString()
                )
                Result.Success(null)
            }
            is SecureNetworkingResult.Error -> Result.Failure(secureNetworkingResult)
        }
    }

    /**
     * Sends the follower id as a string and returns the server's string reply with no unwrapping.
     */
    suspend fun pauseMonitoringFor(followerId: UUID): Result<String?, SecureNetworkingResult.Error> {
        val request = PauseMonitoringForFollowerRequest(followerId.toString())
        val secureNetworkingResult = requestSecureTransitManager.getSecureNetworkingResult(
            Endpoint.PauseMonitoring,
            request
        )

        return when (secureNetworkingResult) {
            is SecureNetworkingResult.SecureResponse -> try {
                val responseText = secureNetworkingResult.responseData?.decodeToString()
                // The tag comes from KeyTable.unmask rather than KeyTable.decode.
                val tag = KeyTable.unmask("", (ConstantKeyE.value() xor 0x29fe).toShort())
                val prefixKey = (IntSourceC.value() xor 0x43bf).inv().toShort()
                val prefixOffset = (IntSourceC.value() xor 0x1597).inv().toShort()
                // The prefix transform is value + key + index + offset over at most 28 code
                // points.
                val responseLogPrefix = decodeString("", 28) { value, index -> prefixKey + index + value + prefixOffset }
                requestSecureTransitManager.developerLogger.d(tag, responseLogPrefix + responseText)

                val json = if (responseText.isNullOrEmpty()) {
                    // A null or empty body is replaced by text from CryptoUtils.decode.
                    CryptoUtils.decode("", (IntSourceC.value() xor 0x14c2).inv().toShort())
                } else {
                    responseText
                }

                // The body is parsed as a JSON string value, as in the other string-returning
                // calls.
                Result.Success(JsonHelper.getGsonWithNoAdapters().fromJson(json, String::class.java))
            } catch (e: Exception) {
                val warningKey = (IntSourceE.value() xor 0x1208).toShort()
                val warningOffset = (IntSourceE.value() xor 0x18c2).toShort()
                // The warning transform is value - (key + index) + offset and runs inside the
                // catch, so an overflow there propagates.
                requestSecureTransitManager.developerLogger.w(
                    requestSecureTransitManager.TAG,
                    decodeString("", 41) { value, index -> value - (warningKey + index) + warningOffset } + e.stackTraceToString()
                )
                Result.Success(null)
            }
            is SecureNetworkingResult.Error -> Result.Failure(secureNetworkingResult)
        }
    }

    /**
     * The two tokens are forwarded in the same order.
     */
    override suspend fun manuallyImportSubscriptions(subscriberAccessToken: String, publisherAccessToken: String) = followManager.manuallyImportSubscriptions(subscriberAccessToken, publisherAccessToken)

    override suspend fun listExpandedSubscriptions() = followManager.listExpandedSubscriptions()

    /**
     * Platform connection lookups go to platformConnectionsManager unchanged.
     */
    override suspend fun getPlatformConnections() = platformConnectionsManager.getPlatformConnections()

    override suspend fun getPlatformConnection(platform: String, platformAccountId: String) = platformConnectionsManager.getPlatformConnection(platform, platformAccountId)

    /**
     * Rebuilds a string from [encoded]: each code point is decoded, passed with its position
     * through [transform], and encoded again. At most [capacity] code points are produced.
     */
    private inline fun decodeString(encoded: String, capacity: Int, transform: (value: Int, index: Int) -> Int): String {
        // capacity bounds the output; more code points from the cursor than capacity throws
        // ArrayIndexOutOfBoundsException, which callers inside a try turn into Success(null) but
        // which propagates from the warning paths called inside a catch.
        val codePoints = IntArray(capacity)
        val cursor = CharCursor(encoded)
        var length = 0
        // Being inline, the function and its transform lambda are expanded at each call site, so
        // the lambda can use the caller's local keys without a closure object.
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            // The transform receives the decoded value and the output position, and its result is
            // encoded back by the same decoder chosen for the input code point.
            codePoints[length] = decoder.encode(transform(decoder.decode(codePoint), length))
            length++
        }
        return String(codePoints, 0, length)
    }

    /**
     * Returns the follow manager's error, or null, as is.
     */
    override suspend fun requestEmailVerificationCode(emailAddress: String): FollowServiceError? =
        followManager.requestEmailVerificationCode(emailAddress)

    /**
     * Same call as dispatch selector 372.
     */
    override suspend fun checkPenRecallStatus(deviceInfo: DeviceInfo): Result<RecallResponse, SecureNetworkingResult.Error> =
        penManager.checkPenRecallStatus(deviceInfo)

    override suspend fun getCustomerMessages(request: GetMessagesRequest): Result<List<Message>, SecureNetworkingResult.Error> =
        customerMessageManager.getCustomerMessages(request)

    /**
     * Message updates pass through unchanged.
     */
    override suspend fun updateMessage(updateMessageRequest: UpdateMessageRequest): Result<Message, SecureNetworkingResult.Error> =
        customerMessageManager.updateMessage(updateMessageRequest)

    override suspend fun deleteMessage(deleteMessageRequest: DeleteMessageRequest): Result<Message, SecureNetworkingResult.Error> =
        customerMessageManager.deleteMessage(deleteMessageRequest)

    override suspend fun updateCEPNotificationSettings(isEnabled: Boolean): Result<String, SecureNetworkingResult.Error> =
        customerMessageManager.updateCEPNotificationSettings(isEnabled)

    /**
     * The four values are passed in the same order.
     */
    override suspend fun updateFirebaseToken(
        deviceId: String, token: String, projectId: String, isFollow: Boolean
    ): Result<String, SecureNetworkingResult.Error> =
        customerMessageManager.updateFirebaseToken(deviceId, token, projectId, isFollow)

    override suspend fun getLowPatternInsight(request: LowPatternRequest): Result<LowPatternInsight, SecureNetworkingResult.Error> =
        insightsManager.getLowPatternInsight(request)

    /**
     * The two switches are passed in the same order.
     */
    override suspend fun updateSpikeNotificationSettings(
        inAppNotificationsEnabled: Boolean, osNotificationsEnabled: Boolean
    ): Result<String, SecureNetworkingResult.Error> =
        insightsManager.updateSpikeNotificationSettings(inAppNotificationsEnabled, osNotificationsEnabled)

    override suspend fun acknowledgeAlert(subscriptionId: String, notificationId: String): FollowServiceError? =
        followManager.acknowledgeAlert(subscriptionId, notificationId)

    override suspend fun acknowledgeAllAlerts(): FollowServiceError? = followManager.acknowledgeAllAlerts()

    override suspend fun cancelSubscription(subscriptionId: String): FollowServiceError? =
        followManager.cancelSubscription(subscriptionId)

    /**
     * Returns the plain Boolean that postGFCStatus declares rather than a Result.
     */
    override suspend fun postGFCStatus(isGeofenceCheckRequired: Boolean): Boolean =
        gfcManager.postGFCStatus(isGeofenceCheckRequired)

    override suspend fun getEvents(startDate: String, endDate: String): Result<EventDataResponse?, SecureNetworkingResult.Error> =
        dataRestorationManager.getEvents(startDate, endDate)

    override suspend fun getEstimatedGlucoseValues(
        startDate: String,
        endDate: String
    ): Result<EstimatedGlucoseValuesResponse?, SecureNetworkingResult.Error> =
        dataRestorationManager.getEstimatedGlucoseValues(startDate, endDate)

    /**
     * The list of timestamps is passed through unchanged.
     */
    override suspend fun readSubscriptionEvents(subscriptionLastSyncTimestamps: List<SubscriptionLastSyncTimestamps>): Result<Array<ReadEventsResponse>?, SecureNetworkingResult.Error> {
        return followManager.readSubscriptionEvents(subscriptionLastSyncTimestamps)
    }

    /**
     * Relationship, name, language and alert updates all forward to followManager and return its
     * error, or null.
     */
    override suspend fun updateRelationship(
        sharerId: String, relationship: FollowerRelationship
    ): FollowServiceError? {
        return followManager.updateRelationship(sharerId, relationship)
    }

    override suspend fun updateDisplayName(sharerId: String, name: String): FollowServiceError? {
        return followManager.updateDisplayName(sharerId, name)
    }

    override suspend fun updateLanguageCode(languageCode: String): FollowServiceError? {
        return followManager.updateLanguageCode(languageCode)
    }

    override suspend fun updateAlertSettings(
        sharerId: String?, alertSetting: FollowerNotification
    ): FollowServiceError? {
        return followManager.updateAlertSettings(sharerId, alertSetting)
    }

    /**
     * The invitation id is passed through unchanged.
     */
    override suspend fun readInvitationInfo(invitationId: String): Result<FollowUserReadInvitationInfo, SecureNetworkingResult.Error> {
        return followManager.readInvitationInfo(invitationId)
    }

    /**
     * Same call as dispatch selector 99, with the same nullable arguments.
     */
    override suspend fun acceptInvitation(
        invitationId: String, displayName: String?, relationship: FollowerRelationship?
    ): Result<String?, SecureNetworkingResult.Error> {
        return followManager.acceptInvitation(invitationId, displayName, relationship)
    }

    override suspend fun autoImportSubscriptions(): Result<Array<FollowSubscriptionInformation>?, SecureNetworkingResult.Error> {
        return followManager.autoImportSubscriptions()
    }

    /**
     * Follows the pattern of pauseMonitoringFor, but wraps followerId in a DeviceMonitoringRequest
     * and sends it to StartMonitoring.
     */
    suspend fun startMonitoring(followerId: String): Result<String?, SecureNetworkingResult.Error> {
        val parameters = DeviceMonitoringRequest(followerId)
        val secureNetworkingResult = requestSecureTransitManager.getSecureNetworkingResult(
            Endpoint.StartMonitoring,
            parameters
        )

        return when (secureNetworkingResult) {
            is SecureNetworkingResult.SecureResponse -> {
                try {
                    val response = secureNetworkingResult.responseData?.decodeToString()
                    // Tag and prefix are decoded inside the log call;
                    // ReflectiveDispatcher.decodeDual takes two keys from RandomSource.seed().
                    requestSecureTransitManager.developerLogger.d(
                        CipherStreamLoader.decode("", (EntropySource.seed() xor 0x3dbd).inv().toShort()),
                        ReflectiveDispatcher.decodeDual(
                            "",
                            (RandomSource.seed() xor 0x7fff).toShort(),
                            (RandomSource.seed() xor 0x3403).toShort()
                        ) + response
                    )
                    // gsonWithNoAdapters is read as a property here, where other methods call
                    // getGsonWithNoAdapters(); takeUnless swaps a null or empty body for the
                    // default from EnvironmentChecker.decodeDual.
                    Result.Success(
                        JsonHelper.gsonWithNoAdapters.fromJson(
                            response.takeUnless { it.isNullOrEmpty() } ?: EnvironmentChecker.decodeDual(
                                "",
                                (MersenneTwister.seed() xor 0x4d2).toShort(),
                                (MersenneTwister.seed() xor 0x4e34).toShort()
                            ),
                            String::class.java
                        )
                    )
                } catch (e: Exception) {
                    // The warning prefix comes from DiagnosticHelper.decode with one key.
                    requestSecureTransitManager.developerLogger.w(
                        requestSecureTransitManager.TAG,
                        DiagnosticHelper.decode("", (StateRegisters.seed() xor 0x5fc5).toShort()) +
                            e.stackTraceToString()
                    )
                    Result.Success(null)
                }
            }

            is SecureNetworkingResult.Error -> Result.Failure(secureNetworkingResult)
        }
    }

    /**
     * The accountId parameter shadows the class property inside this method, so the request
     * carries the caller's value, which may be null, and not the constructor's UUID.
     */
    suspend fun register(accountId: String?): Result<String?, SecureNetworkingResult.Error> {
        val parameters = DeviceMonitoringRequest(accountId)
        val secureNetworkingResult = requestSecureTransitManager.getSecureNetworkingResult(
            Endpoint.RegisterMonitoring,
            parameters
        )

        return when (secureNetworkingResult) {
            is SecureNetworkingResult.SecureResponse -> {
                try {
                    val response = secureNetworkingResult.responseData?.decodeToString()
                    // The tag uses DiagnosticHelper.decodeDual with two keys from
                    // SeedTable.seed().
                    val tag = DiagnosticHelper.decodeDual(
                        "",
                        (SeedTable.seed() xor 0x1805).toShort(),
                        (SeedTable.seed() xor 0x4b40).toShort()
                    )
                    // Decode the message prefix from its encoded form
                    val prefixKey = (RandomState.seed() xor 0x5bdc).inv().toShort().toInt()
                    // prefixKey was inverted, narrowed to Short and widened back to Int, so only
                    // the low 16 bits remain as a signed value; a low half of 0xFFFF becomes -1.
                    val prefixCodePoints = IntArray(28)
                    val prefixCursor = StringCursor("")
                    var prefixLength = 0
                    while (prefixCursor.hasNext()) {
                        val codePoint = prefixCursor.next()
                        // CharacterSet.of is used here, where the dispatch branches call
                        // CharacterSet.forChar.
                        val charSet = CharacterSet.of(codePoint)
                        prefixCodePoints[prefixLength] =
                            charSet.fromValue(charSet.toValue(codePoint) - (prefixKey + prefixLength))
                        prefixLength++
                    }
                    val prefix = String(prefixCodePoints, 0, prefixLength)
                    // The body is logged before the default is substituted.
                    requestSecureTransitManager.developerLogger.d(tag, prefix + response)
                    // run builds the default only when the body is null or empty, so the loop
                    // costs nothing on a normal reply.
                    Result.Success(
                        JsonHelper.gsonWithNoAdapters.fromJson(
                            response.takeUnless { it.isNullOrEmpty() } ?: run {
                                // Decode the default response from its encoded form
                                val defaultKey = (RandomSource2.seed() xor 0x774a).toShort().toInt()
                                // The default shift is (index * step) xor key over at most 7 code
                                // points.
                                val defaultStep = (RandomSource2.seed() xor 0x139f).toShort().toInt()
                                val defaultCodePoints = IntArray(7)
                                val defaultCursor = StringCursor("")
                                var defaultLength = 0
                                while (defaultCursor.hasNext()) {
                                    val codePoint = defaultCursor.next()
                                    val charSet = CharacterSet.of(codePoint)
                                    defaultCodePoints[defaultLength] = charSet.fromValue(
                                        charSet.toValue(codePoint) - ((defaultLength * defaultStep) xor defaultKey)
                                    )
                                    defaultLength++
                                }
                                String(defaultCodePoints, 0, defaultLength)
                            },
                            String::class.java
                        )
                    )
                } catch (e: Exception) {
                    // Decode the warning prefix from its encoded form
                    val warningKey = (ValueCache.seed() xor 0x2070).toShort().toInt()
                    // The warning transform is value - (key xor index) over at most 41 code
                    // points; this loop runs inside the catch, so an overflow here propagates.
                    val warningCodePoints = IntArray(41)
                    val warningCursor = StringCursor("")
                    var warningLength = 0
                    while (warningCursor.hasNext()) {
                        val codePoint = warningCursor.next()
                        val charSet = CharacterSet.of(codePoint)
                        warningCodePoints[warningLength] =
                            charSet.fromValue(charSet.toValue(codePoint) - (warningKey xor warningLength))
                        warningLength++
                    }
                    requestSecureTransitManager.developerLogger.w(
                        requestSecureTransitManager.TAG,
                        String(warningCodePoints, 0, warningLength) + e.stackTraceToString()
                    )
                    // As elsewhere, a read failure returns Success(null) and only transport errors
                    // become Failure.
                    Result.Success(null)
                }
            }

            is SecureNetworkingResult.Error -> Result.Failure(secureNetworkingResult)
        }
    }

    // region sharer-side share server calls
    // The calls ShareService makes as the sharer, each on its own endpoint; the answers are read as the
    // calls above read theirs (a body that can't be read is Success(null)).

    private suspend fun shareServerCall(endpoint: Endpoint, request: Any): Result<String?, SecureNetworkingResult.Error> =
        when (val result = requestSecureTransitManager.getSecureNetworkingResult(endpoint, request)) {
            is SecureNetworkingResult.SecureResponse -> try {
                // Unlike the readers above, a null or empty body gives Success(null) directly,
                // with no default text parsed in its place.
                val body = result.responseData?.decodeToString()
                // The endpoint appears in the log line through its toString, before any parsing.
                requestSecureTransitManager.developerLogger.d(TAG, "$endpoint: $body")
                // A non-empty body must be a JSON string or primitive; an object or array throws
                // and is caught below.
                Result.Success(body?.ifEmpty { null }?.let { JsonHelper.getGsonWithNoAdapters().fromJson(it, String::class.java) })
            } catch (e: Exception) {
                // The warning carries only the stack trace, with no prefix.
                requestSecureTransitManager.developerLogger.w(requestSecureTransitManager.TAG, e.stackTraceToString())
                Result.Success(null)
            }
            is SecureNetworkingResult.Error -> Result.Failure(result)
        }

    /**
     * deviceSerialNumber may be null and is placed in the request as is.
     */
    suspend fun stopMonitoring(deviceSerialNumber: String?): Result<String?, SecureNetworkingResult.Error> =
        shareServerCall(Endpoint.StopMonitoring, DeviceMonitoringRequest(deviceSerialNumber))

    /**
     * The subscription id is sent as its string form.
     */
    suspend fun resumeMonitoringFor(subscriptionId: UUID): Result<String?, SecureNetworkingResult.Error> =
        shareServerCall(Endpoint.ResumeMonitoring, ResumeMonitoringForFollowerRequest(subscriptionId.toString()))

    /**
     * The model itself is the request body.
     */
    suspend fun updateFollower(updateFollowerInformation: UpdateFollowerInformation): Result<String?, SecureNetworkingResult.Error> =
        shareServerCall(Endpoint.UpdateFollower, updateFollowerInformation)

    /**
     * permissions is sent as given; this class applies no range check to it.
     */
    suspend fun updateFollowerPermissions(subscriptionId: UUID, permissions: Int): Result<String?, SecureNetworkingResult.Error> =
        shareServerCall(Endpoint.UpdatePermissions, UpdateFollowerPermissionsRequest(subscriptionId.toString(), permissions))

    /**
     * The runtime information model is sent as the request body.
     */
    suspend fun updateRuntimeInformation(runtimeInformation: RuntimeInformation): Result<String?, SecureNetworkingResult.Error> =
        shareServerCall(Endpoint.UpdateAccountRuntimeInfo, runtimeInformation)

    /**
     * The body is the tree built by getPostEventsJsonObject rather than the PostEvents model, so
     * the per-type events object and the UInt adapter apply.
     */
    internal suspend fun postEvents(postEvents: PostEvents): Result<String?, SecureNetworkingResult.Error> =
        shareServerCall(Endpoint.PostEvents, getPostEventsJsonObject(postEvents))

    /**
     * Same endpoint and request as dispatch selector 1, but an empty body yields Success(null)
     * instead of parsing a decoded default.
     */
    suspend fun deleteFollower(contactId: UUID): Result<String?, SecureNetworkingResult.Error> =
        shareServerCall(Endpoint.DeleteFollower, DeleteFollowerRequest(contactId.toString()))

    /**
     * Counterpart of dispatch selector 3 without a default body: a null or empty response gives
     * Success(null).
     */
    suspend fun getFollowerByContact(contactName: String): Result<FollowerContactInformation?, SecureNetworkingResult.Error> =
        when (val result = requestSecureTransitManager.getSecureNetworkingResult(
            Endpoint.GetContactByName,
            ReadContactByNameRequest(contactName)
        )) {
            is SecureNetworkingResult.SecureResponse -> try {
                val body = result.responseData?.decodeToString()
                requestSecureTransitManager.developerLogger.d(TAG, "GetContactByName: $body")
                // The Gson with FollowerContactStateDeserializer is created per response, after
                // the body has been read and logged.
                val gson = JsonHelper.getGsonWithNoAdapters().newBuilder()
                    .registerTypeAdapter(FollowerContactState::class.java, FollowerContactStateDeserializer())
                    .create()
                // A JSON null body also parses to null and gives Success(null).
                Result.Success(body?.ifEmpty { null }?.let { gson.fromJson(it, FollowerContactInformation::class.java) })
            } catch (e: Exception) {
                requestSecureTransitManager.developerLogger.w(requestSecureTransitManager.TAG, e.stackTraceToString())
                Result.Success(null)
            }
            is SecureNetworkingResult.Error -> Result.Failure(result)
        }

    /**
     * Counterpart of dispatch selector 4 with both stages in a single try.
     */
    suspend fun getFollowersAndStates(): Result<List<FollowerInformation>?, SecureNetworkingResult.Error> =
        when (val result = requestSecureTransitManager.getSecureNetworkingResult(Endpoint.GetFollowersAndStates, JsonObject())) {
            is SecureNetworkingResult.SecureResponse -> try {
                val body = result.responseData?.decodeToString()
                requestSecureTransitManager.developerLogger.d(TAG, "GetFollowersAndStates: $body")
                // element is null for an empty or missing body and is still passed to the
                // unwrapping call.
                val element = body?.ifEmpty { null }?.let { JsonHelper.getGsonWithNoAdapters().fromJson(it, JsonElement::class.java) }
                // Unwrapping is keyed by the class's accountId property.
                val content = getStringContentFromShareResponseContainer(accountId, element)
                val gson = JsonHelper.getGsonWithNoAdapters().newBuilder()
                    .registerTypeAdapter(FollowerInformation::class.java, FollowerInformationDeserializer())
                    .create()
                // Unlike selector 4, a null list from fromJson is returned as Success(null) and
                // the list is not copied into an ArrayList.
                Result.Success(content?.let {
                    gson.fromJson<List<FollowerInformation>>(it, object : TypeToken<List<FollowerInformation>>() {}.type)
                })
            } catch (e: Exception) {
                // One catch covers parsing, unwrapping and list reading, and unlike selector 4 it
                // logs the trace for second-stage failures too.
                requestSecureTransitManager.developerLogger.w(requestSecureTransitManager.TAG, e.stackTraceToString())
                Result.Success(null)
            }
            is SecureNetworkingResult.Error -> Result.Failure(result)
        }

    // endregion
}
