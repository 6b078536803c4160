package app.ui

import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import kotlinx.coroutines.flow.FlowCollector

// Parses each emitted sensor type name and posts the result (or null) to the hub's
// sensor-type slot via postValue, which is safe to call from a background thread.
class SensorTypeCollector<T>(private val `outer$classMethod`: G7CgmCoreLiveDataHub) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val name = value as String?
        `outer$classMethod`._sensorType.postValue(if (name != null) SensorType.valueOf(name) else null)
    }
}
