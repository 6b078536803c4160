/*
 * Forwards text drawing to a LabelRenderer, passing each argument through by name without changing
 * it.
 */
package app.ui

object TextComposables {
    // Alignment falls back to left / bottom when the caller leaves it out
    fun drawText(
        canvas: LabelRenderer,
        text: String,
        x: Float,
        y: Float,
        fontStyle: FontStyle,
        typeface: String,
        textSizeDp: Int,
        horizontalAlignment: HorizontalAlignment = HorizontalAlignment.LEFT,
        verticalAlignment: VerticalAlignment = VerticalAlignment.BOTTOM,
        isDarkMode: Boolean,
    ) {
        // isDarkMode has no default and follows the defaulted alignment parameters, so callers
        // that rely on those defaults must pass isDarkMode by name.
        canvas.drawLabel(
            text = text,
            x = x,
            y = y,
            fontStyle = fontStyle,
            typeface = typeface,
            textSizeDp = textSizeDp,
            horizontalAlignment = horizontalAlignment,
            verticalAlignment = verticalAlignment,
            isDarkMode = isDarkMode,
        )
    }
}
