package app.ui

@GeneratedMarker
data class ObfuscatedStrings(
    val part01: String,
    val version: String,
    val part06: String,
    val part15: String,
    val part12: String,
    val part16: String,
    val part07: String,
    val part08: String,
    val part18: String,
    val part24: String,
    val part23: String,
    val part26: String,
    val part25: String,
    val part19: String,
    val part20: String,
    val part21: String,
    val part22: String,
    val part27: String,
    val part28: String,
    val part29: String,
    val part30: String,
    val part31: String,
    val part32: String,
    val part33: String,
    val part34: String,
    val part35: String
) {
    companion object {
        // Helpers of the hidden strings and method dispatch that callers reach by these names: decoders give back
        // their input.
        @JvmStatic fun decode(encoded: String, vararg keys: Any?): String = encoded
    }
}
