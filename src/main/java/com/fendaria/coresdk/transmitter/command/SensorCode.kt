package com.fendaria.coresdk.transmitter.command

/** The code printed on a G6 sensor, entered to start a session without calibration. */
data class SensorCode(val code: String)
