/*
 * Draws one bar per trend point from the list that matches scale.showMmolPoints.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

@Composable
fun GlucoseTrendPointsContent(scale: GraphScale, points: GraphScale) {
    // Which list is used and whether values are converted depend on two separate flags,
    // showMmolPoints and isMmol.
    val list = if (scale.showMmolPoints) points.trendPoints.mmolPoints else points.trendPoints.mgdlPoints
    for (tp in list) {
        // With isMmol set, low and high are read as mg/dL and converted to mmol; otherwise they
        // are drawn unchanged.
        val low = if (scale.isMmol) {
            (Mgdl((tp.low).toUInt()).toMmol().value).toFloat()
        } else {
            tp.low.toFloat()
        }
        val high = if (scale.isMmol) {
            (Mgdl((tp.high).toUInt()).toMmol().value).toFloat()
        } else {
            tp.high.toFloat()
        }
        DrawBar(scale, low, high, scale.barWidth)
    }
}
