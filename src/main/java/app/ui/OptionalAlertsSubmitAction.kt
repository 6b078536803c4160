/*
 * Submits the optional alerts choice by first reporting a radio-button route that carries the
 * holder's option as text, then handing the holder's value to onDone.
 */
package app.ui

internal class OptionalAlertsSubmitAction(
    private val onNavigate: (ScreenRoute) -> Unit,
    private val stateHolder: OptionalIntPairHolder,
    private val onDone: (Any) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onNavigate(
            ScreenRoute(
                name = ScreenName.OptionalAlertsScreen,
                action = ButtonAction.RadioButton,
                data = stateHolder.option.toString(),
            ),
        )
        onDone(stateHolder.value)
    }
}
