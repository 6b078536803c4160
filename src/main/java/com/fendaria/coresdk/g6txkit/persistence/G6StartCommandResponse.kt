package com.fendaria.coresdk.g6txkit.persistence

import com.fendaria.coresdk.transmitter.G6StartSensorStatus

/**
 * The start-command answers as a stored command result keeps them: each by the application status
 * code the transmitter answers a start with (the codes CommandQueue reads the answer by).
 */
enum class G6StartCommandResponse(val id: Int, val type: G6StartSensorStatus) {
    NewSessionStarted(1, G6StartSensorStatus.NewSessionStarted),
    SessionAlreadyInProgress(2, G6StartSensorStatus.SessionAlreadyInProgress),
    StaleStartCommand(3, G6StartSensorStatus.StaleStartCommand),
    TransmitterEndOfLife(4, G6StartSensorStatus.TransmitterEndOfLife),
    AutoCalSensorStarted(5, G6StartSensorStatus.AutoCalSensorStarted),
    AutoCalSessionInProgress(6, G6StartSensorStatus.AutoCalSessionInProgress),
}
