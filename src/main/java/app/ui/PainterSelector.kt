/*
 * Swaps the painter of an image state for a configured one, chosen by the state's kind.
 */
package app.ui

import androidx.compose.ui.graphics.painter.Painter

@MarkerAnnotation
class PainterSelector(
    private val placeholderPainter: Painter?,
    private val errorPainter: Painter?,
    private val fallbackPainter: Painter?,
) : Function1<PainterBase, PainterBase> {

    /**
     * A PainterState takes the placeholder painter. A PainterItem takes the error or fallback
     * painter. A null replacement, or any other subtype, returns the receiver unchanged.
     */
    override fun invoke(receiver: PainterBase): PainterBase = when (receiver) {
        is PainterState -> placeholderPainter?.let { receiver.copy(it) } ?: receiver

        is PainterItem -> if (receiver.info.error is PenDataException) {
            // The error painter applies only when the failure is a PenDataException.
            errorPainter?.let { receiver.copy(painter = it) } ?: receiver
        } else {
            fallbackPainter?.let { receiver.copy(painter = it) } ?: receiver
        }

        else -> receiver
    }
}
