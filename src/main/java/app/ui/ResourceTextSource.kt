package app.ui

import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class ResourceTextSource : MessageResourceText {

    override fun getPrimaryText(resourceProvider: ResourceProvider): String {
        return resourceProvider.getString(ResourceIds79.resourceIdFirst) // Primary message from resourceProvider.getString
    }

    override fun getSecondaryText(resourceProvider: ResourceProvider): String {
        return resourceProvider.getString(ResourceIds79.resourceIdSecond) // Secondary message from resourceProvider.getString
    }

    override fun isEnabled(): Boolean {
        return true
    }
}
