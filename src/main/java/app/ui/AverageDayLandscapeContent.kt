/*
 * Holds a view model, an activity and a sensor-settings state, and renders an orientation dialog
 * from them, padded by the caller's outer padding.
 */
package app.ui

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexanalytics.presentation.screen.averageday.AverageDayLandscapeViewModel

class AverageDayLandscapeContent(
    val viewModel: AverageDayLandscapeViewModel,
    val activity: Activity,
    val dialogState: State<SensorSettings>
) {

    @Composable
    fun Content(outerPadding: PaddingValues) {
        // The orientation is recomputed from dialogState on every composition of Content, and the
        // view model is passed in wrapped as an action reference.
        OrientationDialog(
            orientation = orientationOf(dialogState),
            actionRef = AverageDayActionRef(viewModel),
            activity = activity,
            modifier = Modifier.padding(outerPadding)
        )
    }
}
