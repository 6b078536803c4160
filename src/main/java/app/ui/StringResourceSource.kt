/*
 * Supplies message text by looking up fixed title and body string resources through the given
 * provider.
 */
package app.ui

import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/** [MessageResourceText] backed by string resources. */
internal class StringResourceSource : MessageResourceText {
    /**
     * Always returns true, so this source is never reported as disabled.
     */
    override fun isEnabled(): Boolean = true

    override fun getTitle(provider: ResourceProvider): String =
        provider.getString(ResourceIds79.resourceIdTitle)

    override fun getDescription(provider: ResourceProvider): String =
        provider.getString(ResourceIds79.resourceIdBody)
}
