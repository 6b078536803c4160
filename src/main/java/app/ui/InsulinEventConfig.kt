/*
 * Declares a class with no members besides an empty, unnamed companion object.
 */
package app.ui

class InsulinEventConfig {
    companion object
}
