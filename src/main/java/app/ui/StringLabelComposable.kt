/*
 * Shows LabelText with the settings description title string and passes onClick through.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
internal fun StringLabelComposable(onClick: () -> Unit) {
    LabelText(stringResource(R.string.settings_description_title), onClick)
}
