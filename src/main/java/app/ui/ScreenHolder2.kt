/*
 * A marked class holding only an empty companion object.
 */
package app.ui

@MarkerAnnotation
class ScreenHolder2 {
    companion object
}
