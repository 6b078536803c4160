package app.ui

import androidx.compose.runtime.Composable

object TrendGraphSettingsContent3 {
    @Composable
    operator fun invoke() {
        NutritionFormatter.Screen(
            null,
            MealEntry(),
            null,
            UnitLambda35,
            EmptyUnitAction9.INSTANCE,
            NoOpUnitAction4.INSTANCE,
            AlwaysTrueLambda2.INSTANCE,
            NoOpUnitAction3.INSTANCE,
            EmptyAction19.INSTANCE,
            DateSelectedHandler.INSTANCE,
            TimeSelectLambda.INSTANCE,
            PhotoInfoNonNullCheck.INSTANCE,
            UriCallback.INSTANCE,
            EmptyAction16.INSTANCE,
            NullCheckConsumer.INSTANCE,
            StringCheckAction3.INSTANCE,
            NoOpCallback3.INSTANCE,
            StringLookupLambda.instance,
            AlertContent.buildUiState(),
            DefaultFlagsProvider.getDefaults().copy(isEnabled = false)
        )
    }
}
