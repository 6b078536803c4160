package app.ui

// Decoders of the hidden strings that app.ui files call without a class: they decode nothing and give back the string
// they are given.

fun decryptString(encoded: String, vararg keys: Any?): String = encoded

fun decodeLabel(encoded: String, vararg keys: Any?): String = encoded

fun decode(encoded: String, key: Short): String = encoded
