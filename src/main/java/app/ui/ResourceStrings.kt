package app.ui

import com.fendaria.phoenix.ui.uiutils.ResourceProvider

@Keep
class ResourceStrings : MessageResourceText {
    override fun getTitle(resourceProvider: ResourceProvider): String {
        return resourceProvider.getString(ResourceIds79.titleText)
    }

    override fun getDescription(resourceProvider: ResourceProvider): String {
        return resourceProvider.getString(ResourceIds79.messageText)
    }

    override fun isEnabled(): Boolean {
        return true
    }

    companion object {
        // Helpers of the hidden strings and method dispatch that callers reach by these names: decoders give back
        // their input.
        @JvmStatic fun decode(encoded: String, vararg keys: Any?): String = encoded
    }
}
