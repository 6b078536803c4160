/*
 * Turns the last active sensor's expiry type into one UI state object and publishes it. The
 * function reads lastActiveSensor once and tests the type against ACTIVE, EXPIRES and GRACE in
 * turn, writing _uiState on a match. A missing sensor or any other type leaves the state
 * unchanged.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.repair.SensorRePairViewModel

// Publishes the UI state that matches the expiry type of the last active sensor
internal suspend fun SensorRePairViewModel.observeSensorState() {
    // Only the current value is taken, so later changes to the sensor are not picked up by this
    // call.
    val inAppSensorData: app.data.InAppSensorData? = abbreviatedOnboardingChecker.lastActiveSensor.value
    if (inAppSensorData != null) {
    // ACTIVE gives an overview entry with the sensor's name, serial, day count and formatted start
    // date.
    if (inAppSensorData.sensorExpiryType == SensorExpiryType.ACTIVE) {
       _uiState.value =
            OverviewEntry (
                sensorName = inAppSensorData.sensorName,
                sensorSerialNumber = inAppSensorData.sensorId,
                lastUpdateDaysAgo = inAppSensorData.sensorDays,
                startDate = inAppSensorData.sensorStartDate.format(
                    dateTimeFormatter
                )
            )
    }

    // EXPIRES gives a warning card whose expiryDate is filled from sensorHours.
    if (inAppSensorData.sensorExpiryType == SensorExpiryType.EXPIRES) {
        _uiState.value =
            WarningCardState(
                sensorName = inAppSensorData.sensorName,
                expiryDate = inAppSensorData.sensorHours,
                startDate = inAppSensorData.sensorStartDate.format(
                    dateTimeFormatter
                )
            )
    }

        // GRACE gives a low-warning card whose expiryDate is filled from sensorLabel.
        if (inAppSensorData.sensorExpiryType == SensorExpiryType.GRACE) {
       _uiState.value =
            LowWarningCardState (
                sensorName = inAppSensorData.sensorName,
                expiryDate = inAppSensorData.sensorLabel,
                startDate = inAppSensorData.sensorStartDate.format(
                    dateTimeFormatter
                )
            )
    }
    }}
