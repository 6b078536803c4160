/*
 * Declares a class with no members other than an empty companion object.
 */
package app.ui

@GeneratedMarker
@ClassMarker
class CompanionHolder {
    companion object
}
