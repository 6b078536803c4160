/*
 * Singleton screen route whose name is decoded when the object first initializes.
 */
package app.ui

object EmptyState12 : ScreenRoute(StringDecoder.decode("", (DecodeKey.get() xor 0x5ed3).toShort()))
