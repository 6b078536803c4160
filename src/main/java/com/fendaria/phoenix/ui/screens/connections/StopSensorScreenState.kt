package com.fendaria.phoenix.ui.screens.connections

/** Whether the stop-sensor screen stops the sensor or replaces it. */
enum class StopSensorScreenState {
    STOP,
    REPLACE,
}
