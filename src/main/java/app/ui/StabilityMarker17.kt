/*
 * Empty sealed class; it declares no members and cannot be instantiated directly.
 */
package app.ui

sealed class StabilityMarker17 {
}
