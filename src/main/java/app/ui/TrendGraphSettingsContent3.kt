/*
 * Renders the nutrition formatter screen with a fixed set of arguments.
 */
package app.ui

import androidx.compose.runtime.Composable

object TrendGraphSettingsContent3 {
    @Composable
    operator fun invoke() {
        // Each composition builds a new MealEntry and alert UI state. The flags are the defaults,
        // copied with isEnabled set to false, so the defaults object itself keeps its own value.
        NutritionFormatter.Screen(
            null,
            MealEntry(),
            null,
            UnitLambda35,
            EmptyUnitAction9,
            NoOpUnitAction4.INSTANCE,
            AlwaysTrueLambda2,
            NoOpUnitAction3,
            EmptyAction19,
            DateSelectedHandler,
            TimeSelectLambda,
            PhotoInfoNonNullCheck,
            UriCallback.INSTANCE,
            EmptyAction16,
            NullCheckConsumer,
            StringCheckAction3,
            NoOpCallback3,
            StringLookupLambda.instance,
            AlertContent.buildUiState(),
            DefaultFlagsProvider.getDefaults().copy(isEnabled = false)
        )
    }
}
