package com.fendaria.coresdk.cgmkit.persistence.repositories

// Members of another version of UserKeyValueRepository that stood in its first-commit file: they read and write
// through a blocking key-value DAO (KeyValuePair, retrieve, a non-suspending insert), CGMKitInternalDateConverter,
// LocalDateTime and UnitOfMeasure, none of which this version has, and nothing calls them. This version's class
// (UserKeyValueRepository.kt) keeps the same settings through its suspending getters and setters.
class UserKeyValueRepository {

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
}
