package app.ui

import androidx.navigation.NavDestination

class DestinationLabelTitleSetter(
    val host: NavUIFragmentHost,
) : NavAction() {
    override fun onNavTrackingEvent(
        destination: NavDestination,
        controller: NavController,
        args: Boolean,
        value: Any?,
    ) {
        val localizedLabel: String? = value as String?
        val toolbar: Toolbar = NavUIFragmentHost.toolbarFor(host, controller).toolbar
        if (localizedLabel != null) {
            toolbar.setTitle(localizedLabel)
        } else {
            toolbar.setTitle(destination.label ?: "")
        }
    }
}
