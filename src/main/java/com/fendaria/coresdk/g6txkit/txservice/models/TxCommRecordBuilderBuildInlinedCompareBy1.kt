package com.fendaria.coresdk.g6txkit.txservice.models

// Orders sensor readings by their timestamp's epoch time.
public class TxCommRecordBuilderBuildInlinedCompareBy1<T> : kotlin.Comparator<T> {
  override public fun compare(a: T, b: T): Int = run {
      kotlin.comparisons.compareValues(
        (a as G6SensorReading).sensorReadingTimestamp.epochTime,
        (b as G6SensorReading).sensorReadingTimestamp.epochTime
      )
    }

}
