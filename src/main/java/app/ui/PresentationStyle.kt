package app.ui

/** How a screen is shown in the bulk-data log, under the name part of the callers use: the same values as [ScreenType]. */
typealias PresentationStyle = ScreenType
