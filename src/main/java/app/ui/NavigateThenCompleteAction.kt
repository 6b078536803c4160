/*
 * Action that requests navigation to ScreenName.BtoOnboardingDosindAndLoggingScreen with
 * ButtonAction.Next, then calls onComplete, always in that order.
 */
package app.ui

class NavigateThenCompleteAction(
    val onNavigate: (NavDestinationArgs) -> Unit,
    val onComplete: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onNavigate(
            NavDestinationArgs(
                screenName = ScreenName.BtoOnboardingDosindAndLoggingScreen,
                buttonAction = ButtonAction.Next
            )
        )
        onComplete()
    }
}
