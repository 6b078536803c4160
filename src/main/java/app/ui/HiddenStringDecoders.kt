package app.ui

// Decoders of the hidden strings that app.ui files call without a class: they decode nothing and give back the string
// they are given.

fun decryptString(encoded: String, vararg keys: Any?): String = encoded

fun decodeLabel(encoded: String, vararg keys: Any?): String = encoded

fun decode(encoded: String, key: Short): String = encoded

fun unscramble(encoded: String, vararg keys: Short): String = encoded

fun unscrambleKey(encoded: String, vararg keys: Short): String = encoded

fun unscrambleString(encoded: String, vararg keys: Short): String = encoded

fun decodeClassName(encoded: String, vararg keys: Short): String = encoded

fun decodeKey2(encoded: String, vararg keys: Short): String = encoded

fun decodeKeyName(encoded: String, vararg keys: Short): String = encoded

fun decodeKeyed(encoded: String, vararg keys: Short): String = encoded

fun decodeStringWithTwoKeys(encoded: String, vararg keys: Short): String = encoded

fun decodeSymbol(encoded: String, vararg keys: Short): String = encoded

fun decodeTwoKeyText(encoded: String, vararg keys: Short): String = encoded

fun getHealthSystemsState(encoded: String, vararg keys: Short): String = encoded

fun decodeWithKeyPair(encoded: String, vararg keys: Short): String = encoded

fun obf(encoded: String, vararg keys: Short): String = encoded

@JvmName("unscrambleReceiver")
fun String.unscramble(vararg keys: Short): String = this

@JvmName("decodeWithKeyPairReceiver")
fun String.decodeWithKeyPair(vararg keys: Short): String = this
