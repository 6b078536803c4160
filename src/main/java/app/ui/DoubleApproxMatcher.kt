package app.ui

import kotlin.math.abs

const val EPSILON = 0.001

/**
 * True when [item] is a Double that differs from [expectedValue] by less than [epsilon].
 */
fun matchesSafely(expectedValue: Double, item: Any?, epsilon: Double = EPSILON): Boolean =
    item is Double && abs(expectedValue - item) < epsilon
