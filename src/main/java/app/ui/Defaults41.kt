/*
 * Declares an empty class whose companion object has no members.
 */
package app.ui

class Defaults41 {
    companion object
}
