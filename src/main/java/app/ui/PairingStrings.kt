/*
 * Supplies message text through a ResourceProvider and always reports itself as disabled.
 */
package app.ui

import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class PairingStrings : MessageResourceText {
    override fun isEnabled(): Boolean = false

    /**
     * The title lookup receives the fallback string as an extra argument to the primary lookup.
     */
    override fun getTitle(provider: ResourceProvider): String =
        provider.getString(
            StringIds.resourceIdPrimary,
            provider.getString(StringIds.resourceIdFallback)
        )

    override fun getDescription(provider: ResourceProvider): String =
        provider.getString(StringIds.resourceIdSecondary)
}
