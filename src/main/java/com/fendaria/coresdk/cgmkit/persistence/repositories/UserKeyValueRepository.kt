package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.Mockable
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import com.fendaria.sdkutils.reflect.ArchiveScanner
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.CipherStreamLoader
import com.fendaria.sdkutils.reflect.CommandHelper
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.PayloadLoader
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.ValueCache

/**
 * A repository which handles Key-Value pairs.  Internal use only.
 */
@Mockable
internal class UserKeyValueRepository(@JvmField val keyValueDAO: KeyValueDAOWrapper) : PersistenceEventPublisher() {

    companion object {
        // The key names are stored encoded and decoded when the class is initialized.

        @JvmField
        val SETTINGS_SYNCED: String = RandomSource.decode("", (SeedTable.seed() xor 0x3520).inv().toShort())

        /**
         * Key for trend graphs settings
         */
        @JvmField
        val TREND_GRAPH_SETTINGS_SYNCED: String = MersenneTwister.decode("", (StringCursor.seed() xor 0xcb82).toShort(),
            (StringCursor.seed() xor 0xef55).toShort())

        /**
         * Key for alert threshold settings
         */
        @JvmField
        val ALERT_SETTINGS_SYNCED: String = run {
            val offset = (CipherStreamLoader.seed() xor 0x3a70).toShort().toInt()
            val shift = (CipherStreamLoader.seed() xor 0x4d92).toShort().toInt()
            val codePoints = IntArray(21)
            val reader = EntropySource("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CryptoUtils.forCodePoint(codePoint)
                codePoints[index] = codec.fromValue(offset + index + codec.toValue(codePoint) + shift)
                index++
            }
            String(codePoints, 0, index)
        }

        /**
         * Key for share monitor state
         */
        @JvmField
        val SHARE_MONITOR_STATE_SYNCED: String = KeyTable.decode("", (StateRegisters.seed() xor 0x3a15).toShort(),
            (StateRegisters.seed() xor 0x5aa3).toShort())

        /**
         * Key for quick glance being used
         */
        @JvmField
        val QUICK_GLANCE_ENABLED: String = run {
            val offset = (RandomSource2.seed() xor 0x9a6).toShort().toInt()
            val step = (RandomSource2.seed() xor 0x30bf).toShort().toInt()
            val codePoints = IntArray(20)
            val reader = EntropySource("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CryptoUtils.forCodePoint(codePoint)
                val keys = ArchiveScanner.keyTable
                val mask = keys[index % keys.size].toInt()
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) + (mask xor (offset + offset + index * step)))
                index++
            }
            String(codePoints, 0, index)
        }

        /**
         * Key the latest acknowledged alerts
         */
        @JvmField
        val ACKNOWLEDGED_ALERTS_THRESHOLD_INFO: String = run {
            val offset = (StateRegisters.seed() xor 0x788a).toShort().toInt()
            val shift = (StateRegisters.seed() xor 0x388a).toShort().toInt()
            val codePoints = IntArray(38)
            val reader = EntropySource("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CryptoUtils.forCodePoint(codePoint)
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (offset + index) + shift)
                index++
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val ACKNOWLEDGED_ALERTS_SETTINGS_INFO: String = RandomSource.decode("", (PayloadLoader.seed() xor 0x6fca).toShort())

        /**
         * Key for the Stop Sensor State Machine state
         */
        @JvmField
        val STOP_SENSOR_FLOW: String = CharacterSet.decode("", (SeedTable.seed() xor 0x4719).inv().toShort())

        /**
         * Key for getting and setting the last seen app version.
         */
        @JvmField
        val KEY_LAST_SEEN_APP_VERSION: String = run {
            val mask = (SeedTable.seed() xor 0xafdd).toShort().toInt()
            val codePoints = IntArray(21)
            val reader = EntropySource("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CryptoUtils.forCodePoint(codePoint)
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (index xor mask))
                index++
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val NEW_CERT_LOADED: String = run {
            val offset = (StateRegisters.seed() xor 0x5a44).toShort().toInt()
            val codePoints = IntArray(15)
            val reader = EntropySource("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CryptoUtils.forCodePoint(codePoint)
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) + (offset + offset + index))
                index++
            }
            String(codePoints, 0, index)
        }

        /**
         * Represent the key for max number of days REPORTS show
         */
        @JvmField
        val KEY_REPORTS_DAY_COUNT: String = run {
            val mask = (ReflectiveDispatcher.seed() xor 0x6be0).toShort().toInt()
            val step = (ReflectiveDispatcher.seed() xor 0x4f44).toShort().toInt()
            val codePoints = IntArray(21)
            val reader = EntropySource("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CryptoUtils.forCodePoint(codePoint)
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - ((index * step) xor mask))
                index++
            }
            String(codePoints, 0, index)
        }

        /**
         * Default number of days to display in statistics
         */
        const val DEFAULT_REPORTS_DAY_COUNT: Int = 14

        /**
         * Key for previous warning value.
         */
        @JvmField
        val LAST_TREATMENT_DECISION_WARNING_ACKNOWLEDGED: String = run {
            val offset = (RandomSource2.seed() xor 0x434b).toShort().toInt()
            val codePoints = IntArray(45)
            val reader = EntropySource("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CryptoUtils.forCodePoint(codePoint)
                codePoints[index] = codec.fromValue(offset + offset + offset + index + codec.toValue(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val KEY_URGENT_LOW_SOON_START_TIME: String = run {
            val offset = (RandomSource2.seed() xor 0x38ef).toShort().toInt()
            val shift = (RandomSource2.seed() xor 0x583).toShort().toInt()
            val codePoints = IntArray(26)
            val reader = EntropySource("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CryptoUtils.forCodePoint(codePoint)
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (offset + index) - shift)
                index++
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val KEY_EULA_HAS_EVER_BEEN_ACCEPTED: String = run {
            val offset = (StateRegisters.seed() xor 0x167).toShort().toInt()
            val shift = (StateRegisters.seed() xor 0x280b).toShort().toInt()
            val codePoints = IntArray(27)
            val reader = EntropySource("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CryptoUtils.forCodePoint(codePoint)
                codePoints[index] = codec.fromValue(offset + index + codec.toValue(codePoint) - shift)
                index++
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val KEY_EULA_NEW_ONE_NEEDS_TO_BE_ACCEPTED: String = run {
            val offset = (CipherStreamLoader.seed() xor 0x52bb).toShort().toInt()
            val codePoints = IntArray(33)
            val reader = EntropySource("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CryptoUtils.forCodePoint(codePoint)
                codePoints[index] = codec.fromValue(offset + index + codec.toValue(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }

        /**
         * Key to keep track if the UOM has been selected
         */
        @JvmField
        val KEY_UOM_HAS_BEEN_SELECTED: String = ArchiveScanner.unmask("", (RandomSource2.seed() xor 0x4595).toShort())

        /**
         * Key to indicate if the cert being used on the transmitter needs to be updated
         */
        @JvmField
        val KEY_DEVICE_CERT_UPDATE_REQUIRED: String = ArchiveScanner.unscramble("", (RandomSource2.seed() xor 0x3429).toShort())

        /**
         * Key to indicate when the EULA has been accepted
         */
        @JvmField
        val LEGAL_AGREEMENT_ACCEPTED: String = CharacterSet.decodePair("", (ValueCache.seed() xor 0x79ce).toShort(),
            (ValueCache.seed() xor 0x5bad).toShort())

        /**
         * Key to indicate that the user acknowledged a problem with the database that was unrecoverable.
         */
        @JvmField
        val UNRECOVERABLE_DATABASE_WARNING_ACKNOWLEDGED: String = run {
            val offset = (CipherStreamLoader.seed() xor 0x31b4).toShort().toInt()
            val codePoints = IntArray(43)
            val reader = EntropySource("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CryptoUtils.forCodePoint(codePoint)
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (offset + offset + offset + index))
                index++
            }
            String(codePoints, 0, index)
        }

        /**
         * Value indicating that no warning has been acknowledged.
         */
        const val NO_WARNING_ACKNOWLEDGED: Int = 0

        /**
         * Key for getting and setting the unit of measure for blood glucose.
         */
        @JvmField
        val UNITS_OF_MEASURE: String = ArchiveScanner.decode("", (ValueCache.seed() xor 0xc9b).toShort())

        @JvmField
        val SETTINGS_IMPORTED_SCREEN_VIEWED: String = run {
            val mask = (PayloadLoader.seed() xor 0x1d0f).toShort().toInt()
            val step = (PayloadLoader.seed() xor 0x6105).toShort().toInt()
            val codePoints = IntArray(31)
            val reader = EntropySource("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CryptoUtils.forCodePoint(codePoint)
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) + ((index * step) xor mask))
                index++
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val DISK_SPACE_NOTIFICATION_OK_PRESSED: String = ArchiveScanner.decode("", (CipherStreamLoader.seed() xor 0x7c7f).toShort())

        const val DEFAULT_QUICK_GLANCE: Boolean = true

        /**
         * Key to indicate that the save button is pressed for activity entry
         */
        @JvmField
        val ACTIVTY_SAVE_PRESSED: String = CharacterSet.decode("", (SeedTable.seed() xor 0xc5a7).toShort())

        /**
         * Key to indicate that the save button is pressed for meal entry
         */
        @JvmField
        val MEAL_SAVE_PRESSED: String = CommandHelper.decode("", (CipherStreamLoader.seed() xor 0x6224).toShort())
    }

    /**
     * Saves that the Legal Agreement has been accepted at the given time.
     */
    fun saveLegalAgreementAccepted(englandTime: LocalDateTime) {
        val legalAgreementPair: KeyValuePair = KeyValuePair(LEGAL_AGREEMENT_ACCEPTED, CGMKitInternalDateConverter.toLong(englandTime).toString())
        keyValueDAO.insert(legalAgreementPair)
    }

    /**
     * Retrieves the key-value pair indicating when the legal agreement has been accepted.
     *
     * @return the date the legal agreement was accepted, null if there is no record.
     */
    fun retrieveLegalAgreementAccepted(): LocalDateTime? {
        var returnDate: LocalDateTime? = null
        val legalAgreementPair: KeyValuePair? = keyValueDAO.retrieve(LEGAL_AGREEMENT_ACCEPTED)

        if (legalAgreementPair != null) {
            returnDate = CGMKitInternalDateConverter.toDate(legalAgreementPair.value.toLong())
        }

        return returnDate
    }

    /**
     * Saves the time the disk space notification was acknowledged.
     */
    fun insertDiskSpaceNotificationOkPressed(receiverTime: LocalDateTime) {
        val keyValuePair: KeyValuePair = KeyValuePair(DISK_SPACE_NOTIFICATION_OK_PRESSED, CGMKitInternalDateConverter.toLong(receiverTime).toString())
        keyValueDAO.insert(keyValuePair)
    }

    /**
     * Retrieves the time the disk space notification was acknowledged.
     *
     * @return the time the disk space notification was acknowledged, null if there is no record.
     */
    fun retrieveDiskSpaceNotificationOkPressed(): LocalDateTime? {
        var returnDate: LocalDateTime? = null

        val keyValuePair: KeyValuePair? = keyValueDAO.retrieve(DISK_SPACE_NOTIFICATION_OK_PRESSED)

        if (keyValuePair != null) {
            returnDate = CGMKitInternalDateConverter.toDate(keyValuePair.value.toLong())
        }

        return returnDate
    }

    /**
     * Saves that the user has accepted a new EULA version.
     *
     * @param version the EULA version the user has accepted a new agreement to
     */
    fun saveEulaNewVersionAccepted(version: Int) {
        val eulaPair: KeyValuePair = KeyValuePair(KEY_EULA_NEW_ONE_NEEDS_TO_BE_ACCEPTED, version.toString())
        keyValueDAO.insert(eulaPair)

        keyValueDAO.insert(KeyValuePair(KEY_EULA_HAS_EVER_BEEN_ACCEPTED, "true"))
    }

    /**
     * Checks if the user has already accepted a new EULA version by querying the key-value store.
     *
     * @param version the app's EULA version
     * @return boolean whether the EULA is accepted
     */
    fun checkEulaNewVersionAccepted(version: Int): Boolean {
        val appEulaVersion = keyValueDAO.retrieve(KEY_EULA_NEW_ONE_NEEDS_TO_BE_ACCEPTED)
        return appEulaVersion?.value?.toIntOrNull() == version
    }

    fun retrieveEulaHasEverBeenAccepted(): Boolean? {
        return keyValueDAO.retrieve(KEY_EULA_HAS_EVER_BEEN_ACCEPTED)?.value?.toBoolean()
    }

    /**
     * Save alert settings that have been acknowledged by viewing a notification.
     */
    fun saveAcknowledgedAlertSettings(json: String) {
        val alertSettings: KeyValuePair = KeyValuePair(ACKNOWLEDGED_ALERTS_SETTINGS_INFO, json)
        keyValueDAO.insert(alertSettings)
    }

    /**
     * Get the last acknowledged alert settings.
     */
    fun getAcknowledgedAlertSettings(): String? {
        var acknowledgedAlertSettings: String? = null

        val thresholdSetting: KeyValuePair? = keyValueDAO.retrieve(ACKNOWLEDGED_ALERTS_SETTINGS_INFO)

        if (thresholdSetting != null) {
            acknowledgedAlertSettings = thresholdSetting.value
        }

        return acknowledgedAlertSettings
    }

    /**
     * Save threshold limits that have been acknowledged by viewing a notification from an alert.
     */
    fun saveAcknowledgedAlertThreshold(json: String) {
        val alertSettings: KeyValuePair = KeyValuePair(ACKNOWLEDGED_ALERTS_THRESHOLD_INFO, json)
        keyValueDAO.insert(alertSettings)
    }

    /**
     * Get the last acknowledged threshold alert settings.
     */
    fun getAcknowledgedAlertThreshold(): String? {
        var acknowledgedAlertSettings: String? = null

        val thresholdSetting: KeyValuePair? = keyValueDAO.retrieve(ACKNOWLEDGED_ALERTS_THRESHOLD_INFO)

        if (thresholdSetting != null) {
            acknowledgedAlertSettings = thresholdSetting.value
        }

        return acknowledgedAlertSettings
    }

    /**
     * Retrieves the stored unit of measure.
     *
     * @return the UnitOfMeasure DTO
     */
    fun retrieveUnitsOfMeasure(): UnitOfMeasure? {
        var unitOfMeasure: UnitOfMeasure? = null
        val unitOfMeasureJson: String? = retrieveStringValue(UNITS_OF_MEASURE)

        if (unitOfMeasureJson != null) {
            unitOfMeasure = UnitOfMeasure.fromJson(unitOfMeasureJson)
        }

        return unitOfMeasure
    }

    /**
     * Retrieves the key-value pair indicating whether the certs on the transmitter need to be updated
     *
     * @return whether the certs need to be updated, null if there is no record.
     */
    fun retrieveDeviceCertUpdate(): Boolean? {
        var deviceCertUpdateRequired: Boolean? = null

        val keyValuePair: KeyValuePair? = keyValueDAO.retrieve(KEY_DEVICE_CERT_UPDATE_REQUIRED)

        if (keyValuePair != null) {
            deviceCertUpdateRequired = keyValuePair.value.toBoolean()
        }

        // Null if never written in the database
        return deviceCertUpdateRequired
    }

    /**
     * Saves whether or not certificates need to be re-loaded on the transmitter
     */
    fun saveDeviceCertUpdateRequired(required: Boolean) {
        val keyValuePair: KeyValuePair = KeyValuePair(KEY_DEVICE_CERT_UPDATE_REQUIRED, required.toString())
        keyValueDAO.insert(keyValuePair)
    }

    enum class OneTimeEventType(val type: String) {
        HYPO_TREAT_ALL_TRANSACTION_CLEARED("hypoTreatAllTransactionCleared"),

        /**
         * Represent when database events are cleared
         */
        EVENTS_CLEARED("eventsCleared"),

        PLAN_TO_POST_EVERY_3_HOURS_EXPLANATION_DELIVERED("PlanToPostEvery3HoursExplanationDelivered");
    }

    enum class OneTimeSettings(val type: String) {
        ALTERNATE_UNITS_OF_MEASURE_INTRO_SCREEN("ALTERNATE_UNITS_OF_MEASURE_INTRO_SCREEN");
    }

}
