/*
 * Defines the settings menu entry as one MenuItem built from settings resource ids, an empty
 * string and null.
 */
package app.ui

import app.ui.MenuItem
import app.ui.ResourceIdPair
import app.ui.ResourceIds
import app.ui.ResourceRefs

object DefaultSettings : MenuItem(
    ResourceIdPair(ResourceRefs.settingsResource, ResourceIds.resourceIdIcon),
    ResourceIds.action_navigateFragmentToSettingsFragment,
    ResourceIds.settings_key,
    "",
    null
)
