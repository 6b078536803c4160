package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.Endpoint
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.DataRestorationManager
import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.IDataRestorationManager
import com.fendaria.coresdk.cgmkit.cloudcomms.followservice.FollowManager
import com.fendaria.coresdk.cgmkit.cloudcomms.followservice.IFollowManager
import com.fendaria.coresdk.cgmkit.cloudcomms.gfc.GFCManager
import com.fendaria.coresdk.cgmkit.cloudcomms.gfc.IGFCManager
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.IInsightsManager
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.InsightsManager
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.LowPatternRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.platform.connections.IPlatformConnectionsManager
import com.fendaria.coresdk.cgmkit.cloudcomms.platform.connections.PlatformConnectionsManager
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.RequestSecureTransitManager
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
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.CustomerMessageManager
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.ICustomerMessageManager
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.DeleteMessageRequest
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.GetMessagesRequest
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.pendataservice.IPenManager
import com.fendaria.coresdk.cgmkit.pendataservice.PenManager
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

import java.util.UUID

class UDPServerManager : IPenManager, ICustomerMessageManager, IInsightsManager, IGFCManager,
    IFollowManager, IPlatformConnectionsManager, IDataRestorationManager {

    // region Members
    // Helper Managers
    lateinit var requestSecureTransitManager: RequestSecureTransitManager
    lateinit var penManager: PenManager
    lateinit var customerMessageManager: CustomerMessageManager
    lateinit var insightsManager: InsightsManager
    lateinit var gfcManager: GFCManager
    lateinit var followManager: FollowManager
    lateinit var platformConnectionsManager: PlatformConnectionsManager
    lateinit var dataRestorationManager: DataRestorationManager

    lateinit var accountId: UUID

    lateinit var developerLogger: IDeveloperLogger

    // endregion Members

    // Routes a selector, reduced by a runtime key, to the matching operation;
    // the arguments are that operation's parameters in order.
    private suspend fun dispatch(selector: Int, vararg args: Any?): Any? {
        val key = selector % (ValueCache.seed() xor 0xdaf37513.toInt())
        return when (key) {
            // region SHARE SERVER
            1 -> {
                val request = DeleteFollowerRequest((args[0] as UUID).toString())

                val result = requestSecureTransitManager.getSecureNetworkingResult(
                    Endpoint.DeleteFollower,
                    request
                )
                when (result) {
                    is SecureNetworkingResult.SecureResponse -> {
                        try {
                            var body = result.responseData?.decodeToString()
                            val logger = requestSecureTransitManager.developerLogger
                            val logTag = ContextLocator.decode(
                                "",
                                (EntropySource.seed() xor 0x5337.inv()).toShort(),
                                (EntropySource.seed() xor 0x285f.inv()).toShort()
                            )
                            // Text is rebuilt character by character from an encoded literal
                            val prefixSeed = (SeedTable.seed() xor 0x6303).toShort()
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
                            logger.d(logTag, String(prefixCodes, 0, prefixLength) + body)
                            body = body?.ifEmpty { null }
                            if (body == null) {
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
                            Result.Success(
                                JsonHelper.getGsonWithNoAdapters().fromJson(body, String::class.java)
                            )
                        } catch (ex: Exception) {
                            requestSecureTransitManager.developerLogger.w(
                                requestSecureTransitManager.TAG,
                                CommandHelper.decode(
                                    "",
                                    (MersenneTwister.seed() xor 0x6b4e).toShort(),
                                    (MersenneTwister.seed() xor 0x4497).toShort()
                                ) + ex.stackTraceToString()
                            )
                            Result.Success(null)
                        }
                    }
                    is SecureNetworkingResult.Error -> Result.Failure(result)
                }
            }
            2 -> developerLogger
            3 -> {
                val request = ReadContactByNameRequest(args[0] as String)

                val result = requestSecureTransitManager.getSecureNetworkingResult(
                    Endpoint.GetContactByName,
                    request
                )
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
                            val logTag = CipherStreamLoader.decode(
                                "",
                                (EntropySource.seed() xor 0x2005.inv()).toShort()
                            )
                            // Text is rebuilt character by character from an encoded literal
                            val prefixSeed = (StateRegisters.seed() xor 0x716d).toShort()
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
                            logger.d(logTag, String(prefixCodes, 0, prefixLength) + body)
                            body = body?.ifEmpty { null }
                                ?: EnvironmentChecker.decode(
                                    "",
                                    (SeedTable.seed() xor 0x5e6b).toShort(),
                                    (SeedTable.seed() xor 0x56e7).toShort()
                                )
                            val gson = builder.create() ?: JsonHelper.getGsonWithNoAdapters()
                            Result.Success(gson.fromJson(body, FollowerContactInformation::class.java))
                        } catch (ex: Exception) {
                            val logger = requestSecureTransitManager.developerLogger
                            val trace = ex.stackTraceToString()
                            val warnSeed = (EntropySource.seed() xor 0x71a1.inv()).toShort()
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
                            Result.Success(null)
                        }
                    }
                    is SecureNetworkingResult.Error -> Result.Failure(result)
                }
            }
            // endregion SHARE SERVER

            // region GET STATES BLOCK
            4 -> {
                val result = requestSecureTransitManager.getSecureNetworkingResult(
                    Endpoint.GetFollowersAndStates,
                    JsonObject()
                )
                val response = when (result) {
                    is SecureNetworkingResult.SecureResponse -> {
                        try {
                            var body = result.responseData?.decodeToString()
                            val logger = requestSecureTransitManager.developerLogger
                            val logTag = CryptoUtils.decode(
                                "",
                                (StateRegisters.seed() xor 0xf13).toShort(),
                                (StateRegisters.seed() xor 0x359b).toShort()
                            )
                            val logPrefix = TxStateHelper.decode(
                                "",
                                (StateRegisters.seed() xor 0x2ada).toShort()
                            )
                            logger.d(logTag, logPrefix + body)
                            body = body?.ifEmpty { null }
                                ?: DiagnosticHelper.decode(
                                    "",
                                    (EntropySource.seed() xor 0x7dab.inv()).toShort(),
                                    (EntropySource.seed() xor 0x36e.inv()).toShort()
                                )
                            Result.Success(
                                JsonHelper.getGsonWithNoAdapters().fromJson(body, JsonElement::class.java)
                            )
                        } catch (ex: Exception) {
                            val logger = requestSecureTransitManager.developerLogger
                            val trace = ex.stackTraceToString()
                            // Text is rebuilt character by character from an encoded literal
                            val warnSeed = (MersenneTwister.seed() xor 0x798).toShort()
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
                when (response) {
                    is Result.Success -> {
                        val content = getStringContentFromShareResponseContainer(
                            accountId,
                            response.value as JsonElement?
                        )
                        if (content != null) {
                            try {
                                val builder = JsonHelper.getGsonWithNoAdapters()
                                    .newBuilder()
                                    .registerTypeAdapter(
                                        FollowerInformation::class.java,
                                        FollowerInformationDeserializer()
                                    )
                                val gson = builder.create() ?: JsonHelper.getGsonWithNoAdapters()
                                val followers = gson.fromJson<List<FollowerInformation>>(
                                    content,
                                    object : TypeToken<List<FollowerInformation>>() {}.type
                                )
                                Result.Success(ArrayList(followers!!))
                            } catch (ex: Exception) {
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
                penManager.checkPenRecallStatus(args[0] as DeviceInfo)
            }
            // endregion PEN

            // region MESSAGES
            1409 -> {
                customerMessageManager.getCustomerMessages(args[0] as GetMessagesRequest)
            }
            706 -> {
                customerMessageManager.deleteMessage(args[0] as DeleteMessageRequest)
            }
            // endregion MESSAGES

            // region INSIGHTS
            1805 -> {
                insightsManager.getLowPatternInsight(args[0] as LowPatternRequest)
            }
            // endregion INSIGHTS

            // region DATA RESTORATION
            1535 -> {
                dataRestorationManager.getEstimatedGlucoseValues(args[0] as String, args[1] as String)
            }
            1543 -> {
                dataRestorationManager.getEvents(args[0] as String, args[1] as String)
            }
            // endregion DATA RESTORATION

            // region FOLLOW SERVICE
            99 -> {
                followManager.acceptInvitation(
                    args[0] as String,
                    args[1] as String?,
                    args[2] as FollowerRelationship?
                )
            }
            103 -> {
                followManager.acknowledgeAlert(args[0] as String, args[1] as String)
            }
            104 -> {
                followManager.acknowledgeAllAlerts()
            }
            349 -> {
                followManager.cancelSubscription(args[0] as String)
            }
            263 -> {
                followManager.autoImportSubscriptions()
            }
            // endregion FOLLOW SERVICE

            // region LAST EVENTS POSTED
            5 -> {
                // Text is rebuilt character by character from an encoded literal
                val separatorSeed = (SeedTable.seed() xor 0x494b).toShort()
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
                val request = GetLastEventsPostedRequest(
                    (args[0] as Set<String>).joinToString(
                        separator = String(separatorCodes, 0, separatorLength)
                    )
                )

                val result = requestSecureTransitManager.getSecureNetworkingResult(
                    Endpoint.GetEvents,
                    request
                )
                val response = when (result) {
                    is SecureNetworkingResult.SecureResponse -> {
                        try {
                            var body = result.responseData?.decodeToString()
                            val logger = requestSecureTransitManager.developerLogger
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
                            logger.d(
                                String(tagCodes, 0, tagLength),
                                String(prefixCodes, 0, prefixLength) + body
                            )
                            body = body?.ifEmpty { null }
                            val json = JsonHelper.getGsonWithNoAdapters().fromJson(
                                body ?: KeyTable.decode("", (StateRegisters.seed() xor 0x588f).toShort()),
                                JsonElement::class.java
                            )
                            Result.Success(json)
                        } catch (ex: Exception) {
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
                when (response) {
                    is Result.Success -> {
                        val content = getStringContentFromShareResponseContainer(
                            accountId,
                            response.value as JsonElement?
                        )
                        if (content != null) {
                            try {
                                val builder = JsonHelper.getGsonWithNoAdapters()
                                    .newBuilder()
                                    .registerTypeAdapter(
                                        Map::class.java,
                                        LastEventsPostedDeserializer()
                                    )
                                val gson = builder.create() ?: JsonHelper.getGsonWithNoAdapters()
                                val lastEvents = gson.fromJson<Map<*, *>>(
                                    content,
                                    object : TypeToken<Map<*, *>>() {}.type
                                )
                                Result.Success(lastEvents!!.toMutableMap())
                            } catch (ex: Exception) {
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
            else -> fallbackDispatch(key, *args)
            // endregion Fallback
        }
    }

    companion object {
        const val TAG: String = ""
    }
}
