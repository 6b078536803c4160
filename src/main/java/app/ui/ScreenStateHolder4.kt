/*
 * Empty class whose only member is an empty companion object.
 */
package app.ui

class ScreenStateHolder4 {
    companion object
}
