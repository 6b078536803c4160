package app.ui

/**
 * Holds a nullable [ClickHandler].
 */
class StateHolder2 {
    var state: ClickHandler? = null
}
