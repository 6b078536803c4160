/*
 * Unpacks a Pair of SensorData and SensorResolver and asks the view model's resource provider for
 * the sensor software number. Input that is not such a Pair fails its cast with
 * ClassCastException.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.SensorDetailsViewModel

class SensorSoftwareNumberMapper(
    private val viewModel: SensorDetailsViewModel
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val pair = p1 as Pair<*, *>
        val sensorData = pair.component1() as SensorData
        val resolver = pair.component2() as SensorResolver
        return viewModel.resourceProvider.getSensorSoftwareNumber(sensorData, resolver)
    }
}
