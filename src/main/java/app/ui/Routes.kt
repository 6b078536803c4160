package app.ui

/** Base of the serializable navigation routes that carry a screen name, under the name some routes use: [ScreenRoute3]. */
typealias Routes = ScreenRoute3
