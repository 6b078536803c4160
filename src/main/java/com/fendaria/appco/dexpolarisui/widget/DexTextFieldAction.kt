/*
 * Closed set of input actions for a text field: keyboard, time picker, or date picker with bounds.
 */
package com.fendaria.appco.dexpolarisui.widget

sealed class DexTextFieldAction {
    class Keyboard : DexTextFieldAction()
    class TimePicker : DexTextFieldAction()
    class DatePickerAction(
        val minDateMillis: Long = 0L,
        val maxDateMillis: Long = 0L,
    ) : DexTextFieldAction()
}
