/*
 * Holds a private lambda with a String receiver whose body does nothing.
 */
package app.ui

private val StringNotNull: String.() -> Unit = {}
