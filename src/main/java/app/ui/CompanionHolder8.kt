/*
 * Class CompanionHolder8 has no members besides an empty companion object.
 */
package app.ui

class CompanionHolder8 {
    companion object
}
