package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.RuntimeInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.Endpoint
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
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
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.DeviceMonitoringRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.PostEvents
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.ResumeMonitoringForFollowerRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.UpdateFollowerInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.UpdateFollowerPermissionsRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.UpdateRuntimeInfoRequest
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.CustomerMessageManager
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.ICustomerMessageManager
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.pendataservice.IPenManager
import com.fendaria.coresdk.cgmkit.pendataservice.PenManager
import com.fendaria.coresdk.cgmkit.shareservice.extensions.getSerializedName
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.coresdk.cgmkit.utils.NullableUintJson
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.PayloadLoader
import com.fendaria.sdkutils.reflect.CipherUtils
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.ArchiveScanner
import com.fendaria.sdkutils.reflect.DiagnosticHelper
import com.fendaria.sdkutils.reflect.CommandHelper
import com.fendaria.sdkutils.reflect.TxStateHelper
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.CipherStreamLoader
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher
import com.fendaria.sdkutils.reflect.ValueCache
import com.fendaria.sdkutils.reflect.RandomState
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.EnvironmentChecker
import com.fendaria.sdkutils.reflect.SeedTable
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID

internal class UDPServerManager(
    private val accountId: UUID,
    private val requestSecureTransitManager: RequestSecureTransitManager,
    private val followManager: FollowManager,
    private val penManager: PenManager,
    private val customerMessageManager: CustomerMessageManager,
    private val insightsManager: InsightsManager,
    private val gfcManager: GFCManager,
    private val developerLogger: IDeveloperLogger,
    private val platformConnectionsManager: PlatformConnectionsManager,
    private val dataRestorationManager: IDataRestorationManager
) : IFollowManager by followManager,
    IPenManager by penManager,
    ICustomerMessageManager by customerMessageManager,
    IInsightsManager by insightsManager,
    IGFCManager by gfcManager,
    IPlatformConnectionsManager by platformConnectionsManager,
    IDataRestorationManager by dataRestorationManager {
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
                    requestSecureTransitManager.developerLogger.d(
                        CipherStreamLoader.decode("", (EntropySource.seed() xor 0x3dbd).inv().toShort()),
                        ReflectiveDispatcher.decodeDual(
                            "",
                            (RandomSource.seed() xor 0x7fff).toShort(),
                            (RandomSource.seed() xor 0x3403).toShort()
                        ) + response
                    )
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

    suspend fun stopMonitoring(): Result<String?, SecureNetworkingResult.Error> {
        val parameters = JsonObject()
        val secureNetworkingResult = requestSecureTransitManager.getSecureNetworkingResult(
            Endpoint.StopMonitoring,
            parameters
        )

        return when (secureNetworkingResult) {
            is SecureNetworkingResult.SecureResponse -> {
                try {
                    val response = secureNetworkingResult.responseData?.decodeToString()
                    // Decode the log tag from its encoded form
                    val tagKey = (MersenneTwister.seed() xor 0x63aa).toShort().toInt()
                    val tagStep = (MersenneTwister.seed() xor 0x6918).toShort().toInt()
                    val tagCodePoints = IntArray(27)
                    val tagCursor = StringCursor("")
                    var tagLength = 0
                    while (tagCursor.hasNext()) {
                        val codePoint = tagCursor.next()
                        val charSet = CharacterSet.of(codePoint)
                        val tableKey = KeyTable.table[tagLength % KeyTable.table.size].toInt()
                        tagCodePoints[tagLength] = charSet.fromValue(
                            charSet.toValue(codePoint) - (tableKey xor (tagLength * tagStep + tagKey))
                        )
                        tagLength++
                    }
                    val tag = String(tagCodePoints, 0, tagLength)
                    // Decode the message prefix from its encoded form
                    val prefixKey = (RandomSource.seed() xor 0x7d7d).toShort().toInt()
                    val prefixCodePoints = IntArray(28)
                    val prefixCursor = StringCursor("")
                    var prefixLength = 0
                    while (prefixCursor.hasNext()) {
                        val codePoint = prefixCursor.next()
                        val charSet = CharacterSet.of(codePoint)
                        prefixCodePoints[prefixLength] = charSet.fromValue(
                            prefixKey + prefixKey + prefixKey + prefixLength + charSet.toValue(codePoint)
                        )
                        prefixLength++
                    }
                    val prefix = String(prefixCodePoints, 0, prefixLength)
                    requestSecureTransitManager.developerLogger.d(tag, prefix + response)
                    Result.Success(
                        JsonHelper.gsonWithNoAdapters.fromJson(
                            response.takeUnless { it.isNullOrEmpty() } ?: run {
                                // Decode the default response from its encoded form
                                val defaultKey = (StateRegisters.seed() xor 0x6b1).toShort().toInt()
                                val defaultOffset = (StateRegisters.seed() xor 0x7b).toShort().toInt()
                                val defaultCodePoints = IntArray(7)
                                val defaultCursor = StringCursor("")
                                var defaultLength = 0
                                while (defaultCursor.hasNext()) {
                                    val codePoint = defaultCursor.next()
                                    val charSet = CharacterSet.of(codePoint)
                                    defaultCodePoints[defaultLength] = charSet.fromValue(
                                        charSet.toValue(codePoint) - (defaultKey + defaultLength) - defaultOffset
                                    )
                                    defaultLength++
                                }
                                String(defaultCodePoints, 0, defaultLength)
                            },
                            String::class.java
                        )
                    )
                } catch (e: Exception) {
                    requestSecureTransitManager.developerLogger.w(
                        requestSecureTransitManager.TAG,
                        KeyTable.decipher("", (StateRegisters.seed() xor 0x5be).toShort()) +
                            e.stackTraceToString()
                    )
                    Result.Success(null)
                }
            }

            is SecureNetworkingResult.Error -> Result.Failure(secureNetworkingResult)
        }
    }

    suspend fun resumeMonitoringFor(transmitterId: UUID): Result<String?, SecureNetworkingResult.Error> {
        val parameters = ResumeMonitoringForFollowerRequest(transmitterId.toString())
        val secureNetworkingResult = requestSecureTransitManager.getSecureNetworkingResult(
            Endpoint.ResumeMonitoring,
            parameters
        )

        return when (secureNetworkingResult) {
            is SecureNetworkingResult.SecureResponse -> {
                try {
                    val response = secureNetworkingResult.responseData?.decodeToString()
                    requestSecureTransitManager.developerLogger.d(
                        KeyTable.decode("", (StateRegisters.seed() xor 0x6253).toShort()),
                        KeyTable.unscramble("", (SeedTable.seed() xor 0x4da7).toShort()) + response
                    )
                    Result.Success(
                        JsonHelper.gsonWithNoAdapters.fromJson(
                            response.takeUnless { it.isNullOrEmpty() } ?: CommandHelper.decodeDual(
                                "",
                                (ValueCache.seed() xor 0x64f0).toShort(),
                                (ValueCache.seed() xor 0x200c).toShort()
                            ),
                            String::class.java
                        )
                    )
                } catch (e: Exception) {
                    requestSecureTransitManager.developerLogger.w(
                        requestSecureTransitManager.TAG,
                        CryptoUtils.decode("", (RandomSource.seed() xor 0x13db).toShort()) +
                            e.stackTraceToString()
                    )
                    Result.Success(null)
                }
            }

            is SecureNetworkingResult.Error -> Result.Failure(secureNetworkingResult)
        }
    }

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
                    val tag = DiagnosticHelper.decodeDual(
                        "",
                        (SeedTable.seed() xor 0x1805).toShort(),
                        (SeedTable.seed() xor 0x4b40).toShort()
                    )
                    // Decode the message prefix from its encoded form
                    val prefixKey = (RandomState.seed() xor 0x5bdc).inv().toShort().toInt()
                    val prefixCodePoints = IntArray(28)
                    val prefixCursor = StringCursor("")
                    var prefixLength = 0
                    while (prefixCursor.hasNext()) {
                        val codePoint = prefixCursor.next()
                        val charSet = CharacterSet.of(codePoint)
                        prefixCodePoints[prefixLength] =
                            charSet.fromValue(charSet.toValue(codePoint) - (prefixKey + prefixLength))
                        prefixLength++
                    }
                    val prefix = String(prefixCodePoints, 0, prefixLength)
                    requestSecureTransitManager.developerLogger.d(tag, prefix + response)
                    Result.Success(
                        JsonHelper.gsonWithNoAdapters.fromJson(
                            response.takeUnless { it.isNullOrEmpty() } ?: run {
                                // Decode the default response from its encoded form
                                val defaultKey = (RandomSource2.seed() xor 0x774a).toShort().toInt()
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
                    Result.Success(null)
                }
            }

            is SecureNetworkingResult.Error -> Result.Failure(secureNetworkingResult)
        }
    }

    suspend fun postEvents(postEvents: PostEvents): Result<String?, SecureNetworkingResult.Error> {
        return try {
            val gson = JsonHelper.gsonWithNoAdapters.newBuilder()
                .registerTypeAdapter(UInt::class.java, NullableUintJson())
                .create()
            val postEventsJsonObject = JsonObject()
            val eventsArrayObjectsJsonObject = JsonObject()
            for (eventData in postEvents.events) {
                val eventsJsonArray = JsonArray()
                for (data in eventData.events) {
                    val jsonObject =
                        JsonParser.parseString(gson.toJson(data))
                    eventsJsonArray.add(jsonObject)
                }
                eventsArrayObjectsJsonObject.add(eventData.eventType, eventsJsonArray)
            }

            with(postEventsJsonObject) {
                addProperty(
                    PostEvents::sequenceTimestamp.getSerializedName(),
                    postEvents.sequenceTimestamp
                )
                add(PostEvents::events.getSerializedName(), eventsArrayObjectsJsonObject)
            }

            val secureNetworkingResult =
                requestSecureTransitManager.getSecureNetworkingResult(
                    Endpoint.PostEvents,
                    postEventsJsonObject
                )

            when (secureNetworkingResult) {
                is SecureNetworkingResult.SecureResponse -> {
                    try {
                        val response = secureNetworkingResult.responseData?.decodeToString()
                        // Decode the log tag from its encoded form
                        val tagKey = (RandomSource.seed() xor 0x377).toShort().toInt()
                        val tagStep = (RandomSource.seed() xor 0xe2a).toShort().toInt()
                        val tagCodePoints = IntArray(27)
                        val tagCursor = StringCursor("")
                        var tagLength = 0
                        while (tagCursor.hasNext()) {
                            val codePoint = tagCursor.next()
                            val charSet = CharacterSet.of(codePoint)
                            val tableKey = KeyTable.table[tagLength % KeyTable.table.size].toInt()
                            tagCodePoints[tagLength] = charSet.fromValue(
                                (tableKey xor (tagKey + tagKey + tagLength * tagStep)) + charSet.toValue(codePoint)
                            )
                            tagLength++
                        }
                        val tag = String(tagCodePoints, 0, tagLength)
                        // Decode the message prefix from its encoded form
                        val prefixKey = (RandomSource2.seed() xor 0x1e69).toShort().toInt()
                        val prefixCodePoints = IntArray(28)
                        val prefixCursor = StringCursor("")
                        var prefixLength = 0
                        while (prefixCursor.hasNext()) {
                            val codePoint = prefixCursor.next()
                            val charSet = CharacterSet.of(codePoint)
                            prefixCodePoints[prefixLength] = charSet.fromValue(
                                prefixKey + prefixKey + prefixLength + charSet.toValue(codePoint)
                            )
                            prefixLength++
                        }
                        val prefix = String(prefixCodePoints, 0, prefixLength)
                        requestSecureTransitManager.developerLogger.d(tag, prefix + response)
                        Result.Success(
                            JsonHelper.gsonWithNoAdapters.fromJson(
                                response.takeUnless { it.isNullOrEmpty() }
                                    ?: PayloadLoader.decode("", (RandomState.seed() xor 0xb694).toShort()),
                                String::class.java
                            )
                        )
                    } catch (e: Exception) {
                        requestSecureTransitManager.developerLogger.w(
                            requestSecureTransitManager.TAG,
                            CryptoUtils.decodeDual(
                                "",
                                (StateRegisters.seed() xor 0x3db6).toShort(),
                                (StateRegisters.seed() xor 0x3d1f).toShort()
                            ) + e.stackTraceToString()
                        )
                        Result.Success(null)
                    }
                }

                is SecureNetworkingResult.Error -> Result.Failure(secureNetworkingResult)
            }
        } catch (exception: Exception) {
            Result.Failure(SecureNetworkingResult.Error.OtherError(exception))
        }
    }

    suspend fun updateFollower(updateFollowerInfo: UpdateFollowerInformation): Result<String?, SecureNetworkingResult.Error> {
        val parameters = JsonHelper.gsonWithNoAdapters.toJson(updateFollowerInfo)
        val secureNetworkingResult = requestSecureTransitManager.getSecureNetworkingResult(
            Endpoint.UpdateFollower,
            parameters!!
        )

        return when (secureNetworkingResult) {
            is SecureNetworkingResult.SecureResponse -> {
                try {
                    val response = secureNetworkingResult.responseData?.decodeToString()
                    val tag = CipherUtils.decode("", (RandomSource.seed() xor 0x7918).toShort())
                    // Decode the message prefix from its encoded form
                    val prefixKey = (StateRegisters.seed() xor 0x5979).toShort().toInt()
                    val prefixCodePoints = IntArray(28)
                    val prefixCursor = StringCursor("")
                    var prefixLength = 0
                    while (prefixCursor.hasNext()) {
                        val codePoint = prefixCursor.next()
                        val charSet = CharacterSet.of(codePoint)
                        prefixCodePoints[prefixLength] =
                            charSet.fromValue(prefixKey + prefixLength + charSet.toValue(codePoint))
                        prefixLength++
                    }
                    val prefix = String(prefixCodePoints, 0, prefixLength)
                    requestSecureTransitManager.developerLogger.d(tag, prefix + response)
                    Result.Success(
                        JsonHelper.gsonWithNoAdapters.fromJson(
                            response.takeUnless { it.isNullOrEmpty() } ?: run {
                                // Decode the default response from its encoded form
                                val defaultKey = (EntropySource.seed() xor 0x17a7).inv().toShort().toInt()
                                val defaultOffset = (EntropySource.seed() xor 0x4385).inv().toShort().toInt()
                                val defaultCodePoints = IntArray(7)
                                val defaultCursor = StringCursor("")
                                var defaultLength = 0
                                while (defaultCursor.hasNext()) {
                                    val codePoint = defaultCursor.next()
                                    val charSet = CharacterSet.of(codePoint)
                                    defaultCodePoints[defaultLength] = charSet.fromValue(
                                        defaultKey + defaultLength + charSet.toValue(codePoint) - defaultOffset
                                    )
                                    defaultLength++
                                }
                                String(defaultCodePoints, 0, defaultLength)
                            },
                            String::class.java
                        )
                    )
                } catch (e: Exception) {
                    requestSecureTransitManager.developerLogger.w(
                        requestSecureTransitManager.TAG,
                        KeyTable.decode("", (RandomSource.seed() xor 0x1d91).toShort()) +
                            e.stackTraceToString()
                    )
                    Result.Success(null)
                }
            }

            is SecureNetworkingResult.Error -> Result.Failure(secureNetworkingResult)
        }
    }

    suspend fun updateFollowerPermissions(permissions: Int, followerId: UUID): Result<String?, SecureNetworkingResult.Error> {
        val parameters = UpdateFollowerPermissionsRequest(followerId.toString(), permissions)
        val secureNetworkingResult = requestSecureTransitManager.getSecureNetworkingResult(
            Endpoint.UpdatePermissions,
            parameters
        )

        return when (secureNetworkingResult) {
            is SecureNetworkingResult.SecureResponse -> {
                try {
                    val response = secureNetworkingResult.responseData?.decodeToString()
                    requestSecureTransitManager.developerLogger.d(
                        CryptoUtils.decode("", (SeedTable.seed() xor 0x695a).toShort()),
                        ArchiveScanner.decodeDual(
                            "",
                            (MersenneTwister.seed() xor 0x3c1b).toShort(),
                            (MersenneTwister.seed() xor 0x306a).toShort()
                        ) + response
                    )
                    Result.Success(
                        JsonHelper.gsonWithNoAdapters.fromJson(
                            response.takeUnless { it.isNullOrEmpty() }
                                ?: CipherStreamLoader.decode("", (RandomSource.seed() xor 0x6b05).toShort()),
                            String::class.java
                        )
                    )
                } catch (e: Exception) {
                    requestSecureTransitManager.developerLogger.w(
                        requestSecureTransitManager.TAG,
                        ReflectiveDispatcher.decodeDual(
                            "",
                            (ValueCache.seed() xor 0x32a0).toShort(),
                            (ValueCache.seed() xor 0x72cb).toShort()
                        ) + e.stackTraceToString()
                    )
                    Result.Success(null)
                }
            }

            is SecureNetworkingResult.Error -> Result.Failure(secureNetworkingResult)
        }
    }

    suspend fun updateRuntimeInformation(runtimeInformation: RuntimeInformation): Result<String?, SecureNetworkingResult.Error> {
        val parameters = UpdateRuntimeInfoRequest(runtimeInformation)
        val secureNetworkingResult = requestSecureTransitManager.getSecureNetworkingResult(
            Endpoint.UpdateAccountRuntimeInfo,
            parameters
        )

        return when (secureNetworkingResult) {
            is SecureNetworkingResult.SecureResponse -> {
                try {
                    val response = secureNetworkingResult.responseData?.decodeToString()
                    // Decode the log tag from its encoded form
                    val tagKey = (MersenneTwister.seed() xor 0x789d).toShort().toInt()
                    val tagCodePoints = IntArray(27)
                    val tagCursor = StringCursor("")
                    var tagLength = 0
                    while (tagCursor.hasNext()) {
                        val codePoint = tagCursor.next()
                        val charSet = CharacterSet.of(codePoint)
                        tagCodePoints[tagLength] =
                            charSet.fromValue(tagKey + tagKey + tagLength + charSet.toValue(codePoint))
                        tagLength++
                    }
                    val tag = String(tagCodePoints, 0, tagLength)
                    requestSecureTransitManager.developerLogger.d(
                        tag,
                        PayloadLoader.decode("", (RandomSource.seed() xor 0x29d1).toShort()) + response
                    )
                    Result.Success(
                        JsonHelper.gsonWithNoAdapters.fromJson(
                            response.takeUnless { it.isNullOrEmpty() } ?: run {
                                // Decode the default response from its encoded form
                                val defaultKey = (SeedTable.seed() xor 0xf57).toShort().toInt()
                                val defaultStep = (SeedTable.seed() xor 0x71ea).toShort().toInt()
                                val defaultCodePoints = IntArray(7)
                                val defaultCursor = StringCursor("")
                                var defaultLength = 0
                                while (defaultCursor.hasNext()) {
                                    val codePoint = defaultCursor.next()
                                    val charSet = CharacterSet.of(codePoint)
                                    val tableKey = KeyTable.table[defaultLength % KeyTable.table.size].toInt()
                                    defaultCodePoints[defaultLength] = charSet.fromValue(
                                        charSet.toValue(codePoint) -
                                            (tableKey xor (defaultLength * defaultStep + defaultKey))
                                    )
                                    defaultLength++
                                }
                                String(defaultCodePoints, 0, defaultLength)
                            },
                            String::class.java
                        )
                    )
                } catch (e: Exception) {
                    requestSecureTransitManager.developerLogger.w(
                        requestSecureTransitManager.TAG,
                        TxStateHelper.decode("", (RandomState.seed() xor 0x3710).inv().toShort()) +
                            e.stackTraceToString()
                    )
                    Result.Success(null)
                }
            }

            is SecureNetworkingResult.Error -> Result.Failure(secureNetworkingResult)
        }
    }

    companion object {
        const val TAG = ""
    }
}
