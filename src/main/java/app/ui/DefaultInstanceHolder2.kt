/*
 * Singleton text holder built from text decoded with a seed-derived key.
 */
package app.ui

object DefaultInstanceHolder2 : TextHolder(
    TextKeyDecoder.decode(
        "",
        (ObjectSeed.value() xor 0x3484).toShort(),
    )
)
