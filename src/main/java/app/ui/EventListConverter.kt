/*
 * Turns a list of readings into event entries, one per non-null reading. Each entry gets a nested
 * payload built from that reading's predicted value, trend, source and unit, plus the reading's
 * date and the InCalibration event type.
 */
package app.ui

class EventListConverter : Function1<List<GlucoseReading?>, List<ConfigValue?>> {
    override fun invoke(readings: List<GlucoseReading?>): List<ConfigValue?> {
        // Null readings are dropped first, so an empty or all-null input returns an empty list.
        val events = readings.filterNotNull().map { reading ->
            val payload = reading.payload()
            EventInfoBuilder()
                .setId(-1L)
                .setTitle(ReadingPayload.newBuilder()
                    .setPredicted(payload.predictedValue)
                    .setTrend(payload.trend)
                    .setSource(payload.source)
                    .setUnit(payload.unit)
                    .build()
                )
                .setId(1L)
                .setDate(reading.date)
                .setType(EventType2.InCalibration)
                .build()
        }
        return events
    }
}
