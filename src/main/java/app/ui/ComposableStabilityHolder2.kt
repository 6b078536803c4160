/*
 * Declares an empty sealed class with no members or state.
 */
package app.ui

sealed class ComposableStabilityHolder2
