/*
 * Turns a Boolean callback into a no-argument action: when state.isActive is true, invoking it
 * calls function(false).
 */
package app.ui

class StateToggleAction2(val function: (Boolean) -> Unit, val state: DoseHistoryState) :
    Function0<Unit> {

    override fun invoke() = function.invoke(!state.isActive)
}
