package com.fendaria.coresdk.g6txkit.persistence

import com.fendaria.coresdk.transmitter.G6StopSensorStatus

/**
 * The stop-command answers as a stored command result keeps them: each by the application status
 * code the transmitter answers a stop with (the codes CommandQueue reads the answer by).
 */
enum class G6StopCommandResponse(val id: Int, val type: G6StopSensorStatus) {
    StopSuccessful(1, G6StopSensorStatus.StopSuccessful),
    NoSessionInProgress(2, G6StopSensorStatus.NoSessionInProgress),
    StaleStopCommand(3, G6StopSensorStatus.StaleStopCommand),
}
