/*
 * Maps readings to pairs of predicted value and timestamp in whole seconds, dropping the leftover
 * milliseconds, so 1500 ms becomes 1.
 */
package app.ui

import java.util.concurrent.TimeUnit

fun List<GlucoseReading>.toTimestampPairs(): ArrayList<Pair<Double, Long>> {
    return ArrayList(
        map { Pair(it.predictedValue, TimeUnit.MILLISECONDS.toSeconds(it.timestamp.time)) }
    )
}
