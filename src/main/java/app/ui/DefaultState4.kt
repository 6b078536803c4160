/*
 * Defines a ScreenRoute singleton whose route argument is decoded once, at initialization.
 */
package app.ui

object DefaultState4 : ScreenRoute(
    run {
        val mask = MaskSource.key()
        TextDecoder.decode("", ((mask or 0x360) and (mask.inv() or 864.inv())).toShort())
    }
)
