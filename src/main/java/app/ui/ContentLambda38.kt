/*
 * Captures every argument of one EventCardRenderer.DisplayCard call so the composer can replay it
 * later with a fresh composer and flag values. Rendering and the meaning of each callback stay in
 * DisplayCard; this class only carries and forwards them. The suppressions let the file call
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ContentLambda38(
    val `$node`: ContentNode,
    val `$onLongPress`: () -> Unit,
    val `$onSetActive`: () -> Unit,
    val `$onDeactivate`: () -> Unit,
    val `$onResetScores`: () -> Unit,
    val `$textScale`: Float,
    val `$isActive`: Boolean,
    val `$onReRollReading`: () -> Unit,
    val `$onEditGlucoseReading`: () -> Unit,
    val `$onEditDate`: () -> Unit,
    val `$index`: Int,
    val `$onEditMeals`: () -> Unit,
    val `$onSetA1c`: () -> Unit,
    val `$$changed`: Int,
    val `$$default`: Int
) : Function2<Composer, Int, Unit> {

    // Recomposes the card with the captured arguments; bit 0 of the changed flags forces it.
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed argument is ignored; a stored $$changed of 6 becomes 7 before
        // updateChangedFlags, and the arguments follow DisplayCard's parameter order.
        EventCardRenderer.DisplayCard(
            `$node`,
            `$onLongPress`,
            `$onSetActive`,
            `$onDeactivate`,
            `$onResetScores`,
            `$textScale`,
            `$isActive`,
            `$onReRollReading`,
            `$onEditGlucoseReading`,
            `$onEditDate`,
            `$index`,
            `$onEditMeals`,
            `$onSetA1c`,
            composer,
            updateChangedFlags(`$$changed` or 1),
            updateChangedFlags(`$$default`)
        )
    }
}
