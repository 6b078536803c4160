/*
 * Declares a class with no members except an empty companion object.
 */
package app.ui

class ConstantsHolder2 {
    companion object

}
