package app.ui

/**
 * Passes an event on to the callback for its type, if that callback is set.
 */
class InsulinEventRouter(
    val onPainterState: ((PainterState) -> Unit)?,
    val onPainterValue: ((PainterValue) -> Unit)?,
    val onPainterItem: ((PainterItem) -> Unit)?,
) : (PainterBase) -> Unit {
    override fun invoke(painter: PainterBase) {
        if (painter is PainterState) {
            onPainterState?.invoke(painter)
        } else if (painter is PainterValue) {
            onPainterValue?.invoke(painter)
        } else if (painter is PainterItem) {
            onPainterItem?.invoke(painter)
        } else if (painter is EmptyPainterProvider) {
            // no callback for this type
        }
    }
}
