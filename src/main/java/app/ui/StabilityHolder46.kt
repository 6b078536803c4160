/*
 * Declares an empty internal class whose only member is an empty companion object.
 */
package app.ui

internal class HackClassToMarkStable {

    companion object
}
