/*
 * Supplies a new Compose MutableState<Boolean>, starting at false, on every invocation.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object BooleanStateFactory3 : Function0<MutableState<Boolean>> {
    public override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(value = false)
    }
}
