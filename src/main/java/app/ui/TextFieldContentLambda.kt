/*
 * Replays the text field composable with its captured arguments and masks whenever Compose
 * restarts that scope. The suppression lets the file reach Compose internals such as
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/** Recompose entry that calls [TextFieldContent] again with the captured arguments. */
class TextFieldContentLambda(
    val route: AlertSettingsRoute,
    val onValueChange: (String) -> Unit,
    val onDone: () -> Unit,
    val thresholds: GlucoseThresholds2,
    val enabled: Boolean,
    val modifier: Modifier,
    val flags: Int,
    val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // ORing 1 into the captured flags marks the call as forced, and the incoming changed value
        // is not used.
        TextFieldContent(
            route,
            onValueChange,
            onDone,
            thresholds,
            enabled,
            modifier,
            composer,
            updateChangedFlags(flags or 1),
            defaults,
        )
    }
}
