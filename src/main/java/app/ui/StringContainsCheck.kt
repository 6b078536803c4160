/*
 * Exposes one helper that runs a case-insensitive contains test on a string.
 */
package app.ui

object StringContainsCheck {
    fun containsIgnoreCase(str: String): Boolean = str.contains("", true)
}
