/*
 * Renders one composable by calling GlucoseScale.draw with fixed arguments: a freshly built alert
 * UI state, default flags with two values set to true, Scaffold's default content insets and
 * shared callback objects.
 */
package app.ui

import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable

object TrendGraphScaffold {
    @Composable
    fun Content() {
        // Every argument is positional, so the order must match draw's parameter list, and
        // copy(true, true) overrides only the first two parameters of the defaults.
        GlucoseScale.draw(
            null,
            AlertContent.buildUiState(),
            DefaultFlagsProvider.getDefaults().copy(true, true),
            true,
            true,
            true,
            NoOpUnitCallback,
            BooleanCallback,
            BooleanIgnoringLambda2,
            BooleanConsumer4,
            SettingsStateValue(),
            ScaffoldDefaults.contentWindowInsets,
            NoOpAction40.instance,
            NoOpBooleanConsumer3,
            NoOpStringConsumer2.INSTANCE,
            NoOpBooleanConsumer4.INSTANCE,
            StringParamValidator.INSTANCE,
            NoOpAction85,
            NoOpUnitLambda22.INSTANCE,
            EmptyUnitAction2.INSTANCE
        )
    }
}
