/*
 * Empty class whose only member is an empty companion object.
 */
package app.ui

class PenDialogStability {
    companion object
}
