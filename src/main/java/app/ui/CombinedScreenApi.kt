package app.ui

/**
 * Combines several interfaces into one.
 */
interface CombinedScreenApi :
  ScreenStateHolder3, NavigationRoute, Renderer, ProgressSetter {}
