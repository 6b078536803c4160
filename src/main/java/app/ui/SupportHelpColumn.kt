/*
 * Lays out the support-help toggle section and a dropdown list of options in one column, inset by
 * the theme's large spacing horizontally and at the bottom.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
private fun SupportHelpColumn(
    state: OnboardingUiState,
    enabled: Boolean,
    onToggle: (Boolean) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(horizontal = DexPolarisUITheme.spacing.large)
            .padding(bottom = DexPolarisUITheme.spacing.large)
    ) {
        // The toggle section is drawn first and gets the enabled flag, while only the dropdown
        // below it receives onToggle.
        toggleSection(state, enabled)

        Spacer(modifier = Modifier.height(DexPolarisUITheme.spacing.large))

        // Options are read from the UI state on each recomposition and passed straight to the
        // dropdown.
        val optionsWithoutReset = state.options()
        dropdownList(options = optionsWithoutReset, onToggle = onToggle)
    }
}
