/*
 * Sets the toolbar title on navigation, using the supplied label over the destination's own label.
 */
package app.ui

import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavDestination

class DestinationLabelTitleSetter(
    val host: NavUIFragmentHost,
) : NavArgument2<String>() {
    override fun navigateTo(
        destination: NavDestination,
        controller: ToolbarController,
        args: Boolean,
        value: String?,
    ) {
        val localizedLabel: String? = value as String?
        val toolbar: Toolbar = controller.toolbar
        if (localizedLabel != null) {
            toolbar.setTitle(localizedLabel)
        } else {
            // A destination without a label gets an empty title instead of keeping the previous
            // one.
            toolbar.setTitle(destination.label ?: "")
        }
    }
}
