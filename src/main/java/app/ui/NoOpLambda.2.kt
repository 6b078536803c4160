/*
 * Holds a shared lambda that does nothing and returns Unit.
 */
package app.ui

val UNIT = { }
