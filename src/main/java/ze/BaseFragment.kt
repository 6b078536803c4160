package ze

typealias BaseFragment = app.ui.AbstractNavigationFragment
