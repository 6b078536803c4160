/*
 * Builds the optional alerts screen by collecting the view model's state and passing it, together
 * with fragment-bound callbacks, to ComposeScreens7.render.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotStateKt
import com.fendaria.phoenix.ui.screens.onboarding.alerts.optionalalerts.OptionalAlertsFragment
import kotlin.Unit
import kotlin.jvm.functions.Function2

/** Compose UI content for the optional alerts page. */
internal class OptionalAlertsContent(
    private val fragment: OptionalAlertsFragment,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val param = p2 as Number
        // The group is skipped only when the masked flag bits equal 2 and the composer allows
        // skipping.
        if ((param.toInt() and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Collects optionalAlertsState as Compose state, so each new value recomposes this
            // content.
            val states = SnapshotStateKt.collectAsState(
                fragment.viewModel.optionalAlertsState,
                null,
                composer,
                8,
                1
            )
            // Every composition creates new callback objects. Five of them take the fragment, and
            // two take no arguments.
            ComposeScreens7.render(
                states,
                OptionalAlertsBackHandler(fragment),
                OptionalAlertsToggle(fragment),
                OptionalAlertsStateUpdater(fragment),
                OptionalAlertsLogCallback(fragment),
                UnitConsumer(),
                UnitSupplier20(),
                TurnAlertsOffAction(fragment),
                composer,
                1769472
            )
        }
        return Unit
    }
}
