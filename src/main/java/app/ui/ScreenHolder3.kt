/*
 * Declares a class with no members beyond an empty companion object.
 */
package app.ui

class ScreenHolder3 {
    companion object
}
