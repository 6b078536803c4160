/*
 * Holds one shared lambda that takes nothing and does nothing.
 */
package app.ui

val NoOpAction12: () -> Unit = {}
