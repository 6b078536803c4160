/*
 * Holds a private lambda that takes nothing and always returns false.
 */
package app.ui

private val PreviewFalseProvider = { false }
