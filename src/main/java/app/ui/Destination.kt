package app.ui

import kotlinx.serialization.Serializable

// Serializable destinations for scanning an applicator, searching for a sensor,
// selecting a product and entering a sensor code by hand.
@Serializable
sealed class Destination {

    @Serializable
    data object ScanApplicator : Destination()

    @Serializable
    data object SearchSensor : Destination()

    @Serializable
    data object SelectProduct : Destination()

    @Serializable
    data object SensorCodeManualEntry : Destination()
}
