package app.ui

import com.fendaria.phoenix.ui.uiutils.ResourceProvider

@GeneratedMarker
class AlertTextProvider : ButtonTextSource {

  final override fun getPrimaryText(resourceProvider: ResourceProvider): String =
      resourceProvider.getString(ResourceIds79.primaryTextRes)

  final override fun getSecondaryText(resourceProvider: ResourceProvider): String =
      resourceProvider.getString(ResourceIds79.secondaryTextRes)

  final override fun isEnabled(): Boolean = false
}
