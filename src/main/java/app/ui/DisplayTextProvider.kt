/*
 * Supplies a message that is always enabled, whose title and description are fixed string
 * resources looked up through the given ResourceProvider on each call.
 */
package app.ui

import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class DisplayTextProvider : MessageResourceText {

    override fun isEnabled(): Boolean = true

    override fun getTitle(resourceProvider: ResourceProvider) =
        resourceProvider.getString(ResourceIds79.primaryTextId)

    override fun getDescription(resourceProvider: ResourceProvider) =
        resourceProvider.getString(ResourceIds79.secondaryTextId)
}
