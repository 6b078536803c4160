/*
 * Maps markerValues, read on each createMarkers call, to one YMarker per value, placed at that
 * value as a Double and labelled with its decimal text.
 */
package app.ui

import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.IYMarkerProvider
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.YMarker

class UnsignedMarkerProvider : IYMarkerProvider {
    var markerValues: List<UInt> = emptyList()

    override fun createMarkers(): List<YMarker> =
        markerValues.map { value ->
            YMarker(value.toDouble(), false, value.toString())
        }
}
