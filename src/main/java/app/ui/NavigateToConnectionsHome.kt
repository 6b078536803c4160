package app.ui

// Reports the event, then navigates to the BTO connections home overview.
class NavigateToConnectionsHome(
    private val vmNavigate: (String) -> Unit,
    private val ccsNavigate: (ScreenName, ButtonAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        vmNavigate("")
        ccsNavigate(ScreenName.BtoConnectionsHomeScreen, ButtonAction.BtoConnectionsHomeOverview)
    }
}
