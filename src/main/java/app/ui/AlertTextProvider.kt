/*
 * Supplies a title and description by resolving two fixed ResourceIds79 string ids through the
 * caller's ResourceProvider.
 */
package app.ui

import com.fendaria.phoenix.ui.uiutils.ResourceProvider

@GeneratedMarker
class AlertTextProvider : MessageResourceText {

  final override fun getTitle(resourceProvider: ResourceProvider): String =
      resourceProvider.getString(ResourceIds79.primaryTextRes)

  final override fun getDescription(resourceProvider: ResourceProvider): String =
      resourceProvider.getString(ResourceIds79.secondaryTextRes)

  /**
   * Hard-coded: every instance reports itself disabled.
   */
  final override fun isEnabled(): Boolean = false
}
