package app.ui

/** Whether the state carries the sensor session's dates (its [UiStateBase.primaryValue]), which the sensor checks read. */
fun UiStateBase.isValid(): Boolean = primaryValue != null
