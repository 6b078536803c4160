package com.fendaria.appco.dexpolarisui.widget.models

import app.ui.MarkerAnnotation

/**
 *
 * A data class with the settings of a time wheel.
 *
 * @property maxTimeInHours The maximum time selectable in hours.
 * @property onChange Lambda function triggered on selection change.
 * @property isConfirmDisabled Flag to disable the confirm button.
 * @property hoursInitialTime Initial hour selection.
 * @property minutesInitialIndex Initial index for minutes in the minutes list.
 * @property minutesList Possible minute intervals.
 * @property hourText Text label for hours.
 * @property minutesText Text label for minutes.
 */
@MarkerAnnotation
data class DexTimeWheelSettings(
  val maxTimeInHours: Int,
  val onChange: (Int) -> Unit,
  val isConfirmDisabled: Boolean = false,
  val hoursInitialTime: Int = 0,
  val minutesInitialIndex: Int = 1,
  val minutesList: List<String> = listOf("", "0", "5", "10", "15", "20", "25", "30", "35", "40", "45", "50", "55", ""),
  val hourText: String = "hr",
  val minutesText: String = "min",
)
