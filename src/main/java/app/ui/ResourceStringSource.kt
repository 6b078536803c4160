/*
 * Fixed message text that is always disabled and reads its title and description from
 * ResourceIds79 through the given ResourceProvider.
 */
package app.ui

import com.fendaria.phoenix.ui.uiutils.ResourceProvider

public class ResourceStringSource(
    
) : MessageResourceText {
    override fun isEnabled(): Boolean {
        return false
    }

    override fun getTitle(resourceService: ResourceProvider): String {
        return resourceService.getString(ResourceIds79.firstTextRes)
    }

    override fun getDescription(resourceService: ResourceProvider): String {
        return resourceService.getString(ResourceIds79.secondTextRes)
    }
}
