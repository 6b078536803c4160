package app.ui

import com.fendaria.phoenix.ui.screens.events.AppCoEventsFragment

// Supplies the fragment's navigation arguments as injection parameters.
class EventsFragmentArgs(val fragment: AppCoEventsFragment) : Function0<Any?> {
    override fun invoke(): Any? {
        return InjectionParameters.of(
            InsulinActionArgs.fromBundle(fragment.requireArguments()).units,
            InsulinActionArgs.fromBundle(fragment.requireArguments()).eventType,
        )
    }
}
