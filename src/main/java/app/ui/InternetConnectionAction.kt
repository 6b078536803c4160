/*
 * Runs the wrapped action only when a connection is reported; otherwise it sets the error state to
 * true.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.dexcomone.ui.FendariaConnectionChecker

class InternetConnectionAction(
    val checker: FendariaConnectionChecker,
    val function: () -> Unit,
    val errorState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (checker.isInternetConnected()) function()
        else setBooleanState(errorState, true)
    }
}
