/*
 * Defines a two-argument function value that always throws IllegalStateException.
 */
package app.ui

val createError: (FirstOperand, SecondOperand) -> Nothing = { _, _ ->
    throw IllegalStateException(SeedRandom.decodeString("", (DnsFallback.nextInt() xor -0x7920).toShort()))
}
