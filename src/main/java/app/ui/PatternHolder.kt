/*
 * Holds one regex, compiled once from a decoded string when the object initializes.
 */
package app.ui

public object PatternHolder {
    @JvmField
    public val pattern: Regex = Regex(StringDecoder.decodeString("", (DecodeSeed.value() xor -5063).toShort()))

}
