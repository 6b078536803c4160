package app.ui

/** Renders a segment from four coordinates with the given style. */
interface EventRenderer {
    fun draw(
        start: Float,
        end: Float,
        top: Float,
        bottom: Float,
        style: SegmentStyle,
        tag: String?,
        level: Int,
        fill: Boolean
    )
}
