/*
 * Persists ACM state as string values in an AcmRepository and converts them back to typed values.
 * Each getter reads one or more keys through readRepo, which turns a stored empty string into
 * null, then parses the text into a UUID, number or enum. Each setter goes through updateRepo,
 * which stores null as an empty string, so a cleared value reads back as null. saveMessage writes
 * all its fields in one map update, while the other setters write one key per call.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.acm

import com.fendaria.coresdk.cgmkit.cloudcomms.acm.interfaces.AcmRepository
import com.fendaria.coresdk.cgmkit.cloudcomms.acm.models.AcmServerMessage
import com.fendaria.coresdk.cgmkit.cloudcomms.acm.models.AcmServerValidity
import com.fendaria.coresdk.cgmkit.cloudcomms.acm.models.EnvironmentValidity
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.RuntimeInformation

import java.util.UUID

/**
 * Every read and write in this class goes through acmRepo, so the keys and string formats used
 * here must match what acmRepo already holds.
 */
class RepoUtil(@JvmField val acmRepo: AcmRepository) {
    @JvmField
    val TAG = RepoUtil::class.java.name

    /**
     * Returns a value only when both the message id and the environment validity are stored; if
     * either is absent the result is null. A malformed stored id makes UUID.fromString throw
     * instead of returning null.
     */
    suspend fun getAcmValidity(): AcmServerValidity? {
        val messageId = readRepo(messageIdKey)
        val validity = getEnvironmentValidity()
        return if (validity != null && messageId != null) {
            AcmServerValidity(UUID.fromString(messageId), validity)
        } else {
            null
        }
    }

    /**
     * Parses the stored enum name; a name that matches no EnvironmentValidity constant makes
     * valueOf throw IllegalArgumentException.
     */
    suspend fun getEnvironmentValidity(): EnvironmentValidity? {
        return readRepo(environmentValidityKey)?.let {
            EnvironmentValidity.valueOf(it)
        }
    }

    suspend fun getLastCheckTime(): Long? {
        return readRepo(lastCheckTimeKey)?.toLong()
    }

    suspend fun getLastRetrievedMessageID(): UUID? {
        return readRepo(lastRetrievedMessageIDKey)?.let {
            UUID.fromString(it)
        }
    }

    suspend fun getLastWarningTime(): Long? {
        return readRepo(lastWarningTimeKey)?.let {
            it.toLong()
        }
    }

    /**
     * Display frequency and maximum displays are required: if either is absent the method returns
     * null before reading the rest, while the text fields may each be null. Non-numeric stored
     * text makes toInt throw NumberFormatException.
     */
    suspend fun getMessage(): AcmServerMessage? {
        val frequency = readRepo(messageDisplayFrequencyKey)?.toInt() ?: return null
        val maxDisplays = readRepo(maxMessageDisplaysKey)?.toInt() ?: return null
        val appUpgradeUrl = readRepo(appUpgradeUrlKey)
        val culture = readRepo(cultureKey)
        val message = readRepo(messageKey)
        val moreInfoUrl = readRepo(moreInfoUrlKey)
        return AcmServerMessage(appUpgradeUrl, culture, maxDisplays, message, frequency, moreInfoUrl)
    }

    suspend fun getMessageAckCount(): Int? {
        return readRepo(messageAckCountKey)?.let {
            it.toInt()
        }
    }

    /**
     * Reads the same key that getMessage uses for the message culture; saveCulture writes it and
     * saveMessage leaves it untouched.
     */
    suspend fun getPreviousCulture(): String? {
        return readRepo(cultureKey)
    }

    suspend fun getResultId(): UUID? {
        return readRepo(resultIdKey)?.let {
            UUID.fromString(it)
        }
    }

    suspend fun getRuntimeInfo(): String? {
        return readRepo(runtimeInfoKey)
    }

    /**
     * Writes validity and message id as two separate calls, so if the second fails the validity
     * stays stored without an id and getAcmValidity returns null.
     */
    suspend fun saveAcmValidity(acmServerValidity: AcmServerValidity) {
        saveEnvironmentValidity(acmServerValidity.environmentValidity)

        updateRepo(messageIdKey, acmServerValidity.messageId.toString())
    }

    suspend fun saveCulture(culture: String?) {
        updateRepo(cultureKey, culture ?: "")
    }

    suspend fun saveEnvironmentValidity(environmentValidity: EnvironmentValidity) {
        updateRepo(environmentValidityKey, environmentValidity.name)
    }

    suspend fun saveLastCheckTime(checkTime: Long?) {
        updateRepo(lastCheckTimeKey, checkTime?.toString())
    }

    suspend fun saveLastRetrievedMessageID(messageID: UUID?) {
        updateRepo(lastRetrievedMessageIDKey, messageID?.toString())
    }

    suspend fun saveLastWarningTime(updatedWarningTime: Long?) {
        updateRepo(lastWarningTimeKey, updatedWarningTime?.toString())
    }

    /**
     * A null message stores empty text in every mapped key, which makes a later getMessage return
     * null.
     */
    suspend fun saveMessage(acmServerMessage: AcmServerMessage?) {
        updateRepo(createUpdateMap(acmServerMessage))
    }

    suspend fun saveMessageAckCount(count: Int?) {
        updateRepo(messageAckCountKey, count?.toString())
    }

    suspend fun saveResultId(resultID: UUID?) {
        updateRepo(resultIdKey, resultID?.toString())
    }

    suspend fun saveRuntimeInfo(appRuntimeInfo: RuntimeInformation) {
        updateRepo(runtimeInfoKey, appRuntimeInfo.toString())
    }

    // Storing a message also clears its acknowledgement count and last warning time.
    private fun createUpdateMap(
        acmServerMessage: AcmServerMessage?
    ) = mapOf(
        appUpgradeUrlKey to (acmServerMessage?.appUpgradeUrl ?: ""),
        messageKey to (acmServerMessage?.message ?: ""),
        moreInfoUrlKey to (acmServerMessage?.moreInfoUrl ?: ""),
        messageDisplayFrequencyKey to (
            acmServerMessage?.messageDisplayFrequencySeconds?.toString() ?: ""
            ),
        maxMessageDisplaysKey to (acmServerMessage?.maxMessageDisplays?.toString() ?: ""),
        messageAckCountKey to "",
        lastWarningTimeKey to ""
    )

    /**
     * Maps a stored empty string to null, so values saved as null through updateRepo, or blanked
     * by createUpdateMap, read back as absent.
     */
    private suspend fun readRepo(key: String): String? {
        return acmRepo.read(key).let {
            if (it == "") null else it
        }
    }

    /**
     * Stores null as an empty string so that readRepo later reports the key as absent.
     */
    private suspend fun updateRepo(key: String, value: String?) {
        acmRepo.createOrUpdate(key, value ?: "")
    }

    private suspend fun updateRepo(updates: Map<String, String>) {
        acmRepo.createOrUpdate(updates)
    }

    companion object {
        @JvmField
        val appUpgradeUrlKey = ""
        @JvmField
        val cultureKey = ""
        @JvmField
        val environmentValidityKey = ""
        @JvmField
        val lastCheckTimeKey = ""
        @JvmField
        val lastRetrievedMessageIDKey = ""
        @JvmField
        val lastWarningTimeKey = ""
        @JvmField
        val maxMessageDisplaysKey = ""
        @JvmField
        val messageAckCountKey = ""
        @JvmField
        val messageDisplayFrequencyKey = ""
        @JvmField
        val messageIdKey = ""
        @JvmField
        val messageKey = ""
        @JvmField
        val moreInfoUrlKey = ""
        @JvmField
        val resultIdKey = ""
        @JvmField
        val runtimeInfoKey = ""
    }
}
