/*
 * Posts the given message to the snackbar LiveData when the sensor flow settings call for a
 * thank-you or a stopped-sensor message.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.SensorDetailsViewModel

    suspend fun SensorDetailsViewModel.showSensorMessagesCoroutine(message: String) {
        if (sensorFlowSettingsCheck.shouldShowThankYouMessage()) {
            _showSnackbarMessage.postValue(message)
        }

        // This check is independent of the first, so the same message is posted twice when both
        // conditions hold.
        if (sensorFlowSettingsCheck.shouldShowStoppedSensorMessage()) {
            _showSnackbarMessage.postValue(message)
        }
    }
