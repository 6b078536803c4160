/*
 * Function object taking no arguments that returns false on every call.
 */
package app.ui

@GeneratedMarker
public object FalseProvider3 : () -> Boolean {
    override fun invoke(): Boolean = false
}
