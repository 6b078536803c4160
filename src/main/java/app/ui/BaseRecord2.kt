package app.ui

/** Base of the serializable navigation routes that carry a screen name: the same class as [ScreenRoute3]. */
typealias BaseRecord2 = ScreenRoute3
