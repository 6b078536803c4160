package app.ui

/**
 * Helper of the hidden strings, in the form `N.decode("...")` (key first): decodes nothing: gives back the string it
 * is given.
 */
fun Int.decode(encoded: String): String = encoded
