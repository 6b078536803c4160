/*
 * Compares doubles treating differences below COMPARE_TOLERANCE as equality, and builds ranges
 * that use the same tolerance.
 */
package com.fendaria.coresdk.cgmkit.persistence.glucose.util

import kotlin.math.abs

const val COMPARE_TOLERANCE = 0.001
fun Double.equalsWithTolerance(other: Any?, tolerance: Double = COMPARE_TOLERANCE): Boolean {
    // Non-Double others never match; e.g. 1.0 and 1.0005 differ by 0.0005, so they count as equal.
    return other is Double && abs(this - other) < tolerance
}

fun Double.greaterThanOrEqualToWithTolerance(that: Double, tolerance: Double = COMPARE_TOLERANCE): Boolean = this.equalsWithTolerance(that, tolerance) || this > that

fun Double.lessThanOrEqualToWithTolerance(that: Double, tolerance: Double = COMPARE_TOLERANCE): Boolean = this.equalsWithTolerance(that, tolerance) || this < that

/**
 * Returns a range whose contains also accepts values within tolerance of either endpoint.
 */
operator fun Double.rangeTo(that: Double): ClosedRange<Double> = DoubleRangeWithTolerance(this, that)
