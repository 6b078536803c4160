package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.urgentlow.UrgentLowSettingsFragment
import kotlin.jvm.functions.Function0

/** Supplies the fragment's navigation argument as the parameter list for a lookup. */
class UrgentLowArgsLambda(val fragment: UrgentLowSettingsFragment) : Function0<Any?> {
    override operator fun invoke(): Any? =
            ParameterLists.of(
                    AlertNavArgs.fromBundle(
                            fragment.requireArguments()
                    ).argument
            )
}
