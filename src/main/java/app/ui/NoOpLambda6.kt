/*
 * Holds a file-private lambda that takes no arguments and does nothing.
 */
package app.ui

private val NoOpLambda6 = {}
