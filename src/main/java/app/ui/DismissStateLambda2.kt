/*
 * Invoking this function object passes the held state and false to
 * TrendGraphScreen.isAdvancedVisible.
 */
package app.ui

import androidx.compose.runtime.MutableState

class DismissStateLambda2(val visibleState: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        TrendGraphScreen.isAdvancedVisible(visibleState, false)
    }
}
