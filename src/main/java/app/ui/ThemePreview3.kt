/*
 * Renders a design-time preview of ContextMenuItem inside DexPolarisUITheme. Nine items are
 * stacked in one padded column. They vary the selected state, whether an unselected icon is given,
 * and whether a trailing clickable icon and a caption appear, so each combination can be compared
 * side by side. Spacers and one divider separate the rows. The function is private and holds no
 * state.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.dexcomone.R

/**
 * PreviewLightDark renders this composable twice, once in light mode and once in dark mode.
 */
@PreviewLightDark
@Composable
private fun ThemedPreview() {
    DexPolarisUITheme {
        // spacedBy(8.dp) already puts 8 dp between children, and each Spacer adds another 8 dp as
        // a child of its own. Neighbouring items therefore sit 24 dp apart (8 + 8 + 8).
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The first two items pass no unselected icon, so they show the check drawable against
            // its absence when isSelected flips.
            ContextMenuItem(
                selectedResId = R.drawable.ic_check,
                unselectedResId = null,
                labelResId = R.string.manageShareGroupTitle,
                isSelected = true
            )
            Spacer(Modifier.height(8.dp))
            ContextMenuItem(
                selectedResId = R.drawable.ic_check,
                unselectedResId = null,
                labelResId = R.string.manageShareGroupTitle,
                isSelected = false
            )
            Spacer(Modifier.height(8.dp))
            // The same drawable is given for both states, so isSelected is the only difference
            // between this item and the next.
            ContextMenuItem(
                selectedResId = R.drawable.ic_warning_triangle,
                unselectedResId = R.drawable.ic_warning_triangle,
                labelResId = R.string.manageShareGroupTitle,
                isSelected = true
            )
            Spacer(Modifier.height(8.dp))
            ContextMenuItem(
                selectedResId = R.drawable.ic_warning_triangle,
                unselectedResId = R.drawable.ic_warning_triangle,
                labelResId = R.string.manageShareGroupTitle,
                isSelected = false
            )
            Spacer(Modifier.height(8.dp))
            // Adds a trailing chevron and a caption read through stringResource, which works only
            // inside composition, as it is here.
            ContextMenuItem(
                selectedResId = R.drawable.ic_fingerstick_reading,
                unselectedResId = R.drawable.ic_fingerstick_reading,
                labelResId = R.string.manageShareGroupTitle,
                isSelected = false,
                appendClickableIcon = true,
                clickableIcon = VectorRes.ChevronRight,
                caption = stringResource(R.string.joinExistingGroupButtonText)
            )
            Spacer(Modifier.height(8.dp))
            ContextMenuItem(
                selectedResId = R.drawable.ic_fingerstick_reading,
                unselectedResId = R.drawable.ic_fingerstick_reading,
                labelResId = R.string.manageShareGroupTitle,
                isSelected = true,
                appendClickableIcon = true,
                clickableIcon = VectorRes.ChevronRight,
                caption = stringResource(R.string.joinExistingGroupButtonText)
            )
            Spacer(Modifier.height(8.dp))
            // The divider separates the items that pass unselectedResId from those that omit it.
            Divider()
            Spacer(Modifier.height(8.dp))
            ContextMenuItem(
                selectedResId = R.drawable.ic_fingerstick_reading,
                labelResId = R.string.manageShareGroupTitle,
                isSelected = true,
                appendClickableIcon = true,
                clickableIcon = VectorRes.ChevronRight,
                caption = stringResource(R.string.joinExistingGroupButtonText)
            )
            Spacer(Modifier.height(8.dp))
            // Uses the Copy icon without a caption, to show the trailing icon on its own.
            ContextMenuItem(
                selectedResId = R.drawable.ic_fingerstick_reading,
                labelResId = R.string.manageShareGroupTitle,
                isSelected = true,
                appendClickableIcon = true,
                clickableIcon = VectorRes.Copy,
            )
            Spacer(Modifier.height(8.dp))
            // Leaves every other parameter to ContextMenuItem's defaults, as the plainest form
            // shown.
            ContextMenuItem(
                selectedResId = R.drawable.ic_fingerstick_reading,
                labelResId = R.string.manageShareGroupTitle,
                isSelected = true,
            )
        }
    }
}
