/*
 * Holds a text and a mutable flag; the flag is part of equality because it is a constructor
 * property.
 */
package app.ui

internal data class TextFlag(val text: String, private var _flag: Boolean = false) : UiStateBase() {
    var flag: Boolean
        get() = _flag
        set(value) {
            _flag = value
        }
}
