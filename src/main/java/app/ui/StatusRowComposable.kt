/*
 * Stores a label, meal group, nullable pen setup state and selection callback, then passes each
 * unchanged to SelectProduct when invoked.
 */
package app.ui

import androidx.compose.runtime.Composable

class StatusRowComposable (
    private val text: String,
    private val mealGroup: MealGroup,
    private val penSetup: PenSetupState?,
    private val function: (MealGroup) -> Unit
) {
    @Composable
    operator fun invoke() {
        SelectProduct(
            text = text,
            mealGroup = mealGroup,
            penSetupState = penSetup,
            onSelectTypes = function
        )
    }
}
