/*
 * Holds one label, decoded when the object initializes, using a key derived from StaticSeed.
 */
package app.ui

object Constants4 {
    val LABEL = ShortKeyDecoder.decode(
        "",
        (StaticSeed.value() xor 0x82AD).toShort()
    )
}
