package app.ui

/**
 * UI 占位符 54
 */
@UiMarker
class Placeholder54
