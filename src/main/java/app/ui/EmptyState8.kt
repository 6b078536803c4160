package app.ui

/**
 * The "no alert" key of the in-app alerts (the alert tracker's and the priority helper's name for it):
 * the tree's [DialogResultDefaults], which [NoAlert] names too, so that all of them compare equal.
 */
internal typealias EmptyState8 = DialogResultDefaults
