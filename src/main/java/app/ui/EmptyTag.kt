package app.ui

/** Singleton [TextHolder]. */
object EmptyTag : TextHolder(
    StringDecoder.decode("", (TagKeys.seed() xor -1662).toShort(), (TagKeys.seed() xor -6220).toShort())
)
