/*
 * Supplies fixed title and description text for a message by looking up two resource ids through
 * the given ResourceProvider, and reports itself as always enabled.
 */
package app.ui

import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class ResourceTextSource : MessageResourceText {

    override fun getTitle(resourceProvider: ResourceProvider): String {
        return resourceProvider.getString(ResourceIds79.resourceIdFirst) // Primary message from resourceProvider.getString
    }

    override fun getDescription(resourceProvider: ResourceProvider): String {
        return resourceProvider.getString(ResourceIds79.resourceIdSecond) // Secondary message from resourceProvider.getString
    }

    override fun isEnabled(): Boolean {
        return true
    }
}
