/*
 * Handles a selection change by storing the new index. It also sets a flag telling whether that
 * index differs from the original, so choosing the original again clears the flag.
 */
package app.ui

import androidx.compose.runtime.MutableState

class SelectedIndexChangeHandler (
    val originalIndex: Int,
    val hasChanged :  MutableState<Boolean>,
    val selectedIndex : MutableState<Int>
) : Function1<Int, Unit>{
    override fun invoke(newIndex: Int) {
        if (originalIndex != newIndex){
            hasChanged.value = true
        } else {
            hasChanged.value = false
        }
        selectedIndex.value = newIndex
    }
}
