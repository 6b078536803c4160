package app.ui

/**
 * Why no sensor reading stands at a given time: none was recorded, the sensor is not ready yet, or
 * there is not enough data.
 */
enum class GlucoseStatus {
    Missing,
    ReadySoon,
    NotEnoughData
}
