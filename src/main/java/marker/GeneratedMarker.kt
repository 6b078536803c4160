package marker

/**
 * The generated-code marker DexMediaControlComposable imports from here: app.ui.GeneratedMarker,
 * which the other files mark generated code with.
 */
typealias GeneratedMarker = app.ui.GeneratedMarker
