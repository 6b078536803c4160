package app.ui

import com.fendaria.phoenix.ui.screens.connections.SensorDetailsViewModel

class DefaultStartArgs(@JvmField val model: SensorDetailsViewModel) : (Pair<SensorStatus, SensorDetails?>) -> String {
    override fun invoke(pair: Pair<SensorStatus, SensorDetails?>): String {
        val (status, details) = pair
        val resourceProvider = model.resourceProvider
        // The details text is only used outside these states; otherwise the default text is shown
        var text: String? = null
        if (status != EmptySensorStatus && status !is PendingSensorStatus && status !is EndedSensorStatus && details != null) {
            text = details.statusText
        }
        return text ?: resourceProvider.context.getString(R.string.sensor_status_default)
    }
}
