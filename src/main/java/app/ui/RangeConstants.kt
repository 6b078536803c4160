/*
 * Declares a class holding only an empty companion object, with no values.
 */
package app.ui

class RangeConstants {
    companion object
}
