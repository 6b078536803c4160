/*
 * Public composable that forwards all seven of its arguments unchanged, under the same names, to
 * SupportHelpContent.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SupportHelpContentWrapper(
    state: OnboardingUiState,
    onClick: () -> Unit,
    enabled: Boolean,
    onTextChange: (String) -> Unit,
    onReset: () -> Unit,
    onToggle: (Boolean) -> Unit,
    modifier: Modifier
) {
    // Adds no behaviour of its own, so any new SupportHelpContent parameter has to be threaded
    // through here as well.
    SupportHelpContent(
        state = state,
        onClick = onClick,
        enabled = enabled,
        onTextChange = onTextChange,
        onReset = onReset,
        onToggle = onToggle,
        modifier = modifier
    )
}
