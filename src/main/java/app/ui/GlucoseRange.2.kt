/*
 * Converts a glucose display model into a GlucoseReading, keeping its value and choosing the range
 * from the model's subtype.
 */
package app.ui

fun toGlucoseReading(reading: GlucoseReadingDisplayModel): GlucoseReading =
    GlucoseReading(
        value = reading.value,
        range =
            when (reading) {
                is GlucoseReadingDisplayModel.VeryLow -> GlucoseRange.VERY_LOW
                is GlucoseReadingDisplayModel.Low -> GlucoseRange.LOW
                is GlucoseReadingDisplayModel.InRange -> GlucoseRange.IN_RANGE
                is GlucoseReadingDisplayModel.High -> GlucoseRange.HIGH
                is GlucoseReadingDisplayModel.VeryHigh -> GlucoseRange.VERY_HIGH
            },
    )
