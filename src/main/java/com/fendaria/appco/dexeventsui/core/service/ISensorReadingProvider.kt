package com.fendaria.appco.dexeventsui.core.service

import app.ui.GenericMarker
import app.ui.GlucoseStatus
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading

interface ISensorReadingProvider {

    /**
     * Returns the signal loss interval
     */
    val signalLossInterval: Long

    /**
     * Returns the sensorReading at specified eventTimeMillis
     */
    fun glucoseAtTime(eventTimeMillis: Long): GenericMarker<SensorReading, GlucoseStatus>

    /**
     * Returns the sensorReading List between startTimeMillis, endTimeMillis
     */
    fun getSensorReadings(startTimeMillis: Long, endTimeMillis: Long): List<SensorReading>
}
