package app.ui

@AppStable
data class NavDestinationArgs(
    val screenName: ScreenName,
    val buttonAction: ButtonAction,
) : NavEvent()
