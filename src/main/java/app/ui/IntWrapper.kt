/*
 * Wraps one Int value so it can be used as an ActionMarker.
 */
package app.ui

data class IntWrapper(val value: Int) : ActionMarker
