/*
 * Declares an empty interface that carries only an empty companion object.
 */
package app.ui

interface ComposerCompanionHolder {
    companion object
}
