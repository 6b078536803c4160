/*
 * Declares an empty class whose only member is an unnamed, empty companion object.
 */
package app.ui

class PlaceholderHolder13 {

    companion object

}
