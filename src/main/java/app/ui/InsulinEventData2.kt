package app.ui

data class InsulinEventData2(
    val date: Double = 0.0,
    val insulinDose: Double = 0.0,
    val carbAmountInGrams: Double = 0.0,
    val bloodGlucoseVal: Double = 0.0,
    val carbInsulinRatio: Double = 0.0,
    var carbInsulinRatio2: Double? = null,
    var insulinRatio: Int = 0
)
