package app.ui

/**
 * Declares a memberless singleton object with no state or behaviour.
 */
object OrientationListenerDefaults
