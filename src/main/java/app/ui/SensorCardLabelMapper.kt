/*
 * Maps a consent item to an icon resource id, and is used as a plain (ConsentItem) -> Int
 * function.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.SensorCardViewModel

class SensorCardLabelMapper(private val viewModel: SensorCardViewModel) : (ConsentItem) -> Int {
    override fun invoke(item: ConsentItem): Int {
        val resourceProvider = viewModel.resourceProvider

        // Expiry is checked first, so an expiring item gets EXPIRES whatever the sensor type.
        return if (item.kind == SensorExpiryType.EXPIRES) {
            IconResources2.EXPIRES
        } else if (resourceProvider.getSensorConfigInfo().isSensorTypeG715DaysUS()) {
            IconResources2.G7_15_DAYS
        } else {
            IconResources2.DEFAULT
        }
    }
}
