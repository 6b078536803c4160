/*
 * Orders GlucoseReading items by timestamp milliseconds, ascending, and any other element type
 * fails the cast with ClassCastException.
 */
package app.ui

import java.util.Comparator
import kotlin.comparisons.compareValues

@MarkerAnnotation
class ReadingTimeComparator<T> : Comparator<T> {
  public override fun compare(a: T, b: T): Int {
  	val compareValues: Int =
  		compareValues((a as GlucoseReading).timestamp.time, (b as
  			GlucoseReading).timestamp.time)
  	return compareValues
  }
}
