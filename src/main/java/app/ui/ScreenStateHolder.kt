/*
 * Declares a class with only an empty companion object and no instance members.
 */
package app.ui

class ScreenStateHolder {
    companion object
}
