/*
 * Supplies disabled message text whose title and description come from fixed string resources
 * looked up through a ResourceProvider.
 */
package app.ui

import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class ProviderStringSource : MessageResourceText {

    /**
     * Reports disabled no matter which provider is later used.
     */
    override fun isEnabled(): Boolean = false

    override fun getTitle(provider: ResourceProvider): String {
        return provider.getString(ResourceIds.buttonLabel)
    }

    override fun getDescription(provider: ResourceProvider): String {
        return provider.getString(ResourceIds.cancelLabel)
    }
}
