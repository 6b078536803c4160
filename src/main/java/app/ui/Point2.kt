/*
 * Holds an immutable pair of Float values that kotlinx.serialization can encode and decode.
 */
package app.ui

import kotlinx.serialization.Serializable

/**
 * As a data class, equality and hashing use both x and y.
 */
@Serializable
data class Point2(val x: Float, val y: Float)
