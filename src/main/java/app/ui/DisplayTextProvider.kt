package app.ui

import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class DisplayTextProvider : MessageResourceText {

    override val isEnabled: Boolean
        get() = true

    override fun getPrimaryText(resourceProvider: ResourceProvider) =
        resourceProvider.getString(primaryTextId)

    override fun getSecondaryText(resourceProvider: ResourceProvider) =
        resourceProvider.getString(secondaryTextId)
}
