/*
 * Sets the captured flag to true first, then passes the string value on to the change handler.
 */
package app.ui

import androidx.compose.runtime.MutableState

class SetStateAndNotifyLambda(
    val checkedState: MutableState<Boolean>,
    val onValueChanged: Function1<String, Unit>,
) : Function2<String, MutableState<Boolean>, Unit> {
    override fun invoke(value: String, isChecked: MutableState<Boolean>) {
        checkedState.value = true
        onValueChanged(value)
    }
}
