package app.ui

/**
 * The sensor types a sensor profile, a barcode or the transmitter reports. Stored and read back by name
 * (`SensorType.valueOf`).
 */
enum class SensorType {
    G7_10_DAYS,
    G7_10_DAYS_ALGO_2,
    G7_15_DAYS_NON_DRUG,
    TRANSMITTER,
    PRIMARY,
    SECONDARY,
    TERTIARY;

    val type: String
        get() = name
}
