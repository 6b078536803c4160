package app.ui

import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class PairingStrings : ButtonTextSource {
    override fun shouldShowLabel(): Boolean = false

    override fun titleText(provider: ResourceProvider): String =
        provider.getString(
            StringIds.resourceIdPrimary,
            provider.getString(StringIds.resourceIdFallback)
        )

    override fun subtitleText(provider: ResourceProvider): String =
        provider.getString(StringIds.resourceIdSecondary)
}
