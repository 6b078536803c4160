/*
 * Data class that wraps a nullable DoseConfig, with value-based equality and copy.
 */
package app.ui

data class DoseConfigState(val value: DoseConfig?)
