/*
 * Renders tag, message and what through UiScreenHelpers, then the content composable, which is
 * skipped when null.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun LabeledComposable(
    tag: String,
    message: String,
    what: String,
    content: (@Composable () -> Unit)?,
) {
    UiScreenHelpers.render(tag = tag, message = message, what = what)
    content?.invoke()
}
