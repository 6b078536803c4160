/*
 * Pairs two strings, both empty unless given.
 */
package app.ui

data class FastingGlucoseRoute(
    val first: String = "",
    val second: String = ""
)
