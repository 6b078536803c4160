package app.ui

import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/** [MessageResourceText] backed by string resources. */
internal class StringResourceSource : MessageResourceText {
    override fun isDefault(): Boolean = true

    override fun title(provider: ResourceProvider): String =
        provider.getString(ResourceIds79.resourceIdTitle)

    override fun body(provider: ResourceProvider): String =
        provider.getString(ResourceIds79.resourceIdBody)
}
