/*
 * Single-method contract for click callbacks that return a Boolean result.
 */
package app.ui

interface ClickHandler {
    fun onClick(): Boolean
}
