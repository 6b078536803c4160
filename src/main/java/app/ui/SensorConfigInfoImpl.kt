/*
 * Answers sensor-type and residence questions for the UI from the sensor type checker, environment
 * config and display state repository. Its only own state is the user's selected sensor type,
 * which is used in place of the checker's type while the checker reports that type as null, and
 * which the match and mismatch checks compare against the checker's type. Help-flow and
 * unknown-type answers are false without a 15-day sensor profile.
 */
package app.ui

import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
import com.fendaria.phoenix.ui.uiutils.SensorTypeChecker
import com.fendaria.phoenix.util.SensorConfigInfo

class SensorConfigInfoImpl(
    private val config: IAppEnvironmentConfig,
    private val checker: SensorTypeChecker,
    private val repository: IDisplayStateRepository
) : SensorConfigInfo {

    /**
     * Null means no selection; only the set and reset methods change it.
     */
    private var selectedSensorType: SensorType? = null

    // Known sensor type, falling back to the user's selection when none is known.
    private fun currentSensorType(): SensorType? {
        return if (!checker.isSensorTypeNull()) checker.getSensorType() else selectedSensorType
    }

    override fun getCORCheck(): Boolean {
        // A missing value counts as valid, so the check passes until the checker supplies one.
        val validToAdd = checker.isSensorValidForUserAccountCOR().value ?: true
        return validToAdd
    }

    override fun hasUserSelectedSensorType(): Boolean {
        return selectedSensorType != null
    }

    override fun isSensorTypeG710DaysOUS(): Boolean {
        return !isUSCountryOfResidence()
    }

    override fun isSensorTypeG710DaysUS(): Boolean {
        return currentSensorType() == SensorType.G7_10_DAYS
    }

    override fun isSensorTypeG715DaysUS(): Boolean {
        return currentSensorType() == SensorType.G7_15_DAYS_NON_DRUG
    }

    // Product selection is shown for 15-day profiles when the sensor type is unknown
    // or no display value is present.
    override fun shouldShowProductSelectionInHelpFlow(): Boolean {
        if (!checker.hasG715DaysSensorProfile()) {
            return false
        }

        // False when the display state or its primaryValue is null.
        val transmitterExists = repository.displayStateLiveData().value?.primaryValue != null
        // Example: profile present, type known, no primary value gives true.
        return checker.isSensorTypeNull() || transmitterExists == false
    }

    override fun isSensorUnknownType(): Boolean {
        if (!checker.hasG715DaysSensorProfile()) {
            return false
        }
        return  checker.isSensorTypeNull()
    }

    override fun isUSCountryOfResidence(): Boolean {
        return config.userAccountCOR == ""
    }

    override fun isUserSelectionSensorTypeMatch(): Boolean {
        // No selection counts as a match, keeping isNowAlertSensorMismatch false until a differing
        // type is chosen.
        return selectedSensorType == null || selectedSensorType == checker.getSensorType()
    }

    override fun resetUserSelectionSensorType() {
        selectedSensorType = null
    }

    override fun setUserSelectionSensorType(sensorType: SensorType) {
        selectedSensorType = sensorType
    }

    // A 15-day profile is offered and the user's sensor type selection does not match the paired sensor.
    override fun isNowAlertSensorMismatch(): Boolean {
        return checker.hasG715DaysSensorProfile() && !isUserSelectionSensorTypeMatch()
    }

    /**
     * Suspends, so callers need a coroutine.
     */
    override suspend fun getLastConnectedTransmitterId(): String? {
        return checker.getCorValidTransmitterId()
    }
}
