/*
 * Wraps a single Int as an Extra, with data-class value equality.
 */
package app.ui

data class IntHolder(override val value: Int) : Extra
