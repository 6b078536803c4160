package app.ui

/**
 * The outcome of a lookup: a value ([ValueBox]) or the reason there is none ([Box]).
 */
sealed interface GenericMarker<out T, out E>
