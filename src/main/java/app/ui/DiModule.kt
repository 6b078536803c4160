/*
 * Declares an empty class with an empty companion object and no members.
 */
package app.ui

class DiModule {
    companion object
}
