/*
 * Composable that shows a label field by passing the modifier, config, current text and change
 * callback straight to EventLabelField.LabelField.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
public fun FieldContent(
    modifier: Modifier,
    config: ConfigValues,
    value: String,
    onValueChange: (String) -> Unit
) {
    EventLabelField.LabelField(
        modifier = modifier,
        config = config,
        value = value,
        onValueChange = onValueChange
    )
}
