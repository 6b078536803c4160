/*
 * Declares an empty class whose companion object has no members.
 */
package app.ui

@MarkerAnnotation
class DefaultsHolder32 {
    companion object {
    }

}
