/*
 * Data class pairing a nullable painter with a drawable error state, with its own text form.
 */
package app.ui

import androidx.compose.ui.graphics.painter.Painter

data class PainterItem
(
    override val painter: Painter?,
    val drawable: DrawableErrorState
) : PainterBase()

{
    // Joins decoded labels with both properties in order.
    override fun toString() =
        DualKeyDecoder.decode("", (TextSeed.value() xor 0xfffffbc8.toInt()).toShort(),
            (TextSeed.value() xor 0xffff8e8d.toInt()).toShort()) +
            painter + SingleKeyDecoder.decode("", (TextSeed.value() xor 0xffff9986.toInt()).toShort()) +
            drawable + ""
}
