package app.ui

/** This reading as a [GlucoseReading2] (no offset). */
fun GlucoseReading.glucoseReading2(): GlucoseReading2 = GlucoseReading2.builder()
    .glucose(glucose)
    .predictedValue(predictedValue)
    .trendArrow(trendArrow)
    .offset(0.0)
    .build()
