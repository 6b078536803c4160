/*
 * Decides whether the app may run in its current environment by asking the ACM cloud API for a
 * validity result and an optional message, and keeps the outcome in a repository through RepoUtil.
 * checkCompatibility is the entry point: getServerValidity uses shouldCheck to choose between the
 * stored validity and a network call, needsToCallMessageApi then decides whether getAcmMessage
 * must fetch the message, and the result id, culture, message id and check time are saved before
 * shouldSuppressMessageVisibility picks the reported environment validity. messageAcknowledged
 * updates the acknowledgement count and last warning time, and shouldSuppressMessageVisibility
 * reads both on later checks, so the two methods share state only through the repository. Log
 * texts are built at runtime by decoding strings with keys taken from value sources.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.acm

import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.acm.RepoUtil
import com.fendaria.coresdk.cgmkit.cloudcomms.acm.interfaces.AcmCloudApi
import com.fendaria.coresdk.cgmkit.cloudcomms.acm.interfaces.AcmRepository
import com.fendaria.coresdk.cgmkit.cloudcomms.acm.models.AcmServerMessage
import com.fendaria.coresdk.cgmkit.cloudcomms.acm.models.AcmServerValidity
import com.fendaria.coresdk.cgmkit.cloudcomms.acm.models.CheckCompatibilityResult
import com.fendaria.coresdk.cgmkit.cloudcomms.acm.models.EnvironmentValidity
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.RuntimeInformation
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.ErrorTextDecoder
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.LabelDecoder
import com.fendaria.sdkutils.reflect.LogTextDecoder
import com.fendaria.sdkutils.reflect.MessageDecoder
import com.fendaria.sdkutils.reflect.NoiseSource
import com.fendaria.sdkutils.reflect.NoticeDecoder
import com.fendaria.sdkutils.reflect.OffsetSource
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.ResultTextDecoder
import com.fendaria.sdkutils.reflect.SaltSource
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.ServerMessageResponse
import com.fendaria.sdkutils.reflect.ServerValidityResponse
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StateTextDecoder
import com.fendaria.sdkutils.reflect.StreamTextDecoder
import com.fendaria.sdkutils.reflect.TextDecoder
import com.fendaria.sdkutils.reflect.TraceDecoder
import com.fendaria.sdkutils.reflect.ValueCache
import retrofit2.HttpException as FailureException
import retrofit2.converter.gson.GsonConverterFactory as JsonFactory
import retrofit2.Retrofit.Builder as RequestBuilder

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import java.util.UUID
import java.util.concurrent.TimeUnit

/** Rebuilds an encoded string code point by code point; [transform] maps each decoded code to the output one. */
private inline fun decodeString(encoded: String, length: Int, transform: (index: Int, code: Int) -> Int): String {
    // The caller's length must be at least the number of code points the cursor yields, because
    // each decoded code needs its own slot in this array.
    val chars = IntArray(length)
    val cursor = CharCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val next = cursor.next()
        val charSet = CharacterSet.forCode(next)
        // Each code is converted into the value space of its own CharacterSet, transformed with
        // its position, then converted back, so the transform never has to handle the set's raw
        // code ranges.
        chars[index] = charSet.fromValue(transform(index, charSet.toValue(next)))
        index++
    }
    // The string is cut at index rather than length, so input that yields fewer codes than length
    // produces a shorter string.
    return String(chars, 0, index)
}

/**
 * Holds no mutable fields of its own: every piece of state that must survive between calls, such
 * as the check time, result id, culture and message, is read and written through repoUtil.
 */
class AcmService internal constructor(
    private val appId: UUID,
    private val runtimeInformation: RuntimeInformation,
    private val checkFrequency: Long,
    private val currentTimeProvider: ITimeProvider,
    repository: AcmRepository,
    private val acmCloudApi: AcmCloudApi,
    private val developerLogger: IDeveloperLogger
) {
    /**
     * The fully qualified class name, used as the tag for every log call in this class.
     */
    private val tag = AcmService::class.java.name

    /**
     * The repository is only wrapped here and not kept, so all persistence in this class goes
     * through repoUtil.
     */
    private val repoUtil = RepoUtil(repository)

    /**
     * Builds the AcmCloudApi itself with Retrofit, a Gson converter from
     * JsonHelper.gsonWithNoAdapters, and an OkHttp client whose read and connect timeouts are both
     * networkTimeoutMillis.
     */
    constructor(
        baseUrl: String,
        networkTimeoutMillis: Long,
        appId: UUID,
        runtimeInformation: RuntimeInformation,
        checkFrequency: Long,
        currentTimeProvider: ITimeProvider,
        repository: AcmRepository,
        developerLogger: IDeveloperLogger,
        interceptor: Interceptor? = null
    ) : this(
        appId, runtimeInformation, checkFrequency, currentTimeProvider, repository,
        RequestBuilder()
            .baseUrl(baseUrl)
            .addConverterFactory(JsonFactory.create(JsonHelper.gsonWithNoAdapters))
            .client(
                OkHttpClient.Builder()
                    .readTimeout(networkTimeoutMillis, TimeUnit.MILLISECONDS)
                    .connectTimeout(networkTimeoutMillis, TimeUnit.MILLISECONDS)
                    .apply {
                        // The interceptor is optional; when it is null the client is built without
                        // one.
                        if (interceptor != null) addInterceptor(interceptor)
                    }
                    .build()
            )
            .build()
            .create(AcmCloudApi::class.java),
        developerLogger
    )

    /**
     * Returns ServerMessageResult on success, or ServerError carrying the log text when the call
     * throws or the body is null, because requireNotNull throws IllegalArgumentException inside
     * the try.
     */
    private suspend fun getAcmMessage(culture: String, validity: AcmServerValidity): ServerMessageResponse =
        try {
            val message = acmCloudApi.getMessage(appId, validity.messageId, culture)
            // Each key is the source value xor a constant, cut to 16 bits and sign-extended by
            // toShort().toInt(); for example 0x18000 keeps 0x8000 and becomes -32768.
            val keyA = (EntropySource.value() xor 0xcaa6).toShort().toInt()
            val keyB = (EntropySource.value() xor 0xd7f8).toShort().toInt()
            val prefix = decodeString("", 22) { index, code -> ((index * keyB) xor keyA) + code }
            developerLogger.d(tag, prefix + validity)
            ServerMessageResponse.ServerMessageResult(requireNotNull(message))
        } catch (error: Exception) {
            // HttpException and IllegalArgumentException share one prefix and every other
            // exception gets another; a null error.message is appended as the text "null".
            val errorMessage = if (error !is FailureException && error !is IllegalArgumentException) {
                TextDecoder.decode(
                    "",
                    (ValueCache.value() xor 0x41b8).toShort(),
                    (ValueCache.value() xor 0x3555).toShort()
                ) + error.message
            } else {
                val key = (NoiseSource.value() xor 0x4417).toShort().toInt()
                decodeString("", 19) { index, code -> key + key + index + code } + error.message
            }
            // The same errorMessage is logged as a warning and also returned, so callers receive
            // the text without the warning prefix.
            developerLogger.w(tag, MessageDecoder.decode("", (OffsetSource.value() xor 0x16da).toShort()) + errorMessage)
            ServerMessageResponse.ServerError(errorMessage)
        }

    /**
     * Has three outcomes: CachedServerValidity when no check is due or the network call fails but
     * a stored validity exists, RefreshedServerValidity on success, and ServerError otherwise.
     */
    private suspend fun getServerValidity(culture: String): ServerValidityResponse {
        val cachedPrefix = NoticeDecoder.decodeKeyed(
            "",
            (SaltSource.value() xor 0x614c).toShort(),
            (SaltSource.value() xor 0x7755).toShort()
        )
        if (!shouldCheck(culture)) {
            // The !! holds because shouldCheck returns false only after it has seen a non-null
            // stored validity.
            val validity = repoUtil.getAcmValidity()!!
            developerLogger.i(tag, cachedPrefix + validity)
            return ServerValidityResponse.ServerValidityResult.CachedServerValidity(validity)
        }
        // On success the try returns from the method, so errorMessage is only ever assigned by the
        // catch branches.
        val errorMessage: String = try {
            val validity = acmCloudApi.checkValidity(appId, runtimeInformation)
            val key = (ValueCache.value() xor 0x73a4).toShort().toInt()
            val prefix = decodeString("", 23) { index, code -> code - (key + index) }
            developerLogger.d(tag, prefix + validity)
            return ServerValidityResponse.ServerValidityResult.RefreshedServerValidity(requireNotNull(validity))
        } catch (error: Exception) {
            when (error) {
                is FailureException -> {
                    developerLogger.e(
                        tag,
                        ErrorTextDecoder.decodeKeyed(
                            "",
                            (StateRegisters.value() xor 0xee06).toShort(),
                            (StateRegisters.value() xor 0xc331).toShort()
                        ) + error
                    )
                    // Prefers the HTTP error body as the message; only when there is no body does
                    // it fall back to a decoded prefix plus the exception's stack trace array.
                    error.response()?.errorBody()?.string()
                        ?: (TraceDecoder.decode("", (RandomSource.value() xor 0x1ca0).toShort()) + error.stackTrace)
                }
                is IllegalArgumentException -> {
                    // Reached when requireNotNull rejects a null validity body, and also for any
                    // other IllegalArgumentException thrown by the call.
                    developerLogger.e(tag, ErrorTextDecoder.decode("", (RandomSource.value() xor 0x58da).toShort()))
                    StateTextDecoder.decode(
                        "",
                        (ValueCache.value() xor 0x1a03).toShort(),
                        (ValueCache.value() xor 0x5862).toShort()
                    )
                }
                else -> {
                    developerLogger.e(tag, KeyTable.decode("", (EntropySource.value() xor 0xfa55).toShort()) + error)
                    val key = (NoiseSource.value() xor 0x045d).toShort().toInt()
                    decodeString("", 23) { index, code -> code - (key + key + index) } + error.stackTrace
                }
            }
        }
        // A failed network call still yields a usable result when an earlier validity is stored,
        // so a network error fails the check only when nothing has been stored yet.
        val cachedValidity = repoUtil.getAcmValidity()
        if (cachedValidity != null) {
            developerLogger.i(tag, cachedPrefix + cachedValidity)
            return ServerValidityResponse.ServerValidityResult.CachedServerValidity(cachedValidity)
        }
        val keyA = (SeedTable.value() xor 0x54a0).toShort().toInt()
        val keyB = (SeedTable.value() xor 0x7e52).toShort().toInt()
        val invalidAppIdMarker = decodeString("", 27) { index, code -> keyA + index + code + keyB }
        // The error is classed as InvalidAppId only when the message text contains the decoded
        // marker; any other text maps to UnableToCheckValidity.
        val acmError = if (errorMessage.contains(invalidAppIdMarker)) {
            CheckCompatibilityResult.AcmError.InvalidAppId(errorMessage)
        } else {
            CheckCompatibilityResult.AcmError.UnableToCheckValidity(errorMessage)
        }
        return ServerValidityResponse.ServerError(acmError)
    }

    /**
     * Returns false when the id equals lastMessageId; otherwise returns true when the culture
     * changed, no message is stored, or the id differs from the last retrieved id, and false when
     * none of these apply.
     */
    private suspend fun needsToCallMessageApi(validity: AcmServerValidity, culture: String): Boolean {
        if (validity.messageId == lastMessageId) {
            developerLogger.d(tag, StreamTextDecoder.decode("", (OffsetSource.value() xor 0x5f4f).toShort()))
            return false
        }
        val reason = if (culture != repoUtil.getPreviousCulture()) {
            ResultTextDecoder.decode(
                "",
                (ValueCache.value() xor 0x35c5).toShort(),
                (ValueCache.value() xor 0x2dd2).toShort()
            )
        } else if (repoUtil.getMessage() == null) {
            TextDecoder.decode(
                "",
                (OffsetSource.value() xor 0x3ffd).toShort(),
                (OffsetSource.value() xor 0x7b70).toShort()
            )
        } else if (validity.messageId != repoUtil.getLastRetrievedMessageID()) {
            val key = (SaltSource.value() xor 0x5cf3).toShort().toInt()
            decodeString("", 53) { index, code -> code + key + key + index }
        } else {
            // The stored message already matches this culture and message id, so no fetch and no
            // log are needed.
            return false
        }
        developerLogger.d(tag, reason)
        return true
    }

    /**
     * Checks its conditions in order: unsupported environment, check interval elapsed, runtime
     * info changed, culture changed, and no stored validity; only a stored validity with none of
     * the earlier triggers returns false.
     */
    private suspend fun shouldCheck(culture: String): Boolean {
        if (repoUtil.getEnvironmentValidity() == EnvironmentValidity.INVALID_UNSUPPORTED_ENVIRONMENT) {
            developerLogger.d(tag, LogTextDecoder.decode("", (NoiseSource.value() xor 0x7313).toShort()))
            return true
        }
        // A missing last check time counts as 0, so the first check is due once the current time
        // reaches checkFrequency; with a frequency of 100 and a current time of 150, 0 + 100 <=
        // 150 holds.
        val lastCheckTime = repoUtil.getLastCheckTime() ?: 0L
        val currentTime = currentTimeProvider.currentTime.epochTime
        // The comparison is inclusive, so a check is due exactly when lastCheckTime +
        // checkFrequency equals the current time.
        if (lastCheckTime + checkFrequency <= currentTime) {
            developerLogger.d(
                tag,
                LabelDecoder.decodeKeyed(
                    "",
                    (NoiseSource.value() xor 0x4652).toShort(),
                    (NoiseSource.value() xor 0x21bc).toShort()
                ) + checkFrequency + KeyTable.unscramble("", (EntropySource.value() xor 0x9f46).toShort())
            )
            return true
        }
        // Runtime info is compared by its toString form; checkCompatibility saves it only after a
        // refreshed result.
        if (runtimeInformation.toString() != repoUtil.getRuntimeInfo()) {
            val keyA = (OffsetSource.value() xor 0x1185).toShort().toInt()
            val keyB = (OffsetSource.value() xor 0x129f).toShort().toInt()
            developerLogger.d(tag, decodeString("", 59) { index, code -> code - ((index * keyB) xor keyA) })
            return true
        }
        if (repoUtil.getPreviousCulture() != culture) {
            val prefixKey = (StateRegisters.value() xor 0xee83).toShort().toInt()
            val prefix = decodeString("", 26) { index, code -> code - (index xor prefixKey) }
            val suffixKey = (RandomSource.value() xor 0x00b5).toShort().toInt()
            val suffix = decodeString("", 33) { index, code -> code + suffixKey + index }
            developerLogger.d(tag, prefix + culture + suffix)
            return true
        }
        if (repoUtil.getAcmValidity() != null) {
            developerLogger.d(tag, KeyTable.decode("", (ValueCache.value() xor 0x327c).toShort()))
            return false
        }
        val keyA = (SeedTable.value() xor 0x4d81).toShort().toInt()
        val keyB = (SeedTable.value() xor 0x6fd0).toShort().toInt()
        developerLogger.d(tag, decodeString("", 27) { index, code -> code + keyA + index - keyB })
        return true
    }

    /**
     * Every path logs the final result before returning it; errors from getServerValidity are
     * returned as they are, without saving anything.
     */
    suspend fun checkCompatibility(culture: String): CheckCompatibilityResult {
        developerLogger.d(tag, NoticeDecoder.decode("", (ValueCache.value() xor 0x3c91).toShort()) + culture)
        val result: CheckCompatibilityResult = when (val validityResponse = getServerValidity(culture)) {
            is ServerValidityResponse.ServerError -> validityResponse.acmError
            is ServerValidityResponse.ServerValidityResult -> {
                // A new random id is used only when no earlier id is reused below.
                var resultId: UUID = UUID.randomUUID()
                when (validityResponse) {
                    is ServerValidityResponse.ServerValidityResult.CachedServerValidity -> {
                        // A cached validity keeps the stored result id when there is one.
                        repoUtil.getResultId()?.let { resultId = it }
                    }
                    is ServerValidityResponse.ServerValidityResult.RefreshedServerValidity -> {
                        repoUtil.saveRuntimeInfo(runtimeInformation)
                        val refreshedValidity = validityResponse.acmServerValidity
                        // If a refreshed validity matches the stored environment validity and
                        // message id, the old result id is kept and nothing new is saved;
                        // otherwise the validity is saved and the new random id stands.
                        if (repoUtil.getEnvironmentValidity() == refreshedValidity.environmentValidity &&
                            repoUtil.getLastRetrievedMessageID() == refreshedValidity.messageId
                        ) {
                            repoUtil.getResultId()?.let { resultId = it }
                        } else {
                            repoUtil.saveAcmValidity(refreshedValidity)
                        }
                    }
                }

                val serverValidity = validityResponse.acmServerValidity
                // Fetches when needsToCallMessageApi says so, reuses the stored message when the
                // id differs from lastMessageId, and clears the stored message when the ids are
                // equal.
                val activeMessage: AcmServerMessage? = if (needsToCallMessageApi(serverValidity, culture)) {
                    when (val messageResponse = getAcmMessage(culture, serverValidity)) {
                        is ServerMessageResponse.ServerMessageResult -> {
                            repoUtil.saveMessage(messageResponse.acmServerMessage)
                            messageResponse.acmServerMessage
                        }
                        else -> {
                            // A failed fetch clears the stored message, so the result carries no
                            // message text or URLs.
                            repoUtil.saveMessage(null)
                            null
                        }
                    }
                } else if (serverValidity.messageId != lastMessageId) {
                    repoUtil.getMessage()
                } else {
                    repoUtil.saveMessage(null)
                    null
                }

                // Saved only after needsToCallMessageApi has compared the id against the
                // previously saved one, because saving first would hide a change of message.
                repoUtil.saveLastRetrievedMessageID(serverValidity.messageId)
                developerLogger.d(
                    tag,
                    StreamTextDecoder.decode("", (ValueCache.value() xor 0x6d56).toShort()) + activeMessage
                )
                // The culture and result id are saved only after shouldCheck and
                // needsToCallMessageApi have compared against the previous culture.
                repoUtil.saveCulture(culture)
                repoUtil.saveResultId(resultId)
                // Only a refreshed validity resets the check timer, so answers served from the
                // cache do not push the next network check further out.
                if (validityResponse !is ServerValidityResponse.ServerValidityResult.CachedServerValidity) {
                    repoUtil.saveLastCheckTime(currentTimeProvider.currentTime.epochTime)
                }
                // Read back after the save above and turned into text for the result.
                val lastRetrievedMessageId = repoUtil.getLastRetrievedMessageID().toString()
                // A suppressed message is reported as SUPPRESS_MESSAGE_VISIBILITY in place of the
                // server's environment validity.
                val environmentValidity =
                    if (shouldSuppressMessageVisibility(serverValidity.environmentValidity, activeMessage)) {
                        EnvironmentValidity.SUPPRESS_MESSAGE_VISIBILITY
                    } else {
                        serverValidity.environmentValidity
                    }
                CheckCompatibilityResult.AcmResult(
                    resultId,
                    lastRetrievedMessageId,
                    environmentValidity,
                    activeMessage?.message,
                    activeMessage?.appUpgradeUrl,
                    activeMessage?.moreInfoUrl
                )
            }
        }
        developerLogger.i(
            tag,
            ResultTextDecoder.decode(
                "",
                (RandomSource.value() xor 0x2c49).toShort(),
                (RandomSource.value() xor 0x33e0).toShort()
            ) + result
        )
        return result
    }

    /**
     * Only counts an acknowledgement whose id matches the result id saved by the last
     * checkCompatibility; any other id is logged and ignored.
     */
    suspend fun messageAcknowledged(resultID: UUID) {
        val prefixKey = (OffsetSource.value() xor 0x2110).toShort().toInt()
        val prefix = decodeString("", 26) { index, code ->
            ((prefixKey + prefixKey + index) xor KeyTable.keys[index % KeyTable.keys.size].toInt()) + code
        }
        developerLogger.d(tag, prefix + resultID)
        if (repoUtil.getResultId() != resultID) {
            developerLogger.i(
                tag,
                NoticeDecoder.decodeKeyed(
                    "",
                    (NoiseSource.value() xor 0x5f2e).toShort(),
                    (NoiseSource.value() xor 0x38ab).toShort()
                )
            )
            return
        }
        // A missing count is treated as 0, so the first acknowledgement stores 1.
        val ackCount = (repoUtil.getMessageAckCount() ?: 0) + 1
        val countText = LogTextDecoder.decode("", (OffsetSource.value() xor 0x11c5).toShort()) + resultID +
            LabelDecoder.decodeKeyed(
                "",
                (SeedTable.value() xor 0x1356).toShort(),
                (SeedTable.value() xor 0x1ec2).toShort()
            ) + ackCount
        val suffixKey = (ValueCache.value() xor 0x0706).toShort().toInt()
        developerLogger.d(tag, countText + decodeString("", 6) { index, code -> code - (suffixKey + index) })
        repoUtil.saveMessageAckCount(ackCount)
        val currentTime = currentTimeProvider.currentTime.epochTime
        developerLogger.d(
            tag,
            ErrorTextDecoder.decodeKeyed(
                "",
                (RandomSource.value() xor 0x76ed).toShort(),
                (RandomSource.value() xor 0x46f5).toShort()
            ) + currentTime
        )
        // This time starts the display-frequency window that shouldSuppressMessageVisibility
        // checks.
        repoUtil.saveLastWarningTime(currentTime)
    }

    /**
     * Returns false for an unsupported environment, true once the acknowledgement limit is
     * reached, false when the display interval has passed since the last warning, and true
     * otherwise.
     */
    internal suspend fun shouldSuppressMessageVisibility(
        environmentValidity: EnvironmentValidity,
        activeMessage: AcmServerMessage?
    ): Boolean {
        val countPrefix = TraceDecoder.decode("", (EntropySource.value() xor 0xd6c2).toShort())
        if (environmentValidity == EnvironmentValidity.INVALID_UNSUPPORTED_ENVIRONMENT) {
            developerLogger.d(tag, KeyTable.decode("", (OffsetSource.value() xor 0x53c7).toShort()))
            return false
        }
        val ackCount = repoUtil.getMessageAckCount() ?: 0
        val maxMessageDisplays = activeMessage?.maxMessageDisplays ?: 1
        // With no message the limit defaults to 1, so one acknowledgement suppresses it; a limit
        // of 0 or less never suppresses by count. With a limit of 3, a count of 3 suppresses and a
        // count of 2 does not.
        if (maxMessageDisplays in 1..ackCount) {
            developerLogger.d(
                tag,
                countPrefix + ackCount + KeyTable.unmask("", (SaltSource.value() xor 0x5f82).toShort()) +
                    activeMessage?.maxMessageDisplays
            )
            return true
        }
        val lastWarningTime = repoUtil.getLastWarningTime() ?: 0L
        // A null frequency becomes 0 ms; 5 seconds becomes 5000 ms.
        val displayFrequencyMillis = TimeUnit.SECONDS.toMillis(activeMessage?.messageDisplayFrequencySeconds?.toLong() ?: 0L)
        // The check is strict: with a last warning at 10000 and a 5000 ms frequency, time 15001
        // shows the message and time 15000 suppresses it.
        if (lastWarningTime + displayFrequencyMillis < currentTimeProvider.currentTime.epochTime) {
            return false
        }
        val keyA = (RandomSource.value() xor 0x5cfa).toShort().toInt()
        val keyB = (RandomSource.value() xor 0x0be1).toShort().toInt()
        developerLogger.d(
            tag,
            countPrefix + displayFrequencyMillis + decodeString("", 42) { index, code -> keyA + index + code + keyB }
        )
        return true
    }

    // Message id the server reports when there is no message to show.
    private val lastMessageId: UUID = run {
        // Computed once during construction; UUID.fromString throws if the decoded text is not a
        // valid UUID, and that would make construction fail.
        val key = (SaltSource.value() xor 0x7c17).toShort().toInt()
        UUID.fromString(
            decodeString("", 36) { index, code ->
                code - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key + index))
            }
        )
    }
}
