package app.ui

import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class SensorPairingStrings : MessageResourceText {
    override fun isEnabled(): Boolean = true
    override fun title(resourceProvider: ResourceProvider): String {
        return resourceProvider.getString(ResourceIds79.messageTitle)
    }

    override fun description(resourceProvider: ResourceProvider): String {
        return resourceProvider.getString(ResourceIds79.messageDescription)
    }
}
