/*
 * Orders TargetRange values by startTime, earliest first.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRange

import java.util.Comparator

class TargetRangeStartComparator : Comparator<TargetRange> {
  override fun compare(a: TargetRange, b: TargetRange): Int {
    // compareValues places a null startTime before any non-null one.
    return compareValues(a.startTime, b.startTime);
  }
}
