/*
 * Restartable Compose content lambda that calls NutritionFormatter.Content again with the captured
 * modifier, label, flags and value function when it recomposes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Lambda for Compose content.
 */
internal class ComposeContentLambda18(
    private val modifier: Modifier,
    private val label: String,
    private val flags: Int,
    private val function: Function1<String, Double>,
    private val changed: Int,
    private val otherFlags: Int,
) : Function2<Composer?, Int, Unit> {
    override operator fun invoke(composer: Composer?, changed: Int) {
        // Uses the captured changed bits with the lowest bit forced on, not the parameter of the
        // same name.
        NutritionFormatter.Content(modifier, label, flags, function, composer, updateChangedFlags(this.changed or 1), otherFlags)
    }
}
