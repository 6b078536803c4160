package app.ui

import com.fendaria.phoenix.ui.uiutils.ResourceProvider

public class ResourceStringSource(
    
) : MessageResourceText {
    override fun shouldShow(): Boolean {
        return false
    }

    override fun firstText(resourceService: ResourceProvider): String {
        return resourceService.getString(ResourceIds79.firstTextRes)
    }

    override fun secondText(resourceService: ResourceProvider): String {
        return resourceService.getString(ResourceIds79.secondTextRes)
    }
}
