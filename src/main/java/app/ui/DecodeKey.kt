package app.ui

/** Helper of the hidden strings: a key decoder that decodes nothing: gives back the string it is given. */
fun decodeKey(encoded: String): String = encoded
