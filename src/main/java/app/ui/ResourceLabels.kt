package app.ui

import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class ResourceLabels: MessageResourceText {

	override val isEnabled: Boolean
		get() = false

	override fun getTitle(provider: ResourceProvider): String {
		return provider.getString(ResourceIds79.labelTitle)
	}

	override fun getMessage(provider: ResourceProvider): String {
		return provider.getString(ResourceIds79.labelMessage)
	}

}
