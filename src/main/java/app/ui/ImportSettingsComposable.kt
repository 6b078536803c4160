/*
 * Content reads labels and context from the shared ScreenConfigHolder instance and passes them to
 * labelEvent, along with an import callback that ignores both of its arguments.
 */
package app.ui

import androidx.compose.runtime.Composable

object ImportSettingsComposable {

    @Composable
    fun Content() {

        val labels =
            ScreenConfigHolder.getInstance().labels
        val context =
            ScreenConfigHolder.instance.context

        labels.labelEvent(
            context = context,
            importSoucres = { _: ImportSources?, _: String? -> },
            ""
        )
    }
}
