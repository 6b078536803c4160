package app.ui

import com.fendaria.coresdk.cgmkit.persistence.model.ExpirationAlert
import com.fendaria.phoenix.ui.screens.pairing.InsertNewSensorViewModel

/**
 * Starts a new sensor for the given view model.
 */
class StartSensorAction(private val viewModel: InsertNewSensorViewModel) {
    
    /**
     * Triggers the start sequence for a new sensor.
     */
    suspend fun start() {
        // Reset alert states
        viewModel.keyValueRepository.setShowMinimizedExpirationAlert(false)
        viewModel.keyValueRepository.setCurrentExpirationAlert(ExpirationAlert.None)
        
        // Clear any previous stop flags
        viewModel.keyValueRepository.setStopSensor(false)
        
        // Notify Core SDK
        viewModel.coreSdkEventSender.queueStartSensor(true)
    }
}
