/*
 * Mirrors each observed Boolean value onto the controller binding's check box state.
 */
package app.ui

import androidx.lifecycle.Observer

class CheckedObserver(val controller: NavigationController2) : Observer<Boolean?> {
    override fun onChanged(isChecked: Boolean?) {
        controller.binding.checkBox.isChecked = isChecked!!
    }
}
