/*
 * Exposes the sensor name as a StateFlow for the UI. On creation it launches a coroutine in
 * viewModelScope that turns the checker's LiveData into a flow and copies each emitted name into
 * the mutable holder, which reads as an empty string until the first value arrives.
 */
package com.fendaria.phoenix.ui.screens.onboarding.express.cor

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.ui.MarkerAnnotation
import app.ui.ObservableBulkDataLogger
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.uiutils.SensorTypeChecker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@MarkerAnnotation
class InvalidCorViewModel(
        logger: IBulkDataLogger,
        val sensorTypeChecker: SensorTypeChecker
) : ObservableBulkDataLogger(logger) {

    val _sensorNameStateHolder = MutableStateFlow("")
    val sensorNameStateHolder: StateFlow<String> = _sensorNameStateHolder.asStateFlow()

    init {
        viewModelScope.launch {
            // Collection runs until viewModelScope is cancelled, so later name changes keep
            // updating the exposed state.
            sensorTypeChecker.getSensorName().asFlow().collect { _sensorNameStateHolder.value = it }
        }
    }
}
