package app.ui

/**
 * The screens' view model base under the name most of them extend: it is [NavigationViewModel]
 * (navigation events, coroutine launchers and the bulk-data logging of button presses).
 */
typealias BaseViewModel = NavigationViewModel
