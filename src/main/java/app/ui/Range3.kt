/*
 * Pairs a start and an end bound as an immutable value.
 */
package app.ui

data class Range3(val start: Bound, val end: Bound)
