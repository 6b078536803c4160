package app.ui

// The navigation fragment that screens extend under this name (navigateTo, setupWithNavController, ...).
typealias BaseFragment = AbstractNavigationFragment
