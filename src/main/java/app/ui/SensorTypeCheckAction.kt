package app.ui

import com.fendaria.phoenix.util.SensorConfigInfo

/**
 * Calls exactly one callback: onSensorTypeUnknown if isSensorUnknownType() is true, otherwise
 * onSensorTypeKnown.
 */
suspend fun SensorTypeCheckAction(
    sensorConfigInfo: SensorConfigInfo,
    onSensorTypeUnknown: () -> Unit,
    onSensorTypeKnown: () -> Unit,
) {
    when {
        sensorConfigInfo.isSensorUnknownType() -> onSensorTypeUnknown()
        else -> onSensorTypeKnown()
    }
}
