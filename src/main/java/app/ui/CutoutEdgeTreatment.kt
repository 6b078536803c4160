package app.ui

import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath

/** [EdgeTreatment] that draws a triangular notch, scaled by the interpolation, offset from the edge's center. */
class CutoutEdgeTreatment(
    private val cutoutDepth: Float,    // height of the notch tip
    private val cutoutWidth: Float,    // full width of the notch base
    private val centerOffset: Float    // distance of the notch tip to the left of the edge center
) : EdgeTreatment() {

    override fun getEdgePath(
        length: Float,
        center: Float,
        interpolation: Float,
        shapePath: ShapePath
    ) {
        val cx = center - centerOffset  // X position of the notch tip

        // Left base point
        shapePath.lineTo(cx - cutoutWidth / 2 * interpolation, 0f)

        // Notch slopes
        shapePath.lineTo(cx, -cutoutDepth * interpolation)
        shapePath.lineTo(cutoutWidth / 2 * interpolation + cx, 0f)

        // On along the base to the end of the edge
        shapePath.lineTo(length, 0f)
    }
}
