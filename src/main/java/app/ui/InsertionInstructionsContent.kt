/*
 * Renders the blood glucose screen as a composable body. Each invocation either skips, when the
 * change flags and the composer allow it, or calls BloodGlucoseScreen with the view model's event
 * data, the system bar insets and the callbacks. A ConfirmDeleteAction is built from
 * settingsClick, the view model, the navigation controller and onCheckedChanged, and a
 * NavigateUpReference is built from the controller. Any trace section opened around that call is
 * closed after it.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavController
import kotlin.jvm.internal.Lambda

class InsertionInstructionsContent(
    val viewModel: BloodGlucoseEventConfirmation, val systemBarPaddings: WindowInsets,
    val onTimeChange: (String) -> Unit, val onSelectorClick: () -> Unit, val navController: NavController,
    val settingsClick: Boolean,
    val onCheckedChanged: (Boolean) -> Unit
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The change flags are masked with 0b1011 and compared with 0b0010. The body is skipped
        // only when that pattern matches and the composer is skipping, so any other pattern
        // recomposes.
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                // A trace section is opened only while tracing is active, and its name is built at
                // run time by TraceNameDecoder.
                traceEventStart(
                    1608152365, changed, -1,
                    TraceNameDecoder.decode(
                        "",
                        (DispatchSeed.value() xor 0x3eb0).toShort(),
                        (DispatchSeed.value() xor 0x1f68).toShort()
                    )
                )
            }
            BloodGlucoseScreen(
                viewModel.getBloodGlucoseEventData(),
                systemBarPaddings,
                onTimeChange,
                onSelectorClick,
                ConfirmDeleteAction(
                    settingsClick, viewModel, navController, onCheckedChanged
                ),
                NavigateUpReference(navController),
                composer,
                8,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Nothing changed and skipping is allowed, so the content emitted earlier is kept.
            composer.skipToGroupEnd()
        }
    }
}
