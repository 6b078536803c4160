/*
 * Declares a class whose only member is an empty companion object.
 */
package app.ui

class DirectionsHolder {
    companion object
}
