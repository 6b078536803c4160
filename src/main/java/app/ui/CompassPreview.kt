/*
 * Renders OrientationDialog with fixed sample settings, an empty callback and a newly built
 * Activity, so the composable can be shown without live data.
 */
package app.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import java.time.LocalTime

object CompassPreview {

    @Composable
    operator fun invoke() {
        OrientationDialog(
            SensorSettings(
                SettingsHolder(
                    QuietHours(
                        listOf(Vector32(50f, 100f, 150f)),
                        listOf(Vector32(50f, 100f, 150f)),
                        TimeRange5(Point2(50f, 100f)),
                        enabled = false,
                        startTime = LocalTime.MIN,
                        endTime = LocalTime.MAX
                    )
                ), 10f, true, false
            ) ,
            {},
            Activity()
        )
    }
}
