/*
 * Draws a full-screen chart for a SensorSettings whose wrapped value is a QuietHours, with a
 * toolbar row above it and an optional panel laid over the top end. Nothing is drawn for any other
 * wrapped value, and that early return is what keeps the later casts to QuietHours from failing.
 * The icon button reports a GraphSettings snapshot through onEvent and then locks the activity to
 * portrait. The second button flips a remembered flag that both chooses its icon and shows or
 * hides the overlay panel.
 */
package app.ui

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexIconButton
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.appco.dexpolarisui.widget.models.DexIconButtonSize

@Composable
fun OrientationDialog(data:SensorSettings, onEvent:(InviteFollowerEditArgs)->Unit, activity:Activity, modifier: Modifier = Modifier){
    // Every later cast of data.wrapped.value to QuietHours relies on this return; with any other
    // value the composable emits no UI.
    if(data.wrapped.value !is QuietHours) return

    // Kept with remember, not rememberSaveable, so the panel starts closed again whenever this
    // composable re-enters composition or the activity is recreated.
    val showDropdown = remember { mutableStateOf(false) }
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(
            Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp, vertical = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){

                // The click sends the event before changing orientation, so the GraphSettings
                // carries the current wrapped value, threshold, extra flag and axis setting, with
                // signal fixed to true.
                DexIconButton(
                    iconRes =  R.drawable.ic_export,
                    type = DexButtonType.Secondary,
                    size = DexIconButtonSize.Medium,
                    label = "",
                    onClickAction = {
                        onEvent(
                            InviteFollowerEditArgs(
                                GraphSettings(
                                    signal = true,
                                    data = data.wrapped.value,
                                    threshold = data.threshold,
                                    error = data.extraFlag,
                                    showAxis = data.showAxis
                                )
                            )
                        )
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                )

                // Weighted spacer takes all free row width, pushing the dropdown button to the
                // right edge.
                Spacer(modifier = Modifier.weight(1f))

                DexButton(
                    text = labelChange(FullscreenLabel),
                    type = DexButtonType.Secondary,
                    size = DexButtonSize.Small,
                    // the icon follows the open/closed state of the dropdown
                    iconRes = if (showDropdown.value) R.drawable.ic_dropdown_expanded else R.drawable.ic_dropdown_collapsed,
                    onClickAction = { showDropdown.value = !showDropdown.value },
                    label = ""
                )
            }
            Spacer(modifier = Modifier.size(16.dp))
            // weight(1f) gives the chart all column height left after the toolbar and the two 16
            // dp spacers.
            GlucoseChart(
                wrapped = data.wrapped.value as QuietHours,
                threshold = data.threshold,
                signal = true,
                strings = stringArray { data.otherStrings },
                showAxis = data.showAxis,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
            )
            Spacer(modifier = Modifier.size(16.dp))
        }

        // dropdown panel anchored below the top end of the screen
        if(showDropdown.value) {
            val nread = data.wrapped.value as QuietHours
            // Placed at the outer Box's top end and shifted 45 dp down; with 24 dp side and 16 dp
            // vertical padding, content gets 272 − 48 = 224 dp width and at most 300 − 32 = 268 dp
            // height.
            Box(Modifier.align(Alignment.TopEnd).offset(y = 45.dp).width(272.dp).heightIn(max = 300.dp).padding(horizontal = 24.dp, vertical = 16.dp), contentAlignment = Alignment.TopStart) {
                // Scrolling lets panel content taller than the height cap stay reachable.
                Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // Only whether a schedule exists is passed, not the schedule itself.
                    BluetoothEnableScreen(Modifier.fillMaxWidth(), nread.schedule != null)
                }
            }
        }
    }
}
