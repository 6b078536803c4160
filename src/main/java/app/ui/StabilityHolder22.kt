/*
 * Empty internal class whose only member is an empty companion object.
 */
package app.ui

internal class StabilityHolder22 { companion object }
