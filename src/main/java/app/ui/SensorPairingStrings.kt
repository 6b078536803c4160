/*
 * Message text that is always enabled and reads its title and description from fixed string
 * resources through the given ResourceProvider.
 */
package app.ui

import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class SensorPairingStrings : MessageResourceText {
    override fun isEnabled(): Boolean = true
    override fun getTitle(resourceProvider: ResourceProvider): String {
        return resourceProvider.getString(ResourceIds79.messageTitle)
    }

    override fun getDescription(resourceProvider: ResourceProvider): String {
        return resourceProvider.getString(ResourceIds79.messageDescription)
    }
}
