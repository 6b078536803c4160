/*
 * Sheet change guard: any non-hidden value is allowed, and hiding only while the flag is true;
 * allowed changes reset the flag.
 */
package app.ui

import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState

class SheetValueChangeHandler(private val state: MutableState<Boolean>) : Function1<SheetValue, Boolean> {
    override fun invoke(it: SheetValue): Boolean = if (it != SheetValue.Hidden || state.value) {
            state.value = false
            true
        } else {
            false
        }

}
