/*
 * Immutable tooltip settings; because it is a data class, variants come from copy() and equality
 * compares every field.
 */
package com.fendaria.appco.dexpolarisui.widget.tooltip

import com.fendaria.appco.dexpolarisui.widget.models.DexActionItem
import app.ui.MarkerAnnotation

/**
 * Only message must be passed; headline and bulkDataLogName may stay null, and arrowOffset
 * defaults to 0.5.
 */
@MarkerAnnotation
data class TooltipState(
      val headline: String? = null,
      val message: String,
      val actions: List<DexActionItem> = emptyList(),
      val testTag: String = "",
      val arrowOffset: Double = 0.5,
      val targetId: String = "",
      val verticalPosition: VerticalPosition = VerticalPosition.TOP,
      val showTooltipArrow: Boolean = true,
      val showFromContainer: Boolean = false,
      val indexPosition: Int = 0,
      val isFullScreenWidth: Boolean = false,
      val bulkDataLogName: String? = null,
)
