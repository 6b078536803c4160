/*
 * Builds Koin parameters from the fragment's argument bundle, with units first and actionType
 * second; the consumer depends on this order.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.events.AppCoEventsFragment
import org.koin.core.parameter.parametersOf

// Supplies the fragment's navigation arguments as injection parameters.
class EventsFragmentArgs(val fragment: AppCoEventsFragment) : Function0<Any?> {
    override fun invoke(): Any? {
        // requireArguments throws when the fragment has no arguments, so this must run after they
        // are attached.
        return parametersOf(
            InsulinActionArgs.fromBundle(fragment.requireArguments()).units,
            InsulinActionArgs.fromBundle(fragment.requireArguments()).actionType,
        )
    }
}
