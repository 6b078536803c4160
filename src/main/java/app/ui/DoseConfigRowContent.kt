/*
 * Lays out a dose configuration screen at the top right of a full-width row, padded at the end and
 * bottom. It forwards the edit and change callbacks unchanged and always reports the onboarding
 * dose configuration screen name.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun DoseConfigRowContent(
    onEdit: () -> Unit,
    onChange: (DoseConfigEvent) -> Unit,
    state: State<DoseConfigTimeState>
) {
    Row(
        modifier = Modifier
            .padding(end = 12.dp, bottom = 32.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top,
    ) {
        // The row's content reads state.value, so when the time state changes, the enabled flag
        // passed to the screen is recomposed with it.
        val isEnabled = state.value.isEnabled

        DoseConfigScreen(
            onEdit = onEdit,
            onChange = onChange,
            screenName = ScreenName.BtoOnboardingDoseConfigScreen,
            isEnabled = isEnabled
        )
    }
}
