/*
 * Holds one Long time value, and as a data class it compares by that value.
 */
package app.ui

data class ElapsedTime(val value: Long)
