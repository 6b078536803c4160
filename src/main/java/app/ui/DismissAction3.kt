package app.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

/** Passes the captured index to [onValue] and then clears [visibleState]. */
class DismissAction3(
    private val onValue: (Int) -> Unit,
    private val index: Ref.IntRef,
    private val visibleState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onValue(index.element)
        visibleState.value = false
    }
}
