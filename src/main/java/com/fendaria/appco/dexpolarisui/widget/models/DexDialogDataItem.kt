package com.fendaria.appco.dexpolarisui.widget.models

import app.ui.MarkerAnnotation

/**
 * A data class that represents a dialog data item.
 *
 * @property value: the item's value.
 * @property description: the item's description.
 */
@MarkerAnnotation
data class DexDialogDataItem<T : Number>(
  val value: T,
  val description: String
)
