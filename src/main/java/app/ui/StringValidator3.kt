/*
 * Holds a private lambda that takes a String and does nothing with it.
 */
package app.ui

private val isValidPrereleaseVersion: (String) -> Unit = {}
