/*
 * Closed double range that also counts values within the comparison tolerance of either endpoint
 * as contained.
 */
package com.fendaria.coresdk.cgmkit.persistence.glucose.util

class DoubleRangeWithTolerance(override val start: Double, override val endInclusive: Double) : ClosedRange<Double> {

    override fun contains(value: Double): Boolean {
        return (start.equalsWithTolerance(value) || value.equalsWithTolerance(endInclusive))
            || value > start && value < endInclusive
    }
}
