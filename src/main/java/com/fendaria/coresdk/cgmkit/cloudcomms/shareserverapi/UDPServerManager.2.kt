package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.RuntimeInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.Endpoint
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.DataRestorationManager
import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.IDataRestorationManager
import com.fendaria.coresdk.cgmkit.cloudcomms.followservice.FollowManager
import com.fendaria.coresdk.cgmkit.cloudcomms.followservice.IFollowManager
import com.fendaria.coresdk.cgmkit.cloudcomms.gfc.IGFCManager
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.IInsightsManager
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.InsightsManager
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.SpikePatternInsightRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.platform.connections.IPlatformConnectionsManager
import com.fendaria.coresdk.cgmkit.cloudcomms.platform.connections.PlatformConnectionsManager
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.RequestSecureTransitManager
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.deserializer.FollowerNotificationTypeDeserializer
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.deserializer.SubscriptionInformationDeserializer
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.FollowerNotificationType
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.DeviceMonitoringRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInvitation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.PauseMonitoringForFollowerRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.PostEvents
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.SubscriptionInformation
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.ICustomerMessageManager
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.pendataservice.IPenManager
import com.fendaria.coresdk.cgmkit.pendataservice.PenManager
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDeviceSettingsRequest
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenRequest
import com.fendaria.coresdk.cgmkit.shareservice.extensions.getSerializedName
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.coresdk.cgmkit.utils.NullableUintJson
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.CryptoUtils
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
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID

class UDPServerManager(
    private val penManager: PenManager,
    private val insightsManager: InsightsManager,
    private val followManager: FollowManager,
    private val platformConnectionsManager: PlatformConnectionsManager,
    private val dataRestorationManager: DataRestorationManager,
    private val accountId: UUID,
    val requestSecureTransitManager: RequestSecureTransitManager,
    private val developerLogger: IDeveloperLogger
) : IPenManager, ICustomerMessageManager, IInsightsManager, IGFCManager, IFollowManager, IPlatformConnectionsManager, IDataRestorationManager {
    companion object {
        const val TAG = ""
    }

    /**
     * Builds the request body for posting events: the sequence timestamp plus an object
     * that maps each event type to the JSON array of its records.
     */
    fun getPostEventsJsonObject(postEvents: PostEvents): JsonObject {
        val gson = JsonHelper.getGsonWithNoAdapters()
            .newBuilder()
            .registerTypeAdapter(UInt::class.java, NullableUintJson())
            .create()

        val data = JsonObject()
        val eventsJsonObject = JsonObject()
        for (realtimeEvent in postEvents.events) {
            val jsonArray = JsonArray()
            for (record in realtimeEvent.events) {
                jsonArray.add(JsonParser.parseString(gson.toJson(record)))
            }
            eventsJsonObject.add(realtimeEvent.eventType, jsonArray)
        }
        data.addProperty((PostEvents::sequenceTimestamp).getSerializedName(), postEvents.sequenceTimestamp)
        data.add((PostEvents::events).getSerializedName(), eventsJsonObject)
        return data
    }

    override suspend fun getPenSettings(penDeviceSettingsRequest: PenDeviceSettingsRequest) = penManager.getPenSettings(penDeviceSettingsRequest)

    override suspend fun getPenEvents(penRequest: PenRequest) = penManager.getPenEvents(penRequest)

    override suspend fun getPenDoses(penRequest: PenRequest) = penManager.getPenDoses(penRequest)

    override suspend fun getWeeklyInsight() = insightsManager.getWeeklyInsight()

    override suspend fun getSpikePatternInsight(spikePatternInsightRequest: SpikePatternInsightRequest) = insightsManager.getSpikePatternInsight(spikePatternInsightRequest)

    override suspend fun getSpikes() = insightsManager.getSpikes()


    override suspend fun initializeUser(userDisplayName: String, emailAddress: String, runtimeInformation: RuntimeInformation) = followManager.initializeUser(userDisplayName, emailAddress, runtimeInformation)

    override fun getStringContentFromShareResponseContainer(accountId: UUID, jsonElement: JsonElement?): String? = followManager.getStringContentFromShareResponseContainer(accountId, jsonElement)

    override suspend fun inviteFollower(followerInvitation: FollowerInvitation): Result<SubscriptionInformation?, SecureNetworkingResult.Error> {
        val secureNetworkingResult = requestSecureTransitManager.getSecureNetworkingResult(
            Endpoint.InviteFollower,
            followerInvitation
        )

        val gsonBuilder = JsonHelper.getGsonWithNoAdapters()
            .newBuilder()
            .registerTypeAdapter(FollowerNotificationType::class.java, FollowerNotificationTypeDeserializer())

        val jsonResult: Result<JsonElement?, SecureNetworkingResult.Error> = when (secureNetworkingResult) {
            is SecureNetworkingResult.SecureResponse -> try {
                val responseText = secureNetworkingResult.responseData?.decodeToString()
                val tagKey = (ConstantKeyE.value() xor 0x13a3).toShort()
                val tag = decodeString("", 27) { value, index -> tagKey + tagKey + index + value }
                val responseLogPrefix = BlockReader.read("", (ConstantKeyD.value() xor 0x7966).toShort())
                requestSecureTransitManager.developerLogger.d(tag, responseLogPrefix + responseText)

                val json = if (responseText.isNullOrEmpty()) {
                    val defaultKey = (IntSourceC.value() xor 0x4c9a).inv().toShort()
                    val defaultStep = (IntSourceC.value() xor 0x3710).inv().toShort()
                    decodeString("", 7) { value, index ->
                        value - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (index * defaultStep + defaultKey))
                    }
                } else {
                    responseText
                }

                val gson = gsonBuilder.create() ?: JsonHelper.getGsonWithNoAdapters()
                Result.Success(gson.fromJson(json, JsonElement::class.java))
            } catch (e: Exception) {
                val warningKey = (ConstantKeyC.value() xor 0xdb5).toShort()
                requestSecureTransitManager.developerLogger.w(
                    requestSecureTransitManager.TAG,
                    decodeString("", 41) { value, index -> warningKey + warningKey + warningKey + index + value } + e.stackTraceToString()
                )
                Result.Success(null)
            }
            is SecureNetworkingResult.Error -> Result.Failure(secureNetworkingResult)
        }

        return when (jsonResult) {
            is Result.Success -> {
                val stringContentFromShareResponseContainer = getStringContentFromShareResponseContainer(accountId, jsonResult.value)

                if (stringContentFromShareResponseContainer != null) {
                    try {
                        val subscriptionGsonBuilder = JsonHelper.getGsonWithNoAdapters()
                            .newBuilder()
                            .registerTypeAdapter(SubscriptionInformation::class.java, SubscriptionInformationDeserializer())

                        Result.Success(
                            subscriptionGsonBuilder.create().fromJson(
                                stringContentFromShareResponseContainer,
                                SubscriptionInformation::class.java
                            )
                        )
                    } catch (e: Exception) {
                        Result.Success(null)
                    }
                } else {
                    Result.Success(null)
                }
            }
            is Result.Failure -> jsonResult
        }
    }

    override suspend fun isMonitoringActive(deviceId: String): Result<Boolean?, SecureNetworkingResult.Error> {
        val request = DeviceMonitoringRequest(deviceId)
        val secureNetworkingResult = requestSecureTransitManager.getSecureNetworkingResult(
            Endpoint.IsMonitoringActive,
            request
        )

        return when (secureNetworkingResult) {
            is SecureNetworkingResult.SecureResponse -> try {
                val responseText = secureNetworkingResult.responseData?.decodeToString()
                val tag = KeyTable.decode("", (ConstantKeyE.value() xor 0x3d11).toShort())
                val prefixKey = (IntSourceE.value() xor 0x39b4).toShort()
                val prefixStep = (IntSourceE.value() xor 0x5787).toShort()
                val responseLogPrefix = decodeString("", 28) { value, index -> value - (prefixKey.toInt() xor index * prefixStep) }
                requestSecureTransitManager.developerLogger.d(tag, responseLogPrefix + responseText)

                val json = if (responseText.isNullOrEmpty()) {
                    val defaultKey = (IntSourceC.value() xor 0xc405).toShort()
                    decodeString("", 7) { value, index -> value - (defaultKey.toInt() xor index) }
                } else {
                    responseText
                }

                Result.Success(JsonHelper.getGsonWithNoAdapters().fromJson(json, Boolean::class.javaObjectType))
            } catch (e: Exception) {
                requestSecureTransitManager.developerLogger.w(
                    requestSecureTransitManager.TAG,
                    MethodNameDecoder.decode("", (ConstantKeyC.value() xor 0x2287).toShort()) + e.stackTraceToString()
                )
                Result.Success(null)
            }
            is SecureNetworkingResult.Error -> Result.Failure(secureNetworkingResult)
        }
    }

    override suspend fun pauseMonitoringFor(followerId: UUID): Result<String?, SecureNetworkingResult.Error> {
        val request = PauseMonitoringForFollowerRequest(followerId.toString())
        val secureNetworkingResult = requestSecureTransitManager.getSecureNetworkingResult(
            Endpoint.PauseMonitoring,
            request
        )

        return when (secureNetworkingResult) {
            is SecureNetworkingResult.SecureResponse -> try {
                val responseText = secureNetworkingResult.responseData?.decodeToString()
                val tag = KeyTable.unmask("", (ConstantKeyE.value() xor 0x29fe).toShort())
                val prefixKey = (IntSourceC.value() xor 0x43bf).inv().toShort()
                val prefixOffset = (IntSourceC.value() xor 0x1597).inv().toShort()
                val responseLogPrefix = decodeString("", 28) { value, index -> prefixKey + index + value + prefixOffset }
                requestSecureTransitManager.developerLogger.d(tag, responseLogPrefix + responseText)

                val json = if (responseText.isNullOrEmpty()) {
                    CryptoUtils.decode("", (IntSourceC.value() xor 0x14c2).inv().toShort())
                } else {
                    responseText
                }

                Result.Success(JsonHelper.getGsonWithNoAdapters().fromJson(json, String::class.java))
            } catch (e: Exception) {
                val warningKey = (IntSourceE.value() xor 0x1208).toShort()
                val warningOffset = (IntSourceE.value() xor 0x18c2).toShort()
                requestSecureTransitManager.developerLogger.w(
                    requestSecureTransitManager.TAG,
                    decodeString("", 41) { value, index -> value - (warningKey + index) + warningOffset } + e.stackTraceToString()
                )
                Result.Success(null)
            }
            is SecureNetworkingResult.Error -> Result.Failure(secureNetworkingResult)
        }
    }

    override suspend fun manuallyImportSubscriptions(subscriberAccessToken: String, publisherAccessToken: String) = followManager.manuallyImportSubscriptions(subscriberAccessToken, publisherAccessToken)

    override suspend fun listExpandedSubscriptions() = followManager.listExpandedSubscriptions()

    override suspend fun getPlatformConnections() = platformConnectionsManager.getPlatformConnections()

    override suspend fun getPlatformConnection(platform: String, platformAccountId: String) = platformConnectionsManager.getPlatformConnection(platform, platformAccountId)

    /**
     * Rebuilds a string from [encoded]: each code point is decoded, passed with its position
     * through [transform], and encoded again. At most [capacity] code points are produced.
     */
    private inline fun decodeString(encoded: String, capacity: Int, transform: (value: Int, index: Int) -> Int): String {
        val codePoints = IntArray(capacity)
        val cursor = CharCursor(encoded)
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            codePoints[length] = decoder.encode(transform(decoder.decode(codePoint), length))
            length++
        }
        return String(codePoints, 0, length)
    }
}
