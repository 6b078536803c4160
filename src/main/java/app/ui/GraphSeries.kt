package app.ui

/**
 * Graph series that places each value as a marker on a [CircleMarkerView].
 */
open class GraphSeries(
    private val markerView: CircleMarkerView
): ScreenContract2 {

    override fun clear() {
        markerView.clear()
    }

    /**
     * Place a marker for the given PenEvent, using the layout params held by the second argument when it has any
     */
    override fun update(penEvent: Any, penEvent2: Tag3?) {
        penEvent as PenEvent2
        penEvent2 as StateHolderBase?

        var volume = penEvent.volume

        // When the event has a count and its volume is less than 10 above the last one,
        // place it 12 above the last value instead, capped at 1000
        if( penEvent.count > 0 && (penEvent.volume - lastValue) < 10 ){
            volume = (lastValue + 12).let { if (it < 1000F) it else 1000F }
        }

        // Determine the y position based on the alignment
        val yPosition = when(markerView.pageStateHolder.state().alignment){
            Alignment2.BOTTOM, Alignment2.LEFT -> 0F
            Alignment2.TOP, Alignment2.RIGHT -> 1000F
            Alignment2.CENTER -> 500F
        }

        // Use the holder's layout params, falling back to the page's defaults
        val layoutParams = penEvent2?.owner ?: markerView.pageStateHolder.defaultLayoutParams()

        // Place the marker view
        markerView.placeMarker(
            id = penEvent.id,
            volume = volume,
            xAxis = yPosition,
            layoutParams = layoutParams
        )

        // Keep track of the last value
        lastValue = volume
    }

    /**
     * Redraw the marker view
     */
    override fun reset() {
        markerView.invalidate()
    }

    override fun setLabel(dataLabel: LabelData) {
        markerView.setLabel(dataLabel)
    }

    // Bounds are not used by this series
    override fun setBounds(minValue: Float, maxValue: Float) {}

    // Volume of the last placed marker, used to keep consecutive markers apart
    var lastValue: Float = -99F
}
