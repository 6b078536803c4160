/*
 * Groups a stream of points into closed segments for the low, mid and high glucose bands. addPoint
 * files each point into the band lists it qualifies for, then closes any pending run that the
 * point did not extend. flush closes whatever runs remain, so it must follow the last addPoint.
 * Each closed run of two or more points gets baseline points at its threshold and is stored in
 * that band's set.
 */
package app.ui

import androidx.core.util.Pair
import java.util.ArrayList
import java.util.Date
import java.util.HashSet
import java.util.LinkedList

class GraphSegmentBuilder(
    private val settings: GlucoseRangeSettings,
    private val view: PolylineMapView,
    private val highThreshold: Float,
    private val midThreshold: Float,
    private val lowThreshold: Float,
    private val timestamp: Long,
    private val enabled: Boolean,
    private val startDate: Date?,
    private val endDate: Date?
) {
    private var currentDate: Date? = null

    private val highPoints = LinkedList<Pair<Float, Float>>()
    /**
     * Being a HashSet, it stores two segments with identical points only once.
     */
    private val highSegments: HashSet<List<Pair<Float, Float>>> = HashSet(0)

    private val lowPoints = LinkedList<Pair<Float, Float>>()
    private val lowSegments: HashSet<List<Pair<Float, Float>>> = HashSet(0)

    private val midPoints = LinkedList<Pair<Float, Float>>()
    private val midSegments: HashSet<List<Pair<Float, Float>>> = HashSet(0)

    fun addPoint(x: Float, y: Float) {
        if (!enabled) return
        // A fresh Pair on each call lets the identity checks below tell this point apart from an
        // equal point added earlier.
        val point = Pair(x, y)

        // if low-points should be added
        if (y <= lowThreshold && settings.description.enabled) {
            // The else makes low and mid exclusive for this point, but with the low band disabled
            // a point at or below lowThreshold falls through to the mid check.
            lowPoints.add(point)
        } else
        // ---------------------------------------------
        // if mid-points should be added
        if (y <= midThreshold && settings.midRange.enabled) {
            midPoints.add(point)
        }

        // ---------------------------------------------
        // if high-points should be added
        if (y >= highThreshold && settings.highRange.enabled) highPoints.add(point)

        // Close the pending segments that this point does not extend, bounding each one at its threshold
        if (lowPoints.peekLast() !== point) flushLowSegment()
        if (highPoints.peekLast() !== point) flushHighSegment()
        if (midPoints.peekLast() !== point) flushMidSegment()
    }

    fun flush() {
        if (!enabled) return

        flushLowSegment()
        flushHighSegment()
        flushMidSegment()
    }

    private fun flushHighSegment() {
        if (highPoints.size <= 0) return

        // A lone point is dropped. With threshold 180, the run (0,190),(1,200) becomes
        // (0,180),(0,190),(1,200),(1,180).
        if (highPoints.size > 1) {
            highPoints.addFirst(Pair(highPoints[0].first, highThreshold))
            highPoints.add(Pair(highPoints[highPoints.size - 1].first, highThreshold))
            // A copy is stored because the live list is cleared right after and reused.
            highSegments.add(ArrayList(highPoints))
        }

        highPoints.clear()
    }

    private fun flushMidSegment() {
        if (midPoints.size <= 0) return

        if (midPoints.size > 1) {
            midPoints.addFirst(Pair(midPoints[0].first, midThreshold))
            midPoints.add(Pair(midPoints[midPoints.size - 1].first, midThreshold))
            midSegments.add(ArrayList(midPoints))
        }

        midPoints.clear()
    }

    private fun flushLowSegment() {
        if (lowPoints.size <= 0) return

        if (lowPoints.size > 1) {
            lowPoints.addFirst(Pair(lowPoints[0].first, lowThreshold))
            lowPoints.add(Pair(lowPoints[lowPoints.size - 1].first, lowThreshold))
            lowSegments.add(ArrayList(lowPoints))
        }

        lowPoints.clear()
    }

    private fun isOutsideRange(date: Date): Boolean {
        // Both bounds are inclusive, and both dates must be set, which isInvalidDate checks.
        return date.time < startDate!!.time || date.time > endDate!!.time
    }

    private fun isInvalidDate(date: Date?): Boolean {
        return !enabled || startDate == null || endDate == null || date == null
    }
}
