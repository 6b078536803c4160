/*
 * Supplies a message that reports itself disabled, with its title and description each looked up
 * as a string through the given provider.
 */
package app.ui

import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class ResourceLabels: MessageResourceText {

	override fun isEnabled(): Boolean = false

	override fun getTitle(provider: ResourceProvider): String {
		return provider.getString(ResourceIds79.labelTitle)
	}

	override fun getDescription(provider: ResourceProvider): String {
		return provider.getString(ResourceIds79.labelMessage)
	}

}
