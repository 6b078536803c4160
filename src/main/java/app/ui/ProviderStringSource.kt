package app.ui

import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class ProviderStringSource : MessageResourceText {

    override val isEnabled: Boolean
        get() = false

    override fun buttonText(provider: ResourceProvider): String {
        return provider.getString(ResourceIds.buttonLabel)
    }

    override fun cancelText(provider: ResourceProvider): String {
        return provider.getString(ResourceIds.cancelLabel)
    }
}
