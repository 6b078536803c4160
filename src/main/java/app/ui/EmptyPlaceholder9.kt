/*
 * Holds one shared EMPTY instance of a TextHolder2 subclass built from an empty string.
 */
package app.ui

class EmptyPlaceholder9 : TextHolder2("") {
    companion object {
        val EMPTY: EmptyPlaceholder9 = EmptyPlaceholder9()
    }
}
