package com.fendaria.appco.dexpolarisui.widget.models

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import app.ui.MarkerAnnotation

/**
 * Settings for a dialog's options: the selected value and the selected item index,
 * the available options and an optional maximum height.
 */
@MarkerAnnotation
class DexDialogOptionsSetting<T : Number> {
  /**
   * Both selection states stay null until assigned; as MutableState, whoever holds them can write
   * the chosen value back.
   */
  var selectedValue: MutableState<T>? = null
  var selectedIndex: MutableIntState? = null
  var options: List<DexDialogDataItem<T>> = listOf()
  var optionMaxHeight: Dp? = null // optional maximum height of the options
}
