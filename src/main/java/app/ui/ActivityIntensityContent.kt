/*
 * Composable that passes the current intensity, dimensions and change callback unchanged to
 * activityIntensity, which draws the intensity UI.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.coresdk.cgmkit.persistence.model.ActivityIntensity

@Composable
fun ActivityIntensityContent(
    currentIntensity: ActivityIntensity,
    dimensions: ConnectionStrings,
    onIntensityChange: (ActivityIntensity) -> Unit
) {
    activityIntensity(
        currentIntensity = currentIntensity,
        dimensions = dimensions,
        onIntensityChange = onIntensityChange
    )
}
